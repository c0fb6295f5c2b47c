/*
 * Screen that filters and lists sheds. A three-tab drop-down menu (type, region and province,
 * entry fee) and a search box each update filter state held in fields. Every change goes through
 * loadShedList, which reads all of that state at once and passes it to a new FilterPresenter. The
 * presenter replies through showRecommendResult, which either fills the list or shows the no-data
 * text. The panels in views must be added in the same order as tabTitles, so initTypeMenu calls
 * initRegionMenu between adding the type panel and the price panel.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Filter_Module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Filter_Module.adapter.ProvinceListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Filter_Module.adapter.RegionListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Filter_Module.adapter.StringListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Filter_Module.contract.FilterContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Filter_Module.presenter.FilterPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Filter_Module.bean.regionalProvinces;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Recommed_Module.adapter.NearbyRecommendAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.bean.L_Focus_Nearby_Recommed_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.umeng.analytics.MobclickAgent;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements FilterContract.FilterView so the presenter can hand results back through
 * showRecommendResult.
 */
public class Loft_Filter_Activity extends BaseActivity implements FilterContract.FilterView {
    @BindView(R.id.Loft_Filter_dataDemonstration_listview)
    ListView LoftFilterDataDemonstrationListview;
    @BindView(R.id.Loft_Filter_screeningGroup_DropDownMenu)
    DropDownMenu LoftFilterScreeningGroupDropDownMenu;
    @BindView(R.id.Loft_Filter_screeningGroup_SmartRefreshLayout)
    SmartRefreshLayout LoftFilterScreeningGroupSmartRefreshLayout;
    @BindView(R.id.Loft_Filter_showRegion_LinearLayout)
    LinearLayout LoftFilterShowRegionLinearLayout;
    @BindView(R.id.Loft_Filter_search_et)
    EditText LoftFilterSearchEt;
    @BindView(R.id.Loft_Filter_determineSearch_tv)
    TextView LoftFilterDetermineSearchTv;
    @BindView(R.id.Loft_Filter_noData_tv)
    TextView LoftFilterNoDataTv;
    @BindView(R.id.Loft_Filter_return)
    ImageView LoftFilterReturn;

    /**
     * Kept as fields so the item click handlers can move each adapter's checked marker.
     */
    private StringListAdapter typeAdapter, priceAdapter;
    private RegionListAdapter regionAdapter; // 地区集合     华东 华南等
    private ProvinceListAdapter provinceAdapter;// 省份集合     浙江 北京等
    /**
     * Drop-down panels, matched to tabTitles by position: type list first, region/province layout
     * second, price list third.
     */
    private List<View> views = new ArrayList<>();
    private String[] tabTitles = {"类型", "地区", "参赛费"};
    private String[] typeNames = {"全部类型", "春棚", "秋棚", "春秋棚"};
    private String[] priceNames = {"全部", "0~1000元", "1001~1500元", "1501~2500元", "2501~4000元", "4001~6000元", "6000元以上"};
    private ArrayList<regionalProvinces> regions = new ArrayList<>();

    /**
     * -1 means no type filter. Otherwise it holds the position in typeNames, sent as a string, so
     * picking 秋棚 (position 2) sends "2".
     */
    private int typeIndex = -1;
    /**
     * Index into regions of the region whose provinces are showing. It starts at 0 to match
     * provinceAdapter, which is built from regions.get(0).
     */
    private int regionIndex = 0;
    /**
     * Empty means no province filter. Otherwise it holds one province name, or several joined by
     * commas when a region's "全部" entry is picked.
     */
    private String provinceParam = "";
    /**
     * Same scheme as typeIndex: -1 means all prices, so picking 1501~2500元 (position 3) sends "3".
     */
    private int priceIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loft__filter);
        // Binding has to run before initTypeMenu and initSearchBox, because both use the bound
        // views.
        ButterKnife.bind(this);
        initTypeMenu();
        initSearchBox();
        // The listener's callback reruns the same filtered query as every other trigger, then
        // calls b(1000, true) on the layout it receives.
        LoftFilterScreeningGroupSmartRefreshLayout.a(new com.scwang.smartrefresh.layout.g.d_2() {
            @Override
            public void b(@NonNull j refreshLayout) {
                loadShedList();
                refreshLayout.b(1000, true);
            }
        });
        // First load for the screen. onResume also calls loadShedList each time the activity comes
        // to the front.
        loadShedList();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initSearchBox() {
        LoftFilterSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both states show the search icon at the start. The delete icon at the end
                // appears only while there is text, and the touch listener below relies on that
                // icon being present before it will clear anything.
                if (s.toString().length() > 0) {
                    // 设置删除图标和搜索图标
                    Drawable deleteDrawable = getResources().getDrawable(R.drawable.login_input_delete_pre);
                    Drawable searchDrawable = getResources().getDrawable(R.drawable.home_icon_search_gray);
                    LoftFilterSearchEt.setCompoundDrawablesRelativeWithIntrinsicBounds(searchDrawable, null, deleteDrawable, null);
                } else {
                    // 没有输入时只显示搜索图标
                    Drawable searchDrawable = getResources().getDrawable(R.drawable.home_icon_search_gray);
                    LoftFilterSearchEt.setCompoundDrawablesRelativeWithIntrinsicBounds(searchDrawable, null, null, null);
                }
            }
        });

        // 为输入框设置触摸监听，处理删除图标的点击事件
        LoftFilterSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;  // 右边Drawable的索引

                // getCompoundDrawables returns left, top, right, bottom, so in a left-to-right
                // layout index 2 is the end-side delete icon set above.
                Drawable drawableRight = LoftFilterSearchEt.getCompoundDrawables()[DRAWABLE_RIGHT];
                // With an empty box there is no right icon, so there is nothing to clear.
                if (drawableRight == null) {
                    return false;
                }

                // Acting only on ACTION_UP clears the box once per tap, not once for every down
                // and move event.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // The tap counts as on the icon when it falls inside the right-hand strip. For
                // example, with a width of 600, right padding of 20 and an icon width of 40, any x
                // above 540 clears the box.
                if (event.getX() > LoftFilterSearchEt.getWidth()
                        - LoftFilterSearchEt.getPaddingRight()
                        - drawableRight.getIntrinsicWidth()) {
                    // 点击了右侧删除图标，清空搜索框内容
                    LoftFilterSearchEt.setText("");
                    // setText("") also triggers afterTextChanged, which removes the delete icon.
                    // The reload then runs with no search text, so that filter is dropped.
                    loadShedList();
                }

                // Returning false in every case lets the EditText still handle the touch itself,
                // for focus and cursor placement.
                return false;
            }
        });
        LoftFilterSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当动作为“搜索”时，触发搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadShedList();
                    return false;
                }
                return false;
            }
        });

    }

    private void loadShedList() {
        // Without a network the list is left as it was and only a toast is shown.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // A new presenter is created for each query.
            FilterPresenter<Loft_Filter_Activity> loft_filter_activityFilterPresenter = new FilterPresenter<>(this);
            // Each unset filter is sent as null: an empty user id, typeIndex -1, an empty
            // provinceParam, priceIndex -1, or search text that is empty after trimming (so text
            // that is only spaces counts as no search). The trailing 1 and 50 are the same on
            // every call.
            loft_filter_activityFilterPresenter.loadFilteredSheds(
                    TextUtils.isEmpty(UserSession.getUserId()) ? null : UserSession.getUserId(),
                    typeIndex == -1 ? null : typeIndex + "", TextUtils.isEmpty(provinceParam) ? null : provinceParam,
                    priceIndex == -1 ? null : priceIndex + "",
                    TextUtils.isEmpty(LoftFilterSearchEt.getText().toString().trim()) ? null : LoftFilterSearchEt.getText().toString().trim()
                    , 1, 50);

        } else {
            ToastUtils.showToast(R.string.networkAnomaly);
        }
    }

    /**
     * 加载 筛选菜单
     */
    private void initTypeMenu() {
        // 第一个菜单：类型
        final ListView leftView = new ListView(this);
        leftView.setDivider(new ColorDrawable(getResources().getColor(R.color.white_E8E8E8)));
        leftView.setDividerHeight(0);
        // Position 0 of typeNames is the "all types" entry, which the click handler maps to no
        // filter.
        typeAdapter = new StringListAdapter(this, Arrays.asList(typeNames));
        leftView.setAdapter(typeAdapter);
        leftView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckedPosition(position);
                // Picking position 0 resets typeIndex to -1, so the type filter is sent as null.
                if (position != 0) {
                    typeIndex = position;
                } else {
                    typeIndex = -1;
                }
                // The open tab's label changes to the chosen name. The menu then closes and the
                // list reloads at once.
                LoftFilterScreeningGroupDropDownMenu.setTabText(typeNames[position]);
                LoftFilterScreeningGroupDropDownMenu.closeMenu();
                loadShedList();
            }
        });
        // Type panel goes first, matching the first title in tabTitles.
        views.add(leftView);

        // Must run here so the region panel lands at index 1 of views, matching the second tab
        // title.
        initRegionMenu();


        // 第三个菜单
        final ListView priceView = new ListView(this);
        priceView.setDivider(new ColorDrawable(getResources().getColor(R.color.white_E8E8E8)));
        priceView.setDividerHeight(0);
        priceAdapter = new StringListAdapter(this, Arrays.asList(priceNames));
        priceView.setAdapter(priceAdapter);
        priceView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the type menu: move the check mark, map position 0 to -1, relabel
                // the tab, close the menu and reload.
                priceAdapter.setCheckedPosition(position);
                if (position != 0) {
                    priceIndex = position;
                } else {
                    priceIndex = -1;
                }
                LoftFilterScreeningGroupDropDownMenu.setTabText(position == 0 ? priceNames[0] : priceNames[position]);
                LoftFilterScreeningGroupDropDownMenu.closeMenu();
                loadShedList();
            }
        });
        // Price panel goes last, matching the third tab title.
        views.add(priceView);

        // Empty, centred 20sp text view passed to the menu as its content view.
        final TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        // Three titles and three panels, paired by position.
        LoftFilterScreeningGroupDropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), views, contentView);
    }

    /**
     * 加载 地区 分类
     */
    private void initRegionMenu() {
        // 第二个菜单：地区
        //全部
        ArrayList<String> allArea = new ArrayList<>();
        // Every province list, including this whole-country one, starts with "全部" at index 0. The
        // province click handler treats position 0 as "all of this region" and leaves index 0 out
        // when joining names.
        allArea.add("全部");
        allArea.add("上海市");
        allArea.add("江苏省");
        allArea.add("浙江省");
        allArea.add("安徽省");
        allArea.add("福建省");
        allArea.add("江西省");
        allArea.add("山东省");
        allArea.add("广东省");
        allArea.add("海南省");
        allArea.add("广西");
        allArea.add("北京市");
        allArea.add("天津市");
        allArea.add("山西省");
        allArea.add("河北省");
        allArea.add("内蒙古");
        allArea.add("河南省");
        allArea.add("湖北省");
        allArea.add("湖南省");
        allArea.add("重庆市");
        allArea.add("四川省");
        allArea.add("贵州省");
        allArea.add("云南省");
        allArea.add("西藏");
        allArea.add("陕西省");
        allArea.add("甘肃省");
        allArea.add("青海省");
        allArea.add("宁夏");
        allArea.add("新疆");
        allArea.add("黑龙江省");
        allArea.add("吉林省");
        allArea.add("辽宁省");
        allArea.add("台湾省");
        allArea.add("香港");
        allArea.add("澳门");
        // The whole-country entry is region 0, which is the region shown when the screen opens.
        regions.add(new regionalProvinces("全部", allArea));

        //华东
        ArrayList<String> huadong = new ArrayList<>();
        huadong.add("全部");
        huadong.add("上海市");
        huadong.add("江苏省");
        huadong.add("浙江省");
        huadong.add("安徽省");
        huadong.add("福建省");
        huadong.add("江西省");
        huadong.add("山东省");
        regions.add(new regionalProvinces("华东", huadong));

        //华南
        ArrayList<String> huanan = new ArrayList<>();
        huanan.add("全部");
        huanan.add("广东省");
        huanan.add("海南省");
        huanan.add("广西");
        regions.add(new regionalProvinces("华南", huanan));

        //华北
        ArrayList<String> huabei = new ArrayList<>();
        huabei.add("全部");
        huabei.add("北京市");
        huabei.add("天津市");
        huabei.add("山西省");
        huabei.add("河北省");
        huabei.add("内蒙古");
        regions.add(new regionalProvinces("华北", huabei));

        //华中
        ArrayList<String> huazhong = new ArrayList<>();
        huazhong.add("全部");
        huazhong.add("河南省");
        huazhong.add("湖北省");
        huazhong.add("湖南省");
        regions.add(new regionalProvinces("华中", huazhong));

        //西南
        ArrayList<String> xinan = new ArrayList<>();
        xinan.add("全部");
        xinan.add("重庆市");
        xinan.add("四川省");
        xinan.add("贵州省");
        xinan.add("云南省");
        xinan.add("西藏");
        regions.add(new regionalProvinces("西南", xinan));

        //西北
        ArrayList<String> xibei = new ArrayList<>();
        xibei.add("全部");
        xibei.add("陕西省");
        xibei.add("甘肃省");
        xibei.add("青海省");
        xibei.add("宁夏");
        xibei.add("新疆");
        regions.add(new regionalProvinces("西北", xibei));

        //东北
        ArrayList<String> dongbei = new ArrayList<>();
        dongbei.add("全部");
        dongbei.add("黑龙江省");
        dongbei.add("吉林省");
        dongbei.add("辽宁省");
        regions.add(new regionalProvinces("东北", dongbei));

        //港澳台
        ArrayList<String> hktw = new ArrayList<>();
        hktw.add("全部");
        hktw.add("台湾省");
        hktw.add("香港");
        hktw.add("澳门");
        regions.add(new regionalProvinces("港澳台", hktw));

        // The inflated layout holds the region list (dropdown_head) and the province list
        // (dropdown_group), which together form the second tab's panel.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dropdown_headandgroup_layout, null);
        ListView regionListView = (ListView) contentView.findViewById(R.id.dropdown_head);
        ListView provinceListView = (ListView) contentView.findViewById(R.id.dropdown_group);
        regionListView.setDivider(new ColorDrawable(getResources().getColor(R.color.white_E8E8E8)));
        regionListView.setDividerHeight(1);
        regionListView.setVerticalScrollBarEnabled(false);
        regionAdapter = new RegionListAdapter(this, regions);
        regionListView.setAdapter(regionAdapter);
        regionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a region only swaps the province list and relabels the tab. The menu
                // stays open and nothing reloads, so the filter changes only when a province is
                // picked.
                regionAdapter.setCheckedPosition(position);
                regionIndex = position;
                provinceAdapter.updateProvinces(regions.get(position).getProvince());

                LoftFilterScreeningGroupDropDownMenu.setTabText(regions.get(position).getRegion());
            }
        });

        provinceListView.setVerticalScrollBarEnabled(false);
        // Starts with the whole-country provinces, matching the initial regionIndex of 0.
        provinceAdapter = new ProvinceListAdapter(this, regions.get(0).getProvince());
        provinceListView.setAdapter(provinceAdapter);
        provinceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cleared first so the names joined below never add to a previous selection.
                provinceParam = "";
                if (position == 0) {
                    // Walks the current region's list from the end down to index 1, with a comma
                    // after every name except the last one added. For 华南 (size 4) it builds
                    // "广西,海南省,广东省". A list holding only "全部" would leave provinceParam empty,
                    // which means no filter.
                    for (int i = regions.get(regionIndex).getProvince().size(); i > 1; i--) {
                        if (i == 2) {
                            provinceParam += regions.get(regionIndex).getProvince().get(i - 1);
                        } else {
                            provinceParam += (regions.get(regionIndex).getProvince().get(i - 1) + ",");
                        }
                    }
                } else {
                    // Any other position filters by that one province name.
                    provinceParam = regions.get(regionIndex).getProvince().get(position);
                }


                // The tab shows the picked entry, so choosing position 0 labels it "全部" rather
                // than the region name.
                LoftFilterScreeningGroupDropDownMenu.setTabText(regions.get(regionIndex).getProvince().get(position));
                provinceAdapter.setCheckedPosition(position);
                LoftFilterScreeningGroupDropDownMenu.closeMenu();
                loadShedList();
            }
        });

        // Region panel added to views here, second after the type panel.
        views.add(contentView);
    }


    @OnClick({R.id.Loft_Filter_determineSearch_tv, R.id.Loft_Filter_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Loft_Filter_determineSearch_tv:
                // The confirm text reruns the query with the current search text and all filters.
                loadShedList();
                break;
            case R.id.Loft_Filter_return:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onPageStart("筛选公棚");
        // Page tracking under this screen's name, paired with the onPageEnd and onPause calls in
        // onPause.
        MobclickAgent.onResume(this);
        // Reloads on every resume, so the list is fetched again when coming back from the detail
        // screen.
        loadShedList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //统计页面
        MobclickAgent.onPageEnd("筛选公棚");
        // Ends the tracking started in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void showRecommendResult(final L_Focus_Nearby_Recommed_Result result) {
        // Only code "0" is treated as success. Any other code shows the returned message and the
        // no-data text.
        if ("0".equals(result.getCode())) {

            // A null or empty list shows the no-data text rather than an empty list view.
            if (result.getPage().getList() != null && result.getPage().getList().size() > 0) {
                // A new adapter and a new click listener are set for each result, so clicks always
                // look up rows in the latest result.
                NearbyRecommendAdapter nearbyRecommendAdapter = new NearbyRecommendAdapter(this, result.getPage().getList());
                LoftFilterDataDemonstrationListview.setVisibility(View.VISIBLE);
                LoftFilterNoDataTv.setVisibility(View.GONE);
                LoftFilterDataDemonstrationListview.setAdapter(nearbyRecommendAdapter);
                LoftFilterDataDemonstrationListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Only rows whose isSystem is 0 open the detail screen. Taps on other rows
                        // do nothing.
                        if (result.getPage().getList().get(position).getIsSystem() == 0) {
                            Intent intent = new Intent(Loft_Filter_Activity.this, LoftDetailActivity.class);
                            // The detail screen receives the tapped row's id under the "shedId"
                            // key.
                            intent.putExtra("shedId", result.getPage().getList().get(position).getShedId());
                            startActivity(intent);
                        }

                    }
                });
            } else {
                // Shows the no-data text in place of the list.
                LoftFilterNoDataTv.setVisibility(View.VISIBLE);
                LoftFilterDataDemonstrationListview.setVisibility(View.GONE);
            }
        } else {
            // Shows the server's message, then shows the no-data text in place of the list.
            ToastUtils.showToast(result.getMsg());
            LoftFilterNoDataTv.setVisibility(View.VISIBLE);
            LoftFilterDataDemonstrationListview.setVisibility(View.GONE);
        }
    }


}
