/*
 * Shows the user's events in two tabs, "all" and "payable", held in a ViewPager. The tab titles
 * come from a list that runs parallel to the fragments. A true "isFee" extra opens the screen on
 * the payable tab. The customer-service button first asks for the CALL_PHONE permission and, once
 * it is granted, builds a dialog whose confirm button places a call.
 */
package com.dradafen.xgzh.xgzh_user_side.match.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.FragmentTitleAdapter;
import com.dradafen.xgzh.xgzh_user_side.match.fragment.MyEventAllFragment;
import com.dradafen.xgzh.xgzh_user_side.match.fragment.MyEventCanPayPaybleFragmnet;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;

import java.util.ArrayList;
import java.util.List;

public class MyEventActivity extends AppCompatActivity {

    @BindView(R.id.C_MyEvent_Toolbar)
    Toolbar CMyEventToolbar;
    @BindView(R.id.C_MyEvent_XTabLayout)
    XTabLayout CMyEventXTabLayout;
    @BindView(R.id.C_MyEvent_ViewPager)
    ViewPager CMyEventViewPager;
    /**
     * mFragments and titles are parallel lists: the title at index i labels the fragment at index
     * i, and the adapter reads both.
     */
    private List<Fragment> mFragments;
    private List<String> titles;
    private boolean isFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c__my_event);
        // Binding must run after setContentView and before setSupportActionBar, which needs the
        // bound toolbar.
        ButterKnife.bind(this);

        setSupportActionBar(CMyEventToolbar);

        // Defaults to false, so a launch without the extra shows the first tab.
        isFee = getIntent().getBooleanExtra("isFee",false);


        initViews();

    }

    private void initViews() {
        CMyEventToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mFragments = new ArrayList<>();
        titles = new ArrayList<>();
        // The order of these adds fixes the tab order; the isFee branch below relies on the
        // payable tab being index 1.
        mFragments.add(new MyEventAllFragment());
        titles.add("全部");
        mFragments.add(new MyEventCanPayPaybleFragmnet());
        titles.add("可交费");


        FragmentTitleAdapter adapter = new FragmentTitleAdapter(getSupportFragmentManager(), mFragments, titles);
        CMyEventViewPager.setAdapter(adapter);
        // setupWithViewPager builds its tabs from the adapter's titles, so it must come after
        // setAdapter.
        CMyEventXTabLayout.setupWithViewPager(CMyEventViewPager);

        if (isFee){
            // Switched after the tab layout is attached, so the selected tab follows the page.
            CMyEventViewPager.setCurrentItem(1);
        }
    }

    @OnClick(R.id.C_MyEvent_customer_service)
    public void onViewClicked() {
        //申请电话权限
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // The dialog is built only after the permission is granted, because its confirm
                // action needs CALL_PHONE.
                showCustomerServiceDialog();
            }
        }, Manifest.permission.CALL_PHONE);
    }

    /**
     * 显示客服电话弹窗
     */
    private void showCustomerServiceDialog() {
        new SuperDialog.Builder(this)
                .setRadius(20)
                .setWidth(0.7f)
                .setAlpha(1)
                .setMessage("拨打免费客服热线\n400-555-0100", getResources().getColor(R.color.black_333333), 50)
                .setCanceledOnTouchOutside(true)
                .setNegativeButton("取消", getResources().getColor(R.color.black_333333), 50,120, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("拨打", getResources().getColor(R.color.red_FF5150), 50, 120, new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        //调用系统拨打电话
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        // ACTION_CALL dials right away instead of opening the dialer, which is why
                        // CALL_PHONE is requested first. The number matches the one shown in the
                        // message.
                        intent.setData(Uri.parse("tel:" + "400 555 0100"));
                        startActivity(intent);
                    }
                })
                .build();
    }
}
