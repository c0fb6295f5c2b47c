/*
 * Shows the organizer of a live broadcast. The name and logo come from the LiveDetailBean passed
 * in, and the remaining details are requested over the network. initViews calls loadOrganizerInfo,
 * which issues the request through mLiveOrganizerService. The success callback fills the labelled
 * text views, and the failure callback shows a toast.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveDetailBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveOrganizerBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.service.LiveOrganizerService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * Lint is suppressed because the fragment has a constructor that takes arguments.
 */
@SuppressLint("ValidFragment")
public class LiveOrganizerFragment extends BaseNetPresenterFragment {

    @BindView(R.id.live_anchor_civ)
    CircleImageView mLiveAnchorCiv;
    @BindView(R.id.live_anchor_tv)
    TextView mLiveAnchorTv;
    @BindView(R.id.live_anchor_shed_msg_tv)
    TextView mLiveAnchorShedMsgTv;
    @BindView(R.id.live_anchor_shed_year_tv)
    TextView mLiveAnchorShedYearTv;
    @BindView(R.id.live_anchor_shed_type_tv)
    TextView mLiveAnchorShedTypeTv;
    @BindView(R.id.live_anchor_shed_area_tv)
    TextView mLiveAnchorShedAreaTv;
    @BindView(R.id.live_anchor_shed_cost_tv)
    TextView mLiveAnchorShedCostTv;
    @BindView(R.id.live_anchor_limit_tv)
    TextView mLiveAnchorLimitTv;
    @BindView(R.id.live_anchor_shed_company_tv)
    TextView mLiveAnchorShedCompanyTv;
    @BindView(R.id.live_anchor_shed_address_tv)
    TextView mLiveAnchorShedAddressTv;
    @BindView(R.id.live_anchor_shed_phone_tv)
    TextView mLiveAnchorShedPhoneTv;

    @NetService("LiveOrganizerService")
    LiveOrganizerService mLiveOrganizerService;

    /**
     * This is null when the fragment is built through the no-argument constructor, and then
     * nothing is loaded.
     */
    private LiveDetailBean detailBean;

    /**
     * Used when the system recreates the fragment; no detail is shown then.
     */
    public LiveOrganizerFragment() {
    }

    /**
     * Supplies the detail whose name, logo and id drive the display and the request.
     */
    public LiveOrganizerFragment(LiveDetailBean bean) {
        this.detailBean = bean;
    }

    /**
     * Fills in the name and logo right away, then requests the remaining fields by appending the
     * detail id to the organizer path; for example, id 12 gives app/liveRoom/organizer/12.
     */
    private void loadOrganizerInfo() {
        if (detailBean == null) {
            return;
        }
        mLiveAnchorTv.setText(detailBean.getShedName());
        GlideUtils.loadPlaceholder(detailBean.getShedLogo(), R.drawable.icon_pop_userphoto_default, activity, mLiveAnchorCiv);
        mLiveOrganizerService.fetchLiveOrganizer("app/liveRoom/organizer/" + detailBean.getId());
    }

    @NetCallBack(type = CallBackType.SUC, value = "LiveOrganizerService")
    public void onOrganizerMsgSuccess(String serviceName, BaseDataBean<LiveOrganizerBean> bean) {
        // Each line is a fixed label followed by the value, and the area, fee and capacity lines
        // also get a unit suffix.
        LiveOrganizerBean organizerBean = bean.getData();
        mLiveAnchorShedMsgTv.setText("公棚信息: " + organizerBean.getName());
        mLiveAnchorShedYearTv.setText("创办年份: " + organizerBean.getBuildYear());
        // Shed type "1" selects the first label and any other value selects the second; a null
        // type throws NullPointerException.
        mLiveAnchorShedTypeTv.setText("公棚类型: " + (organizerBean.getShedType().equals("1") ? "春棚" : "秋棚"));
        mLiveAnchorShedAreaTv.setText("公棚面积: " + organizerBean.getAcreage() + "㎡");
        mLiveAnchorShedCostTv.setText("报名费: " + organizerBean.getEntryFee() + "元/羽");
        mLiveAnchorLimitTv.setText("可容羽数: " + organizerBean.getLimitNumber() + "羽");
        mLiveAnchorShedCompanyTv.setText("监督单位: " + organizerBean.getSupervise());
        mLiveAnchorShedAddressTv.setText("详细地址: " + organizerBean.getAddress());
        mLiveAnchorShedPhoneTv.setText("收鸽电话: " + organizerBean.getTell());
    }

    @NetCallBack(type = CallBackType.FAIL, value = "LiveOrganizerService")
    public void onOrganizerMsgFail(String serviceName, String... param) {
        // Shows the second string of param, so the failure callback must pass at least two values.
        ToastUtils.showShort(param[1]);
    }

    @Override
    protected void initViews() {
        loadOrganizerInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_organizer;
    }
}
