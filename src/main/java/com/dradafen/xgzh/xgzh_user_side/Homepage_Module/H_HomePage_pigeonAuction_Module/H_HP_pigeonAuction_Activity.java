/*
 * Lists auction pigeons page by page with a keyword search and opens the detail screen for a
 * tapped entry. loadAuctions sends the current pageNumber, a page size of 20 and the trimmed
 * search text to a new PigeonAuctionPresenter, which answers through onAuctionListLoaded. That
 * callback replaces pageNumber with the page the server reports and sets lastPage. Searching,
 * clearing the box and pull-to-refresh all reset pageNumber to 1, and load-more advances it, so
 * pageNumber, lastPage, auctionList and adapter together hold the paging state. Without a network,
 * a no-network message replaces the list and the empty view, and no request is sent.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pigeonAuction_detail_Activity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.contract.PigeonAuctionContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.adapter.PigeonAuctionAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.presenter.PigeonAuctionPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.bean.H_HP_pigeonAuctionList_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*
 * 拍卖鸽列表界面
 */
public class H_HP_pigeonAuction_Activity extends AppCompatActivity implements PigeonAuctionContract.PigeonAuctionView {

    //返回按钮
    @BindView(R.id.H_HP_pigeonAuction_return_iv)
    ImageView HHPPigeonAuctionReturnIv;
    //搜索拍鸽框输入框
    @BindView(R.id.H_HP_pigeonAuction_search_et)
    EditText HHPPigeonAuctionSearchEt;
    //列表
    @BindView(R.id.H_HP_pigeonAuction_ListView)
    ListView HHPPigeonAuctionListView;
    //无数据请求
    @BindView(R.id.H_HP_pigeonAuction_noData_tv)
    TextView HHPPigeonAuctionNoDataTv;
    //无网络
    @BindView(R.id.H_HP_pigeonAuction_noNetWork_tv)
    TextView HHPPigeonAuctionNoNetWorkTv;
    //下拉刷新控件
    @BindView(R.id.H_HP_pigeonAuction_SmartRefreshLayout)
    SmartRefreshLayout HHPPigeonAuctionSmartRefreshLayout;

    /**
     * Created on the first successful response and reused after that. A page 1 with data clears it
     * and later pages append to it. The same object is given to the adapter and is indexed by the
     * item click handler.
     */
    private List<H_HP_pigeonAuctionList_Result.PageBean.ListBean> auctionList;

    /**
     * It is created by setupListView on each page 1 result that has data, or by the first later
     * page with data if none exists yet. Later pages otherwise only notify it.
     */
    private PigeonAuctionAdapter adapter;

    //搜索拍鸽框左侧图标
    private Drawable searchIcon;
    //页码
    private int pageNumber = 1;

    //当前页是否是最后一页
    private boolean lastPage;

    /**
     * ButterKnife must bind the views before loadAuctions runs, because loading reads the search
     * box and toggles the list, no-data and no-network views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h__hp_pigeon_auction);
        ButterKnife.bind(this);

        //初始化拍鸽输入框图标
        searchIcon = getResources().getDrawable(R.drawable.home_icon_search_gray);
        //第一次进入界面进行请求，之后需手动刷新
        loadAuctions();

        //键盘相关初始化
        KeyboardUtils.prepareSoftInput(this);
        KeyboardUtils.configureSoftInput(this);

        initListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end use the same page name so the analytics can pair them; each
        // onResume here is matched by the onPause below.
        MobclickAgent.onPageStart("拍卖搜索"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("拍卖搜索");
        MobclickAgent.onPause(this);
    }

    /*
     * @describe 私有的初始化监听
     */
    private void initListeners() {
        //设置键盘的搜索提交监听
        HHPPigeonAuctionSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning true consumes it,
                // and returning false for any other action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //IME_ACTION_SEARCH键盘右下角的搜索动作
                    //新的搜索从第一页开始
                    pageNumber = 1;
                    //搜索
                    loadAuctions();
                    resetSearchFocus();
                    return true;
                }
                return false;
            }
        });
        //搜索框监听
        HHPPigeonAuctionSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //获取Et的内容、
                String keyword = s.toString();
                // The clear icon sits in the end slot only while the box has text, and the search
                // icon always stays at the start. The touch listener below uses the presence of
                // that end icon to decide whether a tap may clear the box.
                if (keyword.length() > 0) {
                    //清空内容
                    Drawable clearIcon = getResources().getDrawable(R.drawable.login_input_delete_pre);
                    HHPPigeonAuctionSearchEt.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, null, clearIcon, null);
                } else {
                    HHPPigeonAuctionSearchEt.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, null, null, null);
                }
            }
        });
        //设置清空按钮监听
        HHPPigeonAuctionSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right drawable; in left-to-right layouts
                // it is the same icon set in the relative end slot above.
                Drawable drawable = HHPPigeonAuctionSearchEt.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null) {
                    return false;
                }
                // Only finger-up is tested, so one tap clears once. It counts as a clear tap when
                // x lies right of width minus right padding minus icon width: a 600 px box with 20
                // px padding and a 40 px icon clears for x above 540.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                //点击清空按钮
                if (event.getX() > HHPPigeonAuctionSearchEt.getWidth()
                        - HHPPigeonAuctionSearchEt.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    //清空
                    HHPPigeonAuctionSearchEt.setText("");
                    // Clearing the text also fires afterTextChanged, which removes the clear icon;
                    // the list then reloads page 1 with an empty keyword.
                    pageNumber = 1;
                    loadAuctions();
                }
                // Returning false lets the EditText still handle the touch itself, such as placing
                // the cursor.
                return false;
            }
        });

        //下拉刷新
        HHPPigeonAuctionSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts paging and resets lastPage, so a later load-more can fetch
                // again.
                pageNumber = 1;
                lastPage = false;
                refreshlayout.d();
                loadAuctions();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // lastPage comes from the most recent response, so load-more stops asking once the
                // server's current page equals its total page count.
                if (lastPage) {
                    //到底了
                    refreshlayout.m();
                } else {
                    // The page only advances when a network is available. Without one,
                    // loadAuctions runs with the unchanged page number and shows the no-network
                    // view.
                    if (NetworkUtils.isNetworkAvailable(H_HP_pigeonAuction_Activity.this))
                        pageNumber++;
                    loadAuctions();
                }
            }
        });
    }

    /*
     * @describe 重新更新获取焦点
     */
    private void resetSearchFocus() {
        //如果键盘显示，先隐藏键盘
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        // Turning focusability off drops the box's focus, and turning it back on lets a later tap
        // focus it again, so the cursor leaves the box after a search.
        HHPPigeonAuctionSearchEt.setFocusable(false);
        HHPPigeonAuctionSearchEt.setFocusableInTouchMode(false);
        HHPPigeonAuctionSearchEt.setFocusable(true);
        HHPPigeonAuctionSearchEt.setFocusableInTouchMode(true);
    }

    /*
     * @describe 加载拍卖鸽列表数据
     */
    private void loadAuctions() {
        //判断网络请求状态
        if (NetworkUtils.isNetworkAvailable(this)) {
            //网络可用
            PigeonAuctionPresenter presenter = new PigeonAuctionPresenter(this);
            // A new presenter is made for each load, and its result comes back through
            // onAuctionListLoaded, which this activity implements. Both this path and the offline
            // path then end the refresh and load-more indicators after 2000 ms, however long the
            // response takes.
            presenter.loadAuctionList(pageNumber, 20, HHPPigeonAuctionSearchEt.getText().toString().trim());
        } else {
            // The offline path hides both the list and the no-data text so only the no-network
            // message is shown.
            ToastUtils.showResToast(R.string.networkAnomaly);
            HHPPigeonAuctionListView.setVisibility(View.GONE);
            HHPPigeonAuctionNoDataTv.setVisibility(View.GONE);
            HHPPigeonAuctionNoNetWorkTv.setVisibility(View.VISIBLE);
        }
        //延迟2000毫秒结束刷新
        HHPPigeonAuctionSmartRefreshLayout.finishRefresh(2000, true);
        //延迟2000毫秒结束加载
        HHPPigeonAuctionSmartRefreshLayout.finishLoadMore(2000, true, false);
    }

    @OnClick({R.id.H_HP_pigeonAuction_return_iv})
    public void onViewClicked(View view) {
        // The back button is the only id routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.H_HP_pigeonAuction_return_iv:
                //返回
                finish();
                break;
        }
    }

    /*
     * @describe 拍卖鸽列表请求结果
     * @param result
     */
    @Override
    public void onAuctionListLoaded(H_HP_pigeonAuctionList_Result result) {
        // Only code "0" counts as success. Any other code shows the server message and leaves the
        // list, page number and lastPage as they were.
        if ("0".equals(result.getCode())) {
            if (auctionList == null)
                auctionList = new ArrayList<>();

            // pageNumber follows the server's current page; for example, a response for page 3 of
            // 3 sets pageNumber to 3 and lastPage to true.
            pageNumber = result.getPage().getCurrPage();
            if (pageNumber == result.getPage().getTotalPage()) {
                //当前页是最后一页
                lastPage = true;
            } else {
                lastPage = false;
            }

            //获取拍鸽列表
            if (result.getPage().getList() != null
                    && result.getPage().getList().size() > 0) {
                //有数据
                HHPPigeonAuctionListView.setVisibility(View.VISIBLE);
                HHPPigeonAuctionNoDataTv.setVisibility(View.GONE);
                HHPPigeonAuctionNoNetWorkTv.setVisibility(View.GONE);
                // Page 1 replaces the accumulated items; later pages append to them.
                if (pageNumber == 1)
                    auctionList.clear();

                auctionList.addAll(result.getPage().getList());

                // Pages after 1 reuse the adapter when one exists; otherwise it is created here.
                if (pageNumber != 1 && adapter != null)
                    adapter.notifyDataSetChanged();
                else
                    setupListView();
            } else {
                // Any page with an empty list hides the list and shows the no-data text, even if
                // earlier pages were already shown.
                HHPPigeonAuctionListView.setVisibility(View.GONE);
                HHPPigeonAuctionNoDataTv.setVisibility(View.VISIBLE);
                HHPPigeonAuctionNoNetWorkTv.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showTextToast(result.getMsg());
        }
    }

    /*
     * @describe 初始化拍鸽列表
     */
    private void setupListView() {
        // Each call installs a new adapter and a new click listener, replacing the previous ones.
        adapter = new PigeonAuctionAdapter(this, auctionList);
        HHPPigeonAuctionListView.setAdapter(adapter);
        HHPPigeonAuctionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // An entry without an id shows a toast instead of opening the detail screen. The
            // detail screen receives the id under the auctionId extra.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //拍鸽
                if (!TextUtils.isEmpty(auctionList.get(position).getId())) {
                    Intent intent = new Intent(H_HP_pigeonAuction_Activity.this,
                            H_hp_pigeonAuction_detail_Activity.class);
                    intent.putExtra("auctionId", auctionList.get(position).getId());
                    startActivity(intent);
                } else {
                    ToastUtils.showTextToast("没有找到拍鸽Id");
                }
            }
        });
    }
}
