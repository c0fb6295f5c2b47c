/*
 * Shows a paged list of nearby entries fetched through NearbyPresenter with the coordinates and
 * credentials kept in UserSession, plus pull-to-refresh, load-more, an offline view, an empty view
 * and a scroll-to-top button. loadData builds the adapter over nearbyList, wires the listeners,
 * loads page 1 and then asks for location permission. If UserSession holds no coordinates, the
 * first successful location fix stores them and reloads from page 1. pageNo, noMoreData and
 * nearbyList are shared by the load-more and refresh handlers, the location callback and
 * showNearbyResult, which appends each page and marks the last one.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Nearby_Module;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.b.a.c_2;
import com.b.a.i;
import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Nearby_Module.adapter.NearbyAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Nearby_Module.contract.NearbyContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Nearby_Module.presenter.NearbyPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.bean.L_Focus_Nearby_Recommed_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AMapLocationHelper;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NearbyContract.View2 so that the presenter created in loadNearbyData can deliver each
 * page to showNearbyResult.
 */
public class L_N_NearbyFragment extends BaseFragment implements NearbyContract.View2 {

    @BindView(R.id.L_nearby_listview)
    ListView nearbyListview;

    @BindView(R.id.L_nearby_SmartRefreshLayout)
    SmartRefreshLayout nearbySmartRefreshLayout;
    @BindView(R.id.L_nearby_noData)
    ConstraintLayout nearbyNoData;
    @BindView(R.id.L_nearby_no_Net_con)
    ConstraintLayout nearbyNoNetCon;

    /**
     * One-based page index sent with each request; reset to 1 by loadData, by refresh and by the
     * first location fix, and raised by load-more.
     */
    private int pageNo=1;
    private NearbyAdapter nearbyAdapter;
    /**
     * Changed in place with clear and addAll, followed by notifyDataSetChanged, and never
     * reassigned after loadData.
     */
    private List<L_Focus_Nearby_Recommed_Result.PageBean.ListBean> nearbyList;

    @BindView(R.id.Loft_Nearby_floatingActionButton)
    ImageView loftNearbyFloatActionBtn;

    /**
     * Only the first successful fix updates UserSession and reloads. It is never set back to true,
     * so later fixes on this fragment instance are ignored.
     */
    private boolean firstLocate = true;
    /**
     * Set by showNearbyResult once the last page has arrived; the load-more handler checks it so
     * it never asks for a page past the end.
     */
    private boolean noMoreData;
    /**
     * Used for both the detail screen and the GPS settings screen, so onActivityResult cannot tell
     * which one returned.
     */
    private static final int REQUEST_CODE = 101;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_l__n__nearby;
    }

    /**
     * When ClickUtils.isFastClick(500) reports true, the method returns before the list, adapter
     * or listeners are built.
     */
    @Override
    protected void loadData() {
        if (ClickUtils.isFastClick(500))
        {
            return;
        }
        // The list is created before the adapter, which is handed this list.
        nearbyList = new ArrayList<>();
        nearbyAdapter = new NearbyAdapter(getContext(),nearbyList);
        nearbyListview.setAdapter(nearbyAdapter);
        setupRefresh();
        setupListeners();
        // 初始化分页参数
        pageNo = 1;
        // Page 1 is requested with whatever coordinates UserSession already holds, and permission
        // is asked only afterwards. A later first fix therefore clears the list and requests page
        // 1 again with the new coordinates.
        noMoreData = false;
        nearbySmartRefreshLayout.d();
        //获取数据
        loadNearbyData();
        // 启动定位
        requestLocationPermission();
    }

    private void setupListeners() {
        // listView滚动监听
        nearbyListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Runs on every scroll callback. For example, firstVisibleItem 4 hides the button
                // and 5 shows it.
                if (firstVisibleItem >= 5) {
                    loftNearbyFloatActionBtn.setVisibility(View.VISIBLE);
                } else {
                    loftNearbyFloatActionBtn.setVisibility(View.GONE);
                }
            }
        });
        // 列表点击事件
        nearbyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes nearbyList directly.
                L_Focus_Nearby_Recommed_Result.PageBean.ListBean listBean = nearbyList.get(position);
                if (listBean.getIsSystem() == 0) { // 只有非系统条目可进入详情
                    Intent intent = new Intent(getContext(), LoftDetailActivity.class);
                    // The detail result comes back to onActivityResult under REQUEST_CODE, which
                    // only re-checks GPS and does not reload the list.
                    intent.putExtra("shedId", nearbyList.get(position).getShedId());
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
        // 悬浮按钮
        loftNearbyFloatActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onClick(View view) {
                nearbyListview.smoothScrollToPosition(0);
                // The button hides itself as soon as the scroll back to the top starts.
                loftNearbyFloatActionBtn.setVisibility(View.GONE);
            }
        });
    }

    // 申请定位权限
    private void requestLocationPermission() {
        // Coarse and fine location are requested together, and startLocation runs only when the
        // callback reports isAllGranted, so a partial grant starts nothing.
        i.a(getActivity())
                .a(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .a(new c_2() {
                    @Override
                    public void a(List<String> permissions, boolean isAllGranted) { // 成功
                        if (isAllGranted) {
                            startLocation();
                        }
                    }

                    @Override
                    public void b(List<String> permissions, boolean isNeverAskAgain) {
                        // In the other callback, the dialog is built only when i.a(getContext(),
                        // coarse, fine) returns false. Its cancel handler is empty, and its
                        // settings button calls i.a(getContext()).
                        if (!i.a(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)) {
                            new SuperDialog.a_2(getActivity())
                                    .c(10)
                                    .a(1.0F)
                                    .a("权限申请",Color.BLACK)
                                    .b("使用该功能需要定位权限,请前往系统设置开启权限", Color.BLACK)
                                    .a(false)
                                    .a("取消", Color.BLACK, new SuperDialog.c_2() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    })
                                    .a("去设置", getResources().getColor(R.color.blue_66A6FF),new SuperDialog.e() {
                                        @Override
                                        public void onClick(View view) {
                                            i.a(getContext());
                                        }
                                    })
                                    .b();
                        }
                    }
                });
    }

    // 开始定位
    private void startLocation() {
        // A coordinate of exactly 0.0 on either axis counts as no stored location. For example,
        // longitude 0.0 with latitude 30.0 takes the locating branch.
        if (UserSession.longitude != 0.0 && UserSession.latitude != 0.0) {
            // 已有坐标,列表已由调用方加载
        } else {
            // The GPS check comes before the network check, so the GPS dialog can appear even
            // while offline.
            showGpsDialog();
            if (!NetworkUtils.isConnected(getContext())) {
                // When offline, the method returns without registering a listener or starting
                // location, so only a later refresh retries.
                nearbyNoNetCon.setVisibility(View.VISIBLE);
                return;
            }
            // The listener is set before startLocation is called at the end, so it is in place
            // before location starts.
            AMapLocationHelper.getInstance(getContext().getApplicationContext()).getLocationClient().setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Null or failed fixes leave firstLocate true, so a later successful fix still
                    // triggers the reload.
                    if (firstLocate && aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        firstLocate = false;
                        // 获取定位信息
                        UserSession.latitude = aMapLocation.getLatitude();// 纬度
                        UserSession.longitude = aMapLocation.getLongitude();// 经度
                        UserSession.city = aMapLocation.getCity();// 城市
                        UserSession.province = aMapLocation.getProvince();// 省份信息
                        UserSession.district = aMapLocation.getDistrict(); // 地区信息
                        // Paging is reset and the list cleared so that results for the new
                        // coordinates replace, rather than follow, rows loaded earlier with the
                        // old ones.
                        pageNo = 1;
                        noMoreData = false;
                        nearbyList.clear();
                        loadNearbyData();
                        // 定位一次就关闭
                        AMapLocationHelper.getInstance(getContext().getApplicationContext()).stopLocation();
                    }
                }
            });
            AMapLocationHelper.getInstance(getContext().getApplicationContext()).startLocation();
        }
    }

    /**
     * @return gps是否打开
     */
    private boolean isGpsEnabled() {
        // Only GPS_PROVIDER is checked, so a device with only network location enabled still gets
        // the prompt.
        LocationManager locationManager
                = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isGpsEnabled;
    }

    // 提示打开gps
    private void showGpsDialog() {
        if (!isGpsEnabled()) {
            new SuperDialog.a_2(getActivity())
                    .c(10)
                    .a(1.0F)
                    .a(getResources().getString(R.string.notifyTitle),Color.BLACK)
                    .b(getString(R.string.gpsNotifyMsg), Color.BLACK)
                    .a(false)
                    .a("取消", Color.BLACK, new SuperDialog.c_2() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .a("去设置", getResources().getColor(R.color.blue_66A6FF),new SuperDialog.e() {
                        @Override
                        public void onClick(View view) {
                            // Settings is opened with REQUEST_CODE, so on return onActivityResult
                            // shows the dialog again if GPS is still off.
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, REQUEST_CODE);
                        }
                    })
                    .b();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached after returning from either the detail screen or the GPS settings screen.
        if (requestCode == REQUEST_CODE) {// 返回后再次检查gps
            showGpsDialog();
        }
    }

    // 设置可刷新布局
    private void setupRefresh() {// 刷新监听
        // The first callback loads the next page unless noMoreData is set. The second resets
        // paging, clears the list, reloads page 1 and asks for location again.
        nearbySmartRefreshLayout.a(new e() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // For example, with totalPage 3, once page 3 has arrived noMoreData is true, so
                // pageNo is not raised to 4.
                if (noMoreData) {
                    refreshLayout.m();
                } else {
                    pageNo++;
                    loadNearbyData();  // 加载下一页
                }
            }

            @Override
            public void b(@NonNull j refreshLayout) {
                pageNo = 1;// 初始化分页参数
                noMoreData = false;
                refreshLayout.d();
                // 清空数据
                nearbyList.clear();
                // The list is cleared before the request so refreshed rows replace the old ones.
                // Permission is asked on every refresh, but startLocation only seeks a fix when
                // UserSession has no coordinates.
                loadNearbyData();
                // 下拉刷新时,定位
                requestLocationPermission();
            }
        });
    }

    // 获取附近推荐的信息
    private void loadNearbyData() {
        // When offline, no request is made.
        if (!NetworkUtils.isConnected(getContext())) {
            nearbyNoNetCon.setVisibility(View.VISIBLE);
            // Offline, any running refresh or load-more is finished so both stay usable.
            nearbySmartRefreshLayout.e();
            nearbySmartRefreshLayout.f();
        } else {
            nearbyNoNetCon.setVisibility(View.GONE);
            // A new presenter is created for each call and asks for page pageNo with 10 rows.
            new NearbyPresenter<>(this).loadNearby(UserSession.getUserId(), UserSession.getToken(),
                    UserSession.longitude, UserSession.latitude, pageNo, 10);
        }
    }

    @Override
    public void showNearbyResult(L_Focus_Nearby_Recommed_Result result) {
        // Only code "0" counts as success. Otherwise the message is toasted, the empty view shown
        // and nearbyList left unchanged.
        if ("0".equals(result.getCode())) {
            nearbyNoData.setVisibility(View.GONE);
            nearbyNoNetCon.setVisibility(View.GONE);
            List<L_Focus_Nearby_Recommed_Result.PageBean.ListBean> list = result.getPage().getList();
            // Rows are appended, so callers that want page 1 alone clear the list first, as
            // refresh and the location callback do.
            nearbyList.addAll(list);
            //刷新数据
            if (nearbyAdapter != null) {
                nearbyAdapter.notifyDataSetChanged();
            }
            // 如果没有数据
            if (nearbyList.size() == 0) {
                // The empty view depends on the accumulated list, so an empty later page keeps the
                // earlier rows visible.
                nearbyNoData.setVisibility(View.VISIBLE);
            }
            // 设置标记，是否有后续数据
            if (pageNo >= result.getPage().getTotalPage()) {
                noMoreData = true;
            }

        } else {
            ToastUtils.showShort(result.getMsg());
            nearbyNoData.setVisibility(View.VISIBLE);
            // The no-data view stays shown after an error and the offline view is hidden.
            nearbyNoNetCon.setVisibility(View.GONE);
        }
        // 结束刷新
        nearbySmartRefreshLayout.e();
        nearbySmartRefreshLayout.f();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location here as well, since the callback stops it only after a successful first
        // fix.
        AMapLocationHelper.getInstance(getContext().getApplicationContext()).stopLocation();
    }
}
