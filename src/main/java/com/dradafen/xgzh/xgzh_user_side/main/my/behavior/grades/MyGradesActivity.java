/*
 * Shows the user's grade list in a ListView once showGrades receives a MyGradesBean. When the list
 * is empty it switches to a no-data label, and when the response code is not "0" it closes the
 * screen. Clicking my_grades_iv also closes it.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.adapter.MyGradesAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.bean.MyGradesBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.contract.M_M_MyGrades_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.presenter.M_M_MyGrades_Presenter;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;

import java.util.List;

public class MyGradesActivity extends BaseNetPresenterActivity implements M_M_MyGrades_Contract.View {

    @BindView(R.id.M_M_MyGrades_listview)
    ListView MMMyGradesListview;
    @BindView(R.id.M_M_MyGrades_no_wifi_tv)
    TextView MMMyGradesNoWifiTv;
    @BindView(R.id.M_M_MyGrades_no_data_tv)
    TextView MMMyGradesNoDataTv;
    /**
     * Passed to the adapter that setupAdapter creates, and replaced on each successful showGrades
     * call.
     */
    private List<MyGradesBean.ListBean> grades;
    private MyGradesAdapter adapter;



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__my_grades;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__my_grades);
        ButterKnife.bind(this);
        new M_M_MyGrades_Presenter<>(this).loadMyGrades(SugarConst.getToken());
    }

    private void setupAdapter() {
        adapter = new MyGradesAdapter(this, grades);
        MMMyGradesListview.setAdapter(adapter);
    }

    @Override
    public void showGrades(MyGradesBean myGradesBean) {
        // Only the string "0" counts as success; a null code falls to the error branch because
        // equals is called on the literal.
        if ("0".equals(myGradesBean.getCode())) {
            grades = myGradesBean.getList();
            if (grades == null || grades.size() == 0) {
                MMMyGradesListview.setVisibility(View.GONE);
                MMMyGradesNoDataTv.setVisibility(View.VISIBLE);
            }
            // Runs in the empty case too, after the list view has been hidden.
            setupAdapter();
        } else {
            // The server message goes to ToastUtils.b, and then the activity finishes.
            ToastUtils.showShort(myGradesBean.getMsg());
            finish();
        }

    }


    @OnClick(R.id.my_grades_iv)
    public void onClick() {
        finish();
    }
}
