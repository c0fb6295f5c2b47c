/*
 * My homing pigeons screen: shows the user's pigeons in an expandable list, where each group's
 * children are its foot numbers. onCreate binds the views, makes the toolbar close the screen,
 * requests data through MyHomingPigeonPresenter with the session token, and sets the click
 * listeners. onResult stores the list and builds the adapter. Tapping a child opens
 * O_F_PigeonRecord_Activity for that foot number, and groups without foot numbers do not expand.
 * The no-data button closes the screen and posts an UpdateNotifyEvent, and resume and pause report
 * the page to Umeng analytics.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_myHomingPigeon_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_myHomingPigeon_Module.adapter.MyHomingPigeonAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_myHomingPigeon_Module.bean.M_M_myHomingPigeon_Result;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_myHomingPigeon_Module.contract.MyHomingPigeonContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_myHomingPigeon_Module.presenter.MyHomingPigeonPresenter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_PigeonRecord_Activity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.event.update.UpdateNotifyEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的爱鸽
 */
public class M_M_myHomingPigeon_Activity extends BaseActivity implements MyHomingPigeonContract.IView {

    @BindView(R.id.M_M_myHomingPigeon_Toolbar)
    Toolbar MMMyHomingPigeonToolbar;
    @BindView(R.id.M_M_myHomingPigeon_listview)
    ExpandableListView MMMyHomingPigeonListview;
    @BindView(R.id.M_M_myHomingPigeon_no_wifi_tv)
    TextView MMMyHomingPigeonNoWifiTv;
    @BindView(R.id.M_M_myHomingPigeon_no_data_lin)
    LinearLayout MMMyHomingPigeonNoDataLin;
    /**
     * Group data indexed by groupPosition in both list listeners; it is set only by a successful,
     * non-empty result.
     */
    private List<M_M_myHomingPigeon_Result.ListBean> pigeonList;
    private MyHomingPigeonAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m_my_homing_pigeon);
        // Must come before any use of the bound fields below.
        ButterKnife.bind(this);

        MMMyHomingPigeonToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        new MyHomingPigeonPresenter<>(this).requestData(UserSession.getToken());

        MMMyHomingPigeonListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // A child opens a record only when its group has foot numbers; childPosition picks
                // which foot number is sent under "FootNo".
                if (pigeonList.get(groupPosition).getFootNoList() != null &&
                        pigeonList.get(groupPosition).getFootNoList().size() > 0) {
                    Intent intent = new Intent(M_M_myHomingPigeon_Activity.this, O_F_PigeonRecord_Activity.class);
                    intent.putExtra("FootNo", pigeonList.get(groupPosition).getFootNoList().get(childPosition).getFootNo());
                    startActivity(intent);
                }
                // Returning true marks every child click as handled, even when nothing was opened.
                return true;
            }
        });

        MMMyHomingPigeonListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so a group with a null or empty foot number
                // list never expands. Returning false lets the list toggle the group, so a group
                // with 2 numbers expands to show 2 children.
                if (pigeonList.get(groupPosition).getFootNoList() == null ||
                        pigeonList.get(groupPosition).getFootNoList().size() == 0) {
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.M_M_myHomingPigeon_no_data_btn)
    public void onClickView(View view) {
        // Dispatches on the view id; only the no-data button is wired to this method.
        switch (view.getId()) {
            case R.id.M_M_myHomingPigeon_no_data_btn:
                exitAndNotify();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the two calls pair
        // up.
        MobclickAgent.onPageStart("我的爱鸽");
        MobclickAgent.onResume(this);
    }

    // 页面展示结束
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的爱鸽");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResult(M_M_myHomingPigeon_Result result) {
        // Any delivered result hides the no-network text, whether it succeeded or not.
        MMMyHomingPigeonNoWifiTv.setVisibility(View.GONE);
        if ("0".equals(result.getCode())) {
            if (result.getList().size() > 0) {
                MMMyHomingPigeonListview.setVisibility(View.VISIBLE);
                MMMyHomingPigeonNoDataLin.setVisibility(View.GONE);
                pigeonList = result.getList();

                initExpandableList();
            } else {
                MMMyHomingPigeonListview.setVisibility(View.GONE);
                MMMyHomingPigeonNoDataLin.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure only a toast is shown; the list and the no-data layout keep their current
            // visibility.
            ToastUtils.showShort((CharSequence) result.getMsg());
        }
    }

    public void exitAndNotify() {
        // finish is called before the post, so subscribers receive the event while this screen is
        // closing.
        finish();
        //发送更新通知
        EventBus.getDefault().post(new UpdateNotifyEvent());
    }

    /**
     * 展示可展示的列表
     */
    private void initExpandableList() {
        listAdapter = new MyHomingPigeonAdapter(pigeonList);
        MMMyHomingPigeonListview.setAdapter(listAdapter);

        // Width of the default display in pixels.
        int width = getWindowManager().getDefaultDisplay().getWidth();

        // For example, a width of 1080 puts the group indicator between x=900 and x=1080, the last
        // 180 pixels at the right edge of each group row.
        MMMyHomingPigeonListview.setIndicatorBounds(width - 180, width);

        // The selector drawable replaces the default group indicator.
        MMMyHomingPigeonListview.setGroupIndicator(getResources().getDrawable(R.drawable.expandablelistviewselector));
    }

}
