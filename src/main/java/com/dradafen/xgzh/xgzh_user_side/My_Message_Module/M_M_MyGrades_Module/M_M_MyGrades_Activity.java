/*
 * Shows the user's list of match grades. onCreate binds the views and wires the back button. When
 * the grade load reports through onGradesLoaded, a success stores the list, swaps the list view
 * for the no-data text if the list is empty, and sets a new adapter. A failure shows the server
 * message and closes the page.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.a.MyGradesAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.b.MyGradesContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.bean.M_M_MyGrades_Result;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * @功能：我的成绩列表界面
 */
public class M_M_MyGrades_Activity extends BaseActivity implements MyGradesContract.MyGradesView {

    /**
     * Recreated on each successful load, replacing any earlier adapter.
     */
    private MyGradesAdapter adapter;//我的成绩数据适配器

    //ToolBar控件
    @BindView(R.id.M_M_MyGrades_Toolbar)
    Toolbar MMMyGradesToolbar;
    //成绩列表
    @BindView(R.id.M_M_MyGrades_listview)
    ListView MMMyGradesListview;

    @BindView(R.id.M_M_MyGrades_no_wifi_tv)
    TextView MMMyGradesNoWifiTv;

    /**
     * Shown in place of the list when a successful load returns no grades.
     */
    @BindView(R.id.M_M_MyGrades_no_data_tv)
    TextView MMMyGradesNoDataTv;

    //我的成绩列表
    private List<M_M_MyGrades_Result.ListBean> gradeList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__my_grades);
        ButterKnife.bind(this);

        //返回事件
        MMMyGradesToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//返回时关闭当前Activity
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟数据统计接口
        MobclickAgent.onPageStart("我的成绩列表"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟数据统计接口
        MobclickAgent.onPageEnd("我的成绩列表"); //保证 onPageEnd 在onPause 之前调用,因为 onPause 中会保存信息。
        MobclickAgent.onPause(this);
    }


    //加载用户赛事成绩数据后的回调
    @Override
    public void onGradesLoaded(M_M_MyGrades_Result result) {
        // Success is the string code "0".
        if("0".equals(result.getCode())){//数据加载成功
            gradeList = result.getList();

            // Null and empty lists are treated the same: the list view is hidden and the no-data
            // text is shown.
            if(gradeList == null || gradeList.size() == 0){
                MMMyGradesListview.setVisibility(View.GONE);
                MMMyGradesNoDataTv.setVisibility(View.VISIBLE);
            }

            // Runs even for a null or empty list, so an adapter is always created after success
            // and receives gradeList as it is.
            setupAdapter();//创建适配器并设置适配器,展示数据
        }else {
            // Any other code shows the message and finishes the activity.
            ToastUtils.show(result.getMsg());//显示提醒消息
            this.finish();
        }
    }

    //成绩页面适配器属性设置
    private void setupAdapter() {
        adapter = new MyGradesAdapter(this, gradeList);
        MMMyGradesListview.setAdapter(adapter);
    }

}
