/*
 * Hosts the pigeon-registration screen as two swipeable tabs, one for hand-over intentions and one
 * for completed hand-overs. onCreate binds the views, makes the toolbar the action bar with a back
 * action that closes the screen, and then builds the tabs. The titles list and the fragments list
 * are passed together to Fragment_Adapter, and XTabLayout takes its tab labels from the ViewPager.
 * Resume and pause report both the page name and the activity to the analytics agent.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module.M_M_PR_completePigeonDelivery_Fragment;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PigeonIntention_Module.M_M_PigeonIntention_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Public_Adapter.Fragment_Adapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**信鸽登记选项卡页面*/
public class M_M_PigeonRegistration_Activity extends BaseActivity {

	@BindView(R.id.M_M_PigeonRegistration_Toolbar)
	Toolbar MMPigeonRegistrationToolbar;
	@BindView(R.id.M_M_PigeonRegistration_XTabLayout)
	XTabLayout MMPigeonRegistrationXTabLayout;
	@BindView(R.id.M_M_PigeonRegistration_ViewPager)
	ViewPager MMPigeonRegistrationViewPager;
	//fragment数据源与标题的数组List
	private ArrayList<Fragment> fragments;
	private ArrayList<String> titles;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_m__m__pigeon_registration);
		//注入butterKnife，让框架和控件进行绑定
		ButterKnife.bind(this);
		setSupportActionBar(MMPigeonRegistrationToolbar);
		//返回上一个Activity的按钮点击监听
		MMPigeonRegistrationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();//结束该窗口
			}
		});
		//初始化列表
		setupTabs();
	}

	/**页面显示的时候*/
	@Override
	protected void onResume() {
		super.onResume();
		// The page-start and page-end calls use the same page name, so the analytics agent can
		// pair them.
		MobclickAgent.onPageStart("信鸽登记");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("信鸽登记");
		MobclickAgent.onPause(this);
	}

	//初始化选项列表
	private void setupTabs() {
		if (fragments == null) {
			fragments = new ArrayList<>();
		}
		if (titles == null) {
			titles = new ArrayList<>();
		}
		// Titles and fragments are matched by index: tab 0 is the intention fragment and tab 1 the
		// completed fragment. Adding to one list without the other breaks the pairing.
		titles.clear();
		titles.add("交鸽意向");//添加选项卡的名字
		titles.add("交鸽完成");
		fragments.add(new M_M_PigeonIntention_Fragment());//添加选项卡对应Fragment
		fragments.add(new M_M_PR_completePigeonDelivery_Fragment());
		//new了一个ViewPager的Adapter
		Fragment_Adapter adapter = new Fragment_Adapter(getSupportFragmentManager(), fragments, titles);
		//给ViewPager设置适配器
		MMPigeonRegistrationViewPager.setAdapter(adapter);
		//将XTabLayout与 ViewPager进行绑定
		MMPigeonRegistrationXTabLayout.setupWithViewPager(MMPigeonRegistrationViewPager);
	}
}
