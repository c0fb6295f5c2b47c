/*
 * Screen that lets a user narrow the shed list by race type, region or province, entry-fee band
 * and search text, then shows the matching sheds. onCreate builds three drop-down panels for the
 * DropDownMenu, wires the search box and issues the first query. Each filter choice updates a
 * selected* field and calls requestFilteredList, which turns those fields and the trimmed search
 * text into nullable query parameters for mLoftFilterService. Results come back through
 * onListLoaded and onListFailed, which switch between the list and the no-data text. Tapping an
 * eligible shed opens its detail screen.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.filter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.filter.adapter.DropDownGroupAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.filter.adapter.DropDownHeadAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.filter.adapter.FilterOneItemDropDownAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.filter.bean.RegionalProvinces;
import com.dradafen.xgzh.xgzh_user_side.loft.filter.service.LoftFilterService;
import com.dradafen.xgzh.xgzh_user_side.loft.recommed.adapter.LoftRecommendAdapter;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.umeng.analytics.MobclickAgent;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 文件描述：公棚筛选界面
 */
public class LoftFilterActivity extends BaseNetPresenterActivity{

    @BindView(R.id.loft_filter_return_iv)
    ImageView LoftFilterReturnIv;//返回键
    @BindView(R.id.loft_filter_search_et)
    EditText LoftFilterSearchEt;//搜索框
    @BindView(R.id.loft_filter_showregion_ll)
    LinearLayout LoftFilterShowRegionLinearLayout;//省区
    @BindView(R.id.loft_filter_screeninggroup_ddm)
    DropDownMenu LoftFilterScreeningGroupDropDownMenu;//筛选分组菜单
    @BindView(R.id.loft_filter_screeninggroup_srl)
    SmartRefreshLayout LoftFilterScreeningGroupSmartRefreshLayout;//筛选组里刷新控件
    @BindView(R.id.loft_filter_data_demonstration_lv)
    ListView LoftFilterDataDemonstrationListview;//筛选数据显示列表
    @BindView(R.id.loft_filter_nodata_tv)
    TextView LoftFilterNoDataTv;//无数据
    @BindView(R.id.loft_filter_determine_search_tv)
    TextView LoftFilterDetermineSearchTv;//确定搜索

    //公棚筛选接口
    @NetService
    LoftFilterService mLoftFilterService;

    /**
     * Popup views in tab order (type, region, price); the order must match tabTitles because the
     * menu pairs titles and views by position.
     */
    private List<View> dropDownViews = new ArrayList<>();// DropDownMenu弹出视图
    private String[] tabTitles ;//筛选菜单tabTitles
    private String[] typeNames ;//类型
    /**
     * Holds the highlighted row of the type panel.
     */
    private FilterOneItemDropDownAdapter typeAdapter;//比赛类型适配器
    private String[] priceNames ;//价格
    private FilterOneItemDropDownAdapter priceAdapter;//价格适配器

    /**
     * Left list of the region panel, showing region group names.
     */
    private DropDownHeadAdapter regionHeadAdapter;//地区头布局适配器
    /**
     * Right list of the region panel; its items are swapped to the chosen region's provinces.
     */
    private DropDownGroupAdapter provinceGroupAdapter;//省布局适配器
    /**
     * Filled once by initRegionData. Index 0 is the nationwide group, and every province list
     * begins with "全部" as a select-all row.
     */
    private ArrayList<RegionalProvinces> regionalProvinces = new ArrayList<>();//大区域集合
    /**
     * -1 means no type filter. Otherwise it holds the list position, so 1 = 春棚, 2 = 秋棚 and 3 =
     * 春秋棚, sent as a string.
     */
    private int selectedTypeIndex = -1;//选中的比赛类型下标
    /**
     * Index into regionalProvinces whose provinces the right-hand list shows; it starts at 0 to
     * match the province adapter's initial list.
     */
    private int selectedRegionIndex = 0;//选中的大区域下标。默认：全部
    /**
     * Empty means no province condition; otherwise it holds one province name or a comma-joined
     * list of them.
     */
    private String selectedProvinces = "";//选中的省
    /**
     * -1 means no fee filter; otherwise it holds the position in priceNames, e.g. 3 for
     * 1501~2500元.
     */
    private int selectedPriceIndex = -1;//选中的价格区间下标

    /**
     * Called once from onCreate; each call appends panels to dropDownViews, and through
     * initRegionData appends groups to regionalProvinces.
     */
    private void initDropDownMenu() {
        tabTitles = new String[] {"类型" , "地区" ,"参赛费"};
        typeNames = new String[] {"全部类型","春棚","秋棚","春秋棚"};
        priceNames = new String[] {"全部","0~1000元","1001~1500元","1501~2500元","2501~4000元","4001~6000元","6000元以上"};
        ListView typeListView = new ListView(this);//类型分组
        typeListView.setDivider(new ColorDrawable(getResources().getColor(R.color.white_E8E8E8)));// 设置分割线
        typeListView.setDividerHeight(0);//设置分割线大小
        typeAdapter = new FilterOneItemDropDownAdapter(this,Arrays.asList(typeNames));
        typeListView.setAdapter(typeAdapter);
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                typeAdapter.setSelectedPosition(position);
                // Position 0, "全部类型", clears the type filter rather than sending 0.
                if (position!=0){
                    selectedTypeIndex = position;
                }else {
                    selectedTypeIndex = -1;
                }
                // The tab then shows the chosen label, e.g. "秋棚".
                LoftFilterScreeningGroupDropDownMenu.setTabText(typeNames[position]);
                LoftFilterScreeningGroupDropDownMenu.closeMenu();
                // A fresh query runs on every choice, using the current values of the other
                // filters.
                requestFilteredList();
            }
        });
        dropDownViews.add(typeListView);

        // The region panel is added here, between type and price, so it lands in the second slot
        // under "地区".
        initRegionData();

        ListView priceListView = new ListView(this);//价格分组
        priceListView.setDivider(new ColorDrawable(getResources().getColor(R.color.white_E8E8E8)));// 设置分割线
        priceListView.setDividerHeight(0);//设置分割线大小
        priceAdapter = new FilterOneItemDropDownAdapter(this,Arrays.asList(priceNames));
        priceListView.setAdapter(priceAdapter);
        priceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                priceAdapter.setSelectedPosition(position);
                // Same rule as the type panel: "全部" clears the fee filter.
                if (position!=0){
                    selectedPriceIndex = position;
                }else {
                    selectedPriceIndex = -1;
                }
                // Both branches yield priceNames[position], so the tab reads e.g. "0~1000元", or
                // "全部" for position 0.
                LoftFilterScreeningGroupDropDownMenu.setTabText(position==0?priceNames[0]:priceNames[position]);
                LoftFilterScreeningGroupDropDownMenu.closeMenu();
                requestFilteredList();
            }
        });
        dropDownViews.add(priceListView);
        // An empty, centered TextView is passed as the menu's content view; the results use the
        // separately bound list and no-data views.
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // Tab titles and popup views are paired by position.
        LoftFilterScreeningGroupDropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), dropDownViews, contentView);
    }

    /**
     * 地区列表
     */
    private void initRegionData(){

        // Each region group is a name plus its provinces, with "全部" first. The nationwide group
        // lists all 34 entries, and each later group is a subset of it.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("全部");
        arrayList.add("上海市");
        arrayList.add("江苏省");
        arrayList.add("浙江省");
        arrayList.add("安徽省");
        arrayList.add("福建省");
        arrayList.add("江西省");
        arrayList.add("山东省");
        arrayList.add("广东省");
        arrayList.add("海南省");
        arrayList.add("广西");
        arrayList.add("北京市");
        arrayList.add("天津市");
        arrayList.add("山西省");
        arrayList.add("河北省");
        arrayList.add("内蒙古");
        arrayList.add("河南省");
        arrayList.add("湖北省");
        arrayList.add("湖南省");
        arrayList.add("重庆市");
        arrayList.add("四川省");
        arrayList.add("贵州省");
        arrayList.add("云南省");
        arrayList.add("西藏");
        arrayList.add("陕西省");
        arrayList.add("甘肃省");
        arrayList.add("青海省");
        arrayList.add("宁夏");
        arrayList.add("新疆");
        arrayList.add("黑龙江省");
        arrayList.add("吉林省");
        arrayList.add("辽宁省");
        arrayList.add("台湾省");
        arrayList.add("香港");
        arrayList.add("澳门");
        // Index 0 is the nationwide group, which both the province adapter and the default
        // selectedRegionIndex start on.
        regionalProvinces.add(new RegionalProvinces("全部",arrayList));

        ArrayList<String> arrayListEastChina = new ArrayList<>();
        arrayListEastChina.add("全部");
        arrayListEastChina.add("上海市");
        arrayListEastChina.add("江苏省");
        arrayListEastChina.add("浙江省");
        arrayListEastChina.add("安徽省");
        arrayListEastChina.add("福建省");
        arrayListEastChina.add("江西省");
        arrayListEastChina.add("山东省");
        regionalProvinces.add(new RegionalProvinces("华东",arrayListEastChina));

        ArrayList<String> arrayListSouthChina = new ArrayList<>();
        arrayListSouthChina.add("全部");
        arrayListSouthChina.add("广东省");
        arrayListSouthChina.add("海南省");
        arrayListSouthChina.add("广西");
        regionalProvinces.add(new RegionalProvinces("华南",arrayListSouthChina));

        ArrayList<String> arrayListNorthChina = new ArrayList<>();
        arrayListNorthChina.add("全部");
        arrayListNorthChina.add("北京市");
        arrayListNorthChina.add("天津市");
        arrayListNorthChina.add("山西省");
        arrayListNorthChina.add("河北省");
        arrayListNorthChina.add("内蒙古");
        regionalProvinces.add(new RegionalProvinces("华北",arrayListNorthChina));

        ArrayList<String> arrayListCentralChina = new ArrayList<>();
        arrayListCentralChina.add("全部");
        arrayListCentralChina.add("河南省");
        arrayListCentralChina.add("湖北省");
        arrayListCentralChina.add("湖南省");
        regionalProvinces.add(new RegionalProvinces("华中",arrayListCentralChina));

        ArrayList<String> arrayListSouthwestChina = new ArrayList<>();
        arrayListSouthwestChina.add("全部");
        arrayListSouthwestChina.add("重庆市");
        arrayListSouthwestChina.add("四川省");
        arrayListSouthwestChina.add("贵州省");
        arrayListSouthwestChina.add("云南省");
        arrayListSouthwestChina.add("西藏");
        regionalProvinces.add(new RegionalProvinces("西南",arrayListSouthwestChina));

        ArrayList<String> arrayListNorthwestChina = new ArrayList<>();
        arrayListNorthwestChina.add("全部");
        arrayListNorthwestChina.add("陕西省");
        arrayListNorthwestChina.add("甘肃省");
        arrayListNorthwestChina.add("青海省");
        arrayListNorthwestChina.add("宁夏");
        arrayListNorthwestChina.add("新疆");
        regionalProvinces.add(new RegionalProvinces("西北",arrayListNorthwestChina));

        ArrayList<String> arrayListNortheastChina = new ArrayList<>();
        arrayListNortheastChina.add("全部");
        arrayListNortheastChina.add("黑龙江省");
        arrayListNortheastChina.add("吉林省");
        arrayListNortheastChina.add("辽宁省");
        regionalProvinces.add(new RegionalProvinces("东北",arrayListNortheastChina));

        ArrayList<String> arrayListHKMT = new ArrayList<>();
        arrayListHKMT.add("全部");
        arrayListHKMT.add("台湾省");
        arrayListHKMT.add("香港");
        arrayListHKMT.add("澳门");
        regionalProvinces.add(new RegionalProvinces("港澳台",arrayListHKMT));
        //地区布局
        View screeningRegionGroupView = LayoutInflater.from(this).inflate(R.layout.dropdown_headandgroup_layout, null);
        // The inflated layout holds two lists: dropdown_head for region names and dropdown_group
        // for the chosen region's provinces.
        ListView regionalHeadListView = (ListView) screeningRegionGroupView.findViewById(R.id.dropdown_head);
        ListView priceOrPigeonProvinceGroupLisView = (ListView) screeningRegionGroupView.findViewById(R.id.dropdown_group);
        //地区头布局
        regionalHeadListView.setDivider(new ColorDrawable(getResources().getColor(R.color.white_E8E8E8)));// 设置分割线
        regionalHeadListView.setDividerHeight(1);//设置分割线大小
        regionalHeadListView.setVerticalScrollBarEnabled(false);
        regionHeadAdapter = new DropDownHeadAdapter(this, regionalProvinces);
        regionalHeadListView.setAdapter(regionHeadAdapter);
        regionalHeadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a region only swaps the province list and the tab text. No query runs,
                // and selectedProvinces keeps its old value until a province is tapped.
                regionHeadAdapter.setSelectedPosition(position);
                selectedRegionIndex = position;
                provinceGroupAdapter.setItems(regionalProvinces.get(position).getProvince());
                LoftFilterScreeningGroupDropDownMenu.setTabText(regionalProvinces.get(position).getRegion());
            }
        });
        //省布局
        priceOrPigeonProvinceGroupLisView.setVerticalScrollBarEnabled(false);
        // Starts on the nationwide list to match selectedRegionIndex 0.
        provinceGroupAdapter = new DropDownGroupAdapter(this, regionalProvinces.get(0).getProvince());
        priceOrPigeonProvinceGroupLisView.setAdapter(provinceGroupAdapter);
        priceOrPigeonProvinceGroupLisView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // 选中全部时，用逗号拼接该区域所有省份作为条件；否则只用选中的省份
                selectedProvinces = "";
                // The "全部" row joins every province of the region except the leading "全部", walking
                // from the end so the order comes out reversed. For 华南 (size 4): i=4 adds "广西,",
                // i=3 adds "海南省," and i=2 adds "广东省", giving "广西,海南省,广东省". The i==2 case leaves
                // off the trailing comma.
                if (position == 0) {
                    for (int i = regionalProvinces.get(selectedRegionIndex).getProvince().size(); i > 1; i--) {
                        if (i == 2) {
                            selectedProvinces += regionalProvinces.get(selectedRegionIndex).getProvince().get(i - 1);
                        } else {
                            selectedProvinces += regionalProvinces.get(selectedRegionIndex).getProvince().get(i - 1) + ",";
                        }
                    }
                } else {
                    // Any other row sends just that one province name.
                    selectedProvinces = regionalProvinces.get(selectedRegionIndex).getProvince().get(position);
                }
                // The tab shows the tapped row, which for the select-all row is "全部" rather than
                // the region name.
                LoftFilterScreeningGroupDropDownMenu.setTabText(regionalProvinces.get(selectedRegionIndex).getProvince().get(position));
                provinceGroupAdapter.setSelectedPosition(position);
                LoftFilterScreeningGroupDropDownMenu.closeMenu();
                // The query reruns with the new province condition.
                requestFilteredList();
            }
        });
        dropDownViews.add(screeningRegionGroupView);
    }

    /**
     * 获取筛选数据列表
     */
    private void requestFilteredList() {

        // Every unset filter becomes null: a blank member id, index -1, an empty province string
        // or blank trimmed search text. Type and fee indexes are sent as strings such as "2". Only
        // page 1 with 50 items is requested, and the outcome arrives through onListLoaded or
        // onListFailed.
        mLoftFilterService.getShedListByCondition(
                TextUtils.isEmpty(SugarConst.getMemberId())?null:SugarConst.getMemberId(),
                selectedTypeIndex==-1?null:""+selectedTypeIndex,
                TextUtils.isEmpty(selectedProvinces)?null:selectedProvinces,
                selectedPriceIndex==-1?null:""+selectedPriceIndex,
                TextUtils.isEmpty(LoftFilterSearchEt.getText().toString().trim()) ? null
                        : LoftFilterSearchEt.getText().toString().trim(),
                1,50);
    }


    /**
     * Sets up the search triggers: the icon swap that shows a clear icon, tapping that icon, and
     * the keyboard search key.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initSearchBox(){
        /**
         * 搜索框文本变化监听
         */
        LoftFilterSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 有输入时在末尾显示清除图标
                if (editable.toString().length() > 0) {
                    // With text present, the start slot keeps the search icon and the end slot
                    // gets the delete icon; the touch listener below tests the right-hand slot to
                    // detect a clear tap in a left-to-right layout.
                    Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_login_input_delete_pre);
                    Drawable drawableRight = getResources().getDrawable(R.drawable.icon_home_icon_search_gray);
                    LoftFilterSearchEt.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRight,
                            null, drawableLeft, null);
                } else {
                    // Empty text removes the end icon, which turns off the clear-tap check.
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_home_icon_search_gray);
                    LoftFilterSearchEt.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                }
            }
        });
        /**
         * 搜索框触摸监听
         */
        LoftFilterSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Index 2 is the right-hand drawable; it is null while the box is empty, so
                // touches then pass straight through.
                Drawable drawable = LoftFilterSearchEt.getCompoundDrawables()[2];
                if (drawable == null)
                    return false;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a clear tap only inside the icon area at the right edge.
                    // With width 600, right padding 20 and a 40-pixel icon, x must exceed 540.
                    if (event.getX() > LoftFilterSearchEt.getWidth()
                            - LoftFilterSearchEt.getPaddingRight()
                            - drawable.getIntrinsicWidth()) {
                        // Clearing the text also triggers afterTextChanged, which removes the
                        // icon; the query then reruns with no keyword.
                        LoftFilterSearchEt.setText("");
                        requestFilteredList();//进行后台搜索
                    }
                }
                // Returning false lets the EditText still handle the touch itself, e.g. placing
                // the cursor.
                return false;
            }
        });
        /*
         * 输入法回车搜索
         * */
        LoftFilterSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action starts a query; returning false keeps the editor's
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    requestFilteredList();
                }
                return false;
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the filter panels and search triggers before the first query at the end of this
        // method.
        initDropDownMenu();
        initSearchBox();
        LoftFilterScreeningGroupSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reruns the query with the current filters and search text.
                requestFilteredList();
                refreshLayout.finishRefresh(1000);
            }
        });
        // Initial load with no filters selected.
        requestFilteredList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_loft__filter;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume, so the analytics
        // start and end pair up.
        MobclickAgent.onPageEnd("筛选公棚");
        MobclickAgent.onPause(this);//统计时长
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("筛选公棚");
        MobclickAgent.onResume(this);          //统计时长
        // Reruns the query every time the screen comes back, e.g. after returning from a detail
        // screen; on first launch it follows the query from onCreate.
        requestFilteredList();
    }

    @OnClick({R.id.loft_filter_return_iv, R.id.loft_filter_determine_search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loft_filter_return_iv:
                finish();
                break;
            case R.id.loft_filter_determine_search_tv:
                // The confirm-search button reruns the query with the current text and filters.
                requestFilteredList();
                break;
        }
    }

    /**
     * 返回数据列表
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onListLoaded(String mCallBackName, Object result) {
        // A null result leaves whatever is currently shown unchanged.
        if (result == null) return;
        FocusNearbyRecommedResult frr = (FocusNearbyRecommedResult) result;
        // A new adapter is built for each response and replaces the previous list contents.
        if (frr.getPage().getList() != null && frr.getPage().getList().size() > 0) {
            LoftRecommendAdapter lrAdapter = new LoftRecommendAdapter(this, frr.getPage().getList());
            LoftFilterDataDemonstrationListview.setVisibility(View.VISIBLE);
            LoftFilterNoDataTv.setVisibility(View.GONE);
            LoftFilterDataDemonstrationListview.setAdapter(lrAdapter);
            // The listener captures this response's frr, so click positions index into the list
            // now on screen.
            LoftFilterDataDemonstrationListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only entries whose getIsSystem() is 0 open the detail screen; other entries
                    // ignore taps.
                    if (frr.getPage().getList().get(position).getIsSystem() == 0) {
                        Intent intent = new Intent(LoftFilterActivity.this, LoftDetailActivity.class);
                        // 公棚编号
                        intent.putExtra("shedId", frr.getPage().getList().get(position).getShedId());
                        startActivity(intent);
                    }
                }
            });
        } else {
            // A null or empty list switches to the no-data text.
            LoftFilterNoDataTv.setVisibility(View.VISIBLE);
            LoftFilterDataDemonstrationListview.setVisibility(View.GONE);
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onListFailed(String mCallBackName, String... msg) {
        // Shows the second message, so at least two must be supplied or the indexing throws.
        ToastUtils.showShort(msg[1]);
        // Any failure hides the list and shows the no-data text in its place.
        LoftFilterNoDataTv.setVisibility(View.VISIBLE);
        LoftFilterDataDemonstrationListview.setVisibility(View.GONE);
    }


}
