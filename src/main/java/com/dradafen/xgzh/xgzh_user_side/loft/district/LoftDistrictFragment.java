/*
 * Shows lofts grouped by area. When the views are set up, it asks the district service for the
 * current member's lofts in the saved province. The success callback turns each returned area into
 * a group holding its name, its upper-case initial and its loft list, then shows the groups in a
 * RecyclerView. A scroll listener keeps a floating label set to the area of the first visible
 * group, and a failure shows a toast.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.district;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.loft.district.adapter.LoftDistrictGroupAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.district.bean.DistrictLoftBean;
import com.dradafen.xgzh.xgzh_user_side.loft.district.bean.RegionalSearchResult;
import com.dradafen.xgzh.xgzh_user_side.loft.district.service.LoftDistrictService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;
import com.dradafen.xgzh.xgzh_user_side.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoftDistrictFragment extends BaseNetPresenterFragment {

    /**
     * Filled in by the net presenter framework; its replies come back to the NetCallBack methods
     * below.
     */
    @NetService
    LoftDistrictService mLoftDistrictService;

    @BindView(R.id.L_District_recycleview)
    RecyclerView districtRecycleView;
    @BindView(R.id.Loft_District_float_show_tv)
    TextView loftDistrictFloatShowTv;
    @BindView(R.id.Loft_District_side_bar)
    WaveSideBar loftDistrictSideBar;
    @BindView(R.id.L_District_data_rl)
    RelativeLayout loftDistrictDataRl;

    private void loadDistricts() {
        // A null or empty province is sent as an empty string, so null never reaches the request.
        mLoftDistrictService.getShedListByArea(SugarConst.getMemberId(), TextUtils.isEmpty(SugarConst.province)? "": SugarConst.province);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_district;
    }

    @Override
    protected void initViews() {
        loadDistricts();
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onDistrictsLoaded(String key, Object o) {
        // A null result returns early and leaves the list as it was.
        if (o == null) {
            return;
        }
        RegionalSearchResult result = (RegionalSearchResult) o;

        //每个地区一组的数据源
        List<DistrictLoftBean> datas = new ArrayList<>();
        // Groups keep the server's order, so an index into datas equals the adapter position that
        // the scroll listener reads later.
        for (int j = 0; j < result.getList().size(); j++) {
            RegionalSearchResult.ListBean listBean = result.getList().get(j);
            DistrictLoftBean districtLoftBean = new DistrictLoftBean();
            districtLoftBean.setAreaName(listBean.getAreaName());
            // An area without a name gets no letter, so the pinyin helper is never called on an
            // empty name.
            if (!TextUtils.isEmpty(listBean.getAreaName())) {
                districtLoftBean.setUpLetter(PinyinUtils.getFirstLetter(listBean.getAreaName()).toUpperCase());
            }
            districtLoftBean.setShedListBeans(listBean.getShedList());
            datas.add(districtLoftBean);
        }

        // These null checks cover a reply that arrives after the view binding has cleared these
        // fields.
        if (districtRecycleView != null) {
            districtRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
            districtRecycleView.setAdapter(new LoftDistrictGroupAdapter(getContext(), datas));
        }
        // Sets the label to the first area before any scrolling happens.
        if (loftDistrictFloatShowTv != null) {
            if (datas.size() > 0)
                loftDistrictFloatShowTv.setText(datas.get(0).getAreaName());
        }

        if (districtRecycleView != null) {
            // The listener captures this call's datas, so the positions it reads refer to this
            // result.
            districtRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (null != layoutManager) {
                        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                        // No visible item (e.g. empty list) gives NO_POSITION
                        if (firstItemPosition < 0 || firstItemPosition >= datas.size()) {
                            return;
                        }
                        // Each group is one row, so position equals the index into datas; position
                        // 3, for example, shows the fourth area's name.
                        String tag = datas.get(firstItemPosition).getAreaName();
                        loftDistrictFloatShowTv.setText(tag);
                    }
                }
            });
        }
    }

    /**
     * Reads the second message entry, so the framework must pass at least two strings.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onDistrictsFailed(String key, String... s) {
        ToastUtils.showShort(s[1]);
    }
}
