/*
 * Hosts a two-page pager for the user's events: an all-events list and a payable list, with tabs
 * tied to the pager. onCreate reads an "isFee" intent extra that decides whether the second page
 * opens first. The customer-service button runs a CALL_PHONE permission chain whose grant callback
 * opens a confirm dialog, and that dialog's call button starts a phone call.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.b.a.c_2;
import com.b.a.i;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module.C_MyEvent_All_Modlue.C_MyEvent_All_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module.C_MyEvent_CanPayPayble_Modlue.C_MyEvent_CanPayPayble_Fragmnet;
import com.dradafen.xgzh.xgzh_user_side.Public_Adapter.Fragment_Adapter;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的赛事页面
 */
public class C_MyEvent_Activity extends AppCompatActivity {

    @BindView(R.id.C_MyEvent_Toolbar)
    Toolbar CMyEventToolbar;
    @BindView(R.id.C_MyEvent_XTabLayout)
    XTabLayout CMyEventXTabLayout;
    @BindView(R.id.C_MyEvent_ViewPager)
    ViewPager CMyEventViewPager;

    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * Copied from the "isFee" extra in onCreate, and false when the extra is absent; setupTabs
     * reads it once to choose the opening page.
     */
    private boolean feeOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c__my_event);
        ButterKnife.bind(this);
        // Binding must come before setSupportActionBar and setupTabs, since both use the bound
        // views, which stay null until ButterKnife.bind fills them.
        setSupportActionBar(CMyEventToolbar);

        feeOnly = getIntent().getBooleanExtra("isFee", false);
        setupTabs();
    }

    private void setupTabs() {
        CMyEventToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // Fragments and titles are added in pairs so index n in one list matches index n in the
        // other; the adapter gets both lists, and the feeOnly branch relies on the payable page
        // sitting at index 1.
        fragments.add(new C_MyEvent_All_Fragment());
        titles.add("全部");

        fragments.add(new C_MyEvent_CanPayPayble_Fragmnet());
        titles.add("可交费");

        Fragment_Adapter adapter = new Fragment_Adapter(getSupportFragmentManager(), fragments, titles);
        CMyEventViewPager.setAdapter(adapter);

        // Called after setAdapter so the tab strip is linked to a pager that already holds both
        // pages.
        CMyEventXTabLayout.setupWithViewPager(CMyEventViewPager);

        if(feeOnly){
            // 显示可交费页面
            CMyEventViewPager.setCurrentItem(1);
        }
    }

    @OnClick(R.id.C_MyEvent_customer_service)
    public void onViewClicked() {
        // The chain is given the CALL_PHONE permission name and a callback whose a method opens
        // the call dialog and whose b method does nothing, so the dialog is reached only through
        // a.
        i.a(this).a(Manifest.permission.CALL_PHONE).a(new c_2() {
            @Override
            public void a(List<String> permissions, boolean always) {
                showCallDialog();
            }

            @Override
            public void b(List<String> permissions, boolean always) {

            }
        });
    }

    /**
     * Builds a dialog with a hotline message and two buttons: 取消 has an empty listener, while 拨打
     * starts ACTION_CALL with a tel: URI, an action Android refuses unless CALL_PHONE has been
     * granted.
     */
    private void showCallDialog() {
        SuperDialog.a_2 builder = (SuperDialog.a_2) new SuperDialog.a_2(this).c(20).b(.7f).a(1.0f)
                .b("拨打免费客服热线\n400-123-4567", getResources().getColor(R.color.black_333333), 50)
                .a(true);

        builder.a("取消", getResources().getColor(R.color.black_333333), 50, 120, new SuperDialog.c_2() {
            @Override
            public void onClick(View view) {
            }
        }).a("拨打", getResources().getColor(R.color.red_FF5150), 50, 120, new SuperDialog.e() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + "400 123 4567"));
                startActivity(intent);
            }
        }).b();
    }
}
