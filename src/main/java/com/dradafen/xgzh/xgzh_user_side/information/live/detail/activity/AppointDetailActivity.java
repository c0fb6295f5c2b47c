/*
 * Shows one bird's race result and a list fetched from AppointService. onCreate reads two
 * parcelable extras and sends the assignConsult request, keyed by round id and foot number. It
 * then fills the header text views and builds the RecyclerView adapter over appointList. The
 * netpresenter annotations send the service's success and failure results to the two callbacks
 * that are tagged with the service name.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter.LiveAppointAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AppointBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveDetailBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.RaceResultsBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.service.AppointService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

@SuppressLint("NonConstantResourceId")
public class AppointDetailActivity extends BaseNetPresenterActivity {
    /**
     * Injected by the netpresenter framework under the name AppointService. That name must match
     * the value on both callback annotations, or replies will not reach them.
     */
    @NetService("AppointService")
    AppointService mAppointService;
    LiveAppointAdapter adapter;
    @BindView(R.id.appoint_detail_title_tv)
    TextView mAppointDetailTitleTv;
    @BindView(R.id.appoint_detail_match_title_tv)
    TextView mAppointDetailMatchTitleTv;
    @BindView(R.id.appoint_detail_score_tv)
    TextView mAppointDetailScoreTv;
    @BindView(R.id.appoint_detail_speed_tv)
    TextView mAppointDetailSpeedTv;
    @BindView(R.id.appoint_detail_num_tv)
    TextView mAppointDetailNumTv;
    @BindView(R.id.appoint_detail_color_tv)
    TextView mAppointDetailColorTv;
    @BindView(R.id.appoint_detail_data_rv)
    RecyclerView mAppointDetailDataRv;
    private LiveDetailBean liveDetail;
    RaceResultsBean.HomingPigeonPageBean.ContentBean contentBean;
    private SharePop sharePop;
    /**
     * Created once and never reassigned. The adapter and the success callback therefore always
     * work on this same list.
     */
    private List<AppointBean> appointList=new ArrayList<>();

    /**
     * Receives clicks on both icons through the generated binding. Only the back icon has an
     * action, which finishes the activity.
     */
    @OnClick({R.id.appoint_detail_share_iv, R.id.appoint_detail_back_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.appoint_detail_share_iv:
                break;
            case R.id.appoint_detail_back_iv:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        initData();
        initViews();
    }

    private void initData() {
        // Both extras must be present, because their getters are called at once. The round id and
        // the foot number become the request parameters.
        contentBean = getIntent().getParcelableExtra("msg");
        liveDetail = getIntent().getParcelableExtra("live");
        mAppointService.assignConsult(liveDetail.getRoundId(),
                contentBean.getFootNo());
        mAppointDetailTitleTv.setText(liveDetail.getShedName());
        mAppointDetailMatchTitleTv.setText(liveDetail.getRoundName());
        // Each label is a fixed prefix followed by the raw field value. For example, num 3 shows
        // as the score prefix followed by No.3.
        mAppointDetailScoreTv.setText("成绩：No." + contentBean.getNum());
        mAppointDetailSpeedTv.setText("分速：" + contentBean.getSpeed());
        mAppointDetailNumTv.setText("足环号：" + contentBean.getFootNo());
        mAppointDetailColorTv.setText("羽色：" + contentBean.getFeather());
    }

    private void initViews() {
        // appointList itself is passed to the adapter, not a copy. Later changes to the list
        // appear after notifyDataSetChanged.
        adapter=new LiveAppointAdapter(activity,R.layout.item_live_appoint,appointList);
        mAppointDetailDataRv.setLayoutManager(new LinearLayoutManager(activity));
        mAppointDetailDataRv.setAdapter(adapter);
        sharePop = new SharePop(activity);
    }

    @NetCallBack(value = "AppointService", type = CallBackType.SUC)
    public void onGetMsgSuccess(String tag, BaseDataBean<List<AppointBean>> bean) {
        if (bean != null) {
            // The rows are replaced only when bean is non-null and CollectionUtils.c accepts its
            // data. Clearing before addAll stops a repeated reply from duplicating rows.
            if (CollectionUtils.isNotEmpty(bean.getData())) {
                appointList.clear();
                appointList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @NetCallBack(value = "AppointService", type = CallBackType.FAIL)
    public void onGetMsgFail(String tag, String... msg) {
        // Passes msg[1], the second failure string, to ToastUtils.b. If the failure delivers fewer
        // than two strings, this index throws ArrayIndexOutOfBoundsException.
        ToastUtils.showShort(msg[1]);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_appoint_detail;
    }
}
