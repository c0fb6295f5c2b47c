/*
 * Lists nearby sheds page by page, requesting 10 at a time from getShedsByDistance with the
 * coordinates held in SugarConst. initViews loads page 1 at once with whatever coordinates are
 * stored, then asks for location permission. If the stored coordinates are still zero, one
 * successful AMap location fix writes them into SugarConst and loads page 1 again, replacing the
 * list. Pull-up advances page, pull-down resets it, and the annotated net callbacks fill items,
 * set noMoreData and step page back on failure.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.nearby;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.Permission;
import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.nearby.adapter.LoftNearbyAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.nearby.service.LoftNearbyService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.GdLocationUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoftNearbyFragment extends BaseNetPresenterFragment {
    @BindView(R.id.L_nearby_listview)
    ListView nearbyListview;
    @BindView(R.id.L_nearby_SmartRefreshLayout)
    SmartRefreshLayout nearbySmartRefreshLayout;
    @BindView(R.id.L_nearby_noData)
    ConstraintLayout nearbyNoData;
    @BindView(R.id.L_nearby_no_Net_con)
    ConstraintLayout nearbyNoNetCon;
    @BindView(R.id.Loft_Nearby_floatingActionButton)
    ImageView loftNearbyFloatActionBtn;
    @NetService
    LoftNearbyService mLoftNearbyService;
    /**
     * 1-based page to request next. Load-more advances it first, and it is stepped back when that
     * load fails or finds no network.
     */
    private int page = 1;
    /**
     * The adapter displays this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged. Only initViews assigns it.
     */
    private List<FocusNearbyRecommedResult.PageBean.ListBean> items;
    private LoftNearbyAdapter adapter;
    //无更多数据，禁用加载
    private boolean noMoreData;

    /**
     * Lets only the first successful fix of this fragment instance trigger a load; nothing resets
     * it.
     */
    private boolean firstLocation = true;
    /**
     * Request code for the system location settings screen; returning from it re-runs the GPS
     * check.
     */
    private static final int REQUEST_CODE_GPS = 101;

    /**
     * GPS检测
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 请求位置权限
     */
    private void requestLocationPermission() {
        PermissionsUtil.requestPermissions(activity, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                locateThenLoad();
            }
        }, Permission.Group.LOCATION);
    }

    /**
     * 获取位置
     */
    private void locateThenLoad() {
        // Both coordinates must be non-zero to count as known, so a stored latitude of exactly 0
        // also starts a new fix.
        if (SugarConst.longitude != 0 && SugarConst.latitude != 0) {
            // 已有坐标,列表已由调用方加载
        } else {
            // The GPS prompt appears only when the GPS provider is off; the network check below
            // decides whether a fix is attempted.
            showGpsDialog();
            // Without a connection no fix is requested; a later pull-down runs this check again.
            if (!NetworkUtils.isConnected()) {
                nearbyNoNetCon.setVisibility(View.VISIBLE);
            } else {
                //获取当前位置
                GdLocationUtil.getInstance(getContext().getApplicationContext()).getLocationClient().setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // Only a successful fix spends firstLocation, so this fragment instance
                        // loads on at most one fix.
                        if (firstLocation && aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                            firstLocation = false;
                            // The SugarConst fields must be written before loadData, which reads
                            // them for the request.
                            SugarConst.latitude = aMapLocation.getLatitude();//纬度
                            SugarConst.longitude = aMapLocation.getLongitude();//经度

                            SugarConst.city = aMapLocation.getCity();
                            SugarConst.province = aMapLocation.getProvince();
                            SugarConst.district = aMapLocation.getDistrict();

                            loadData();
                            // The client is destroyed after the first successful fix, so no later
                            // updates arrive. onDestroy destroys it again.
                            GdLocationUtil.getInstance(getContext().getApplicationContext()).destroy();
                        }
                    }
                });
                GdLocationUtil.getInstance(getContext().getApplicationContext()).startLocation();
            }
        }

    }

    /**
     * When offline, shows the no-network view, ends both indicators as failed and steps page back
     * one. For example, after a load-more moved page from 2 to 3, an offline result returns it to
     * 2 and the next pull-up retries page 3.
     */
    private void loadData() {
        if (!NetworkUtils.isConnected()) {
            nearbyNoNetCon.setVisibility(View.VISIBLE);
            nearbySmartRefreshLayout.finishRefresh(false);
            nearbySmartRefreshLayout.finishLoadMore(false);
            if (page > 1) page--;
        } else {
            nearbyNoNetCon.setVisibility(View.GONE);
            // Longitude is sent before latitude, both as strings, with a fixed page size of 10.
            mLoftNearbyService.getShedsByDistance(SugarConst.getToken(),
                    SugarConst.getMemberId(),
                    String.valueOf(SugarConst.longitude),
                    String.valueOf(SugarConst.latitude),
                    page,
                    10);
        }
    }

    /**
     * 给控件设置事件
     */
    private void bindListeners() {
        nearbyListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Index 4 hides the back-to-top button and index 5 shows it.
                if (firstVisibleItem >= 5) {
                    loftNearbyFloatActionBtn.setVisibility(View.VISIBLE);
                } else {
                    loftNearbyFloatActionBtn.setVisibility(View.GONE);
                }
            }
        });
        nearbyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes items directly, so the list must not have header views. Only
                // rows whose isSystem is 0 open the detail screen; other taps are ignored.
                if (items.get(position).getIsSystem() == 0) {
                    //跳转鸽舍主页
                    Intent i = new Intent(getContext(), LoftDetailActivity.class);
                    i.putExtra("shedId", items.get(position).getShedId());
                    // onActivityResult does not handle request code 301, so returning from the
                    // detail screen changes nothing here.
                    startActivityForResult(i, 301);
                }
            }
        });
        loftNearbyFloatActionBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                //滑动到顶部
                nearbyListview.smoothScrollToPosition(0);
                loftNearbyFloatActionBtn.setVisibility(View.GONE);

            }
        });
    }

    /**
     * 提示GPS对话框
     */
    private void showGpsDialog() {
        // Does nothing when GPS is on. The settings button opens the system location settings for
        // a result, and onActivityResult calls this method again, so the prompt returns until GPS
        // is enabled or the user cancels.
        if (!isGpsEnabled()) {
            new SuperDialog.Builder(getActivity())
                    .setRadius(10)
                    .setAlpha(1.0f)
                    .setTitle(getResources().getString(R.string.notifyTitle), Color.BLACK)
                    .setMessage(getString(R.string.gpsNotifyMsg), Color.BLACK)
                    .setCanceledOnTouchOutside(false)
                    .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, REQUEST_CODE_GPS);
                        }
                    })
                    .build();
        }
    }

    /**
     * 刷新控件
     */
    private void initRefreshLayout() {
        nearbySmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉
                if (noMoreData) {
                    // Ends the load-more without a request, leaving page unchanged.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The page is advanced before loading and stepped back if the load fails.
                    page++;
                    loadData();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉
                page = 1;
                noMoreData = false;
                refreshLayout.resetNoMoreData();

                // The list shows empty while the request runs. The success handler would replace
                // it anyway, since page is 1.
                items.clear();
                adapter.notifyDataSetChanged();
                //清空数据
                loadData();
                // The location flow only fetches a fix when SugarConst has no coordinates; in that
                // case page 1 is loaded a second time with the new ones.
                requestLocationPermission();
            }
        });
    }

    @Override
    protected void initViews() {
        // If isFastClick(500) reports true, the method returns before the list, adapter, listeners
        // and first load are set up.
        if (ButtonUtils.isFastClick(500)) {
            return;
        }
        items = new ArrayList<>();
        adapter = new LoftNearbyAdapter(getContext(), items);
        nearbyListview.setAdapter(adapter);
        initRefreshLayout();
        bindListeners();
        page = 1;
        noMoreData = false;
        nearbySmartRefreshLayout.resetNoMoreData();
        loadData();
        requestLocationPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the GPS settings result is handled: it re-checks GPS and prompts again if it is
        // still off.
        switch (requestCode) {
            case REQUEST_CODE_GPS:
                showGpsDialog();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁定位
        GdLocationUtil.getInstance(getContext().getApplicationContext()).destroy();

    }

    @NetCallBack(type = CallBackType.FINISH)
    public void onRequestFinished(String methodStr) {
        // Runs for every request, whatever the outcome, so whichever indicator started the request
        // stops.
        nearbySmartRefreshLayout.finishLoadMore();
        nearbySmartRefreshLayout.finishRefresh();
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onRequestSuccess(String methodStr, Object data) {
        // A null payload leaves items, page and noMoreData unchanged.
        if (data == null) {
            return;
        }
        // data must be a FocusNearbyRecommedResult with a non-null page and list, or the cast or
        // addAll throws.
        FocusNearbyRecommedResult mFocusNearbyResult = (FocusNearbyRecommedResult) data;
        nearbyNoData.setVisibility(View.GONE);
        nearbyNoNetCon.setVisibility(View.GONE);
        //请求成功
        List<FocusNearbyRecommedResult.PageBean.ListBean> list = mFocusNearbyResult.getPage().getList();
        // A first page replaces the list; later pages are appended.
        if (page == 1) items.clear();
        items.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Checked after merging, so the no-data view shows only when the whole list is empty, not
        // just this page.
        if (items.size() == 0) {
            nearbyNoData.setVisibility(View.VISIBLE);
        }

        // A page at or past totalPage, including an empty result with totalPage 0, is the last.
        if (page >= mFocusNearbyResult.getPage().getTotalPage()) {
            // With totalPage 3, the success for page 3 sets the flag, and the next pull-up ends
            // without a request. Only pull-down or initViews clears it.
            noMoreData = true;
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onRequestFail(String methodStr, String... errorMsg) {
        //请求失败
        ToastUtils.showShort(errorMsg[1]);
        // errorMsg must hold at least two entries, since the toast reads the second. Stepping page
        // back makes a retried load-more request the same page. The no-data view is shown even
        // when earlier pages remain in the list.
        if (page > 1) page--;
        nearbyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_nearby;
    }
}
