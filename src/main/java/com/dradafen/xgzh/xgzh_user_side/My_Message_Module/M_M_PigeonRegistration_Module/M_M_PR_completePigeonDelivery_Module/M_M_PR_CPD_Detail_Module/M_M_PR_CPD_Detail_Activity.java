/*
 * Shows the full record of one finished pigeon hand-over. onCreate reads the record id from the
 * launching intent and asks PigeonDetailPresenter to load it with the session token. The presenter
 * answers through showDetail, which keeps the returned details bean in a field and then calls
 * fillViews to write every label, the pigeon table and the two optional QR-code images. A missing
 * id or a non-zero result code closes the screen with a toast. The resume and pause hooks report
 * to the MobclickAgent analytics agent.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module.M_M_PR_CPD_Detail_Module;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module.M_M_PR_CPD_Detail_Module.adapter.PigeonDetailAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module.M_M_PR_CPD_Detail_Module.bean.M_M_PR_CPD_Detail_Result;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module.M_M_PR_CPD_Detail_Module.contract.PigeonDetailContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module.M_M_PR_CPD_Detail_Module.presenter.PigeonDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**交鸽完成的详情*/
public class M_M_PR_CPD_Detail_Activity extends BaseActivity implements PigeonDetailContract.View2 {

	@BindView(R.id.M_M_PR_CPD_Detail_Toolbar)
	Toolbar MMPRCPDDetailToolbar;
	@BindView(R.id.M_M_PR_CPD_Detail_publicShedName_tv)
	TextView MMPRCPDDetailPublicShedNameTv;
	@BindView(R.id.M_M_PR_CPD_Detail_pigeonName_tv)
	TextView MMPRCPDDetailPigeonNameTv;
	@BindView(R.id.M_M_PR_CPD_Detail_lordCall_tv)
	TextView MMPRCPDDetailLordCallTv;
	@BindView(R.id.M_M_PR_CPD_Detail_area_tv)
	TextView MMPRCPDDetailAreaTv;
	@BindView(R.id.M_M_PR_CPD_Detail_agentName_tv)
	TextView MMPRCPDDetailAgentNameTv;
	@BindView(R.id.M_M_PR_CPD_Detail_proxyPhone_tv)
	TextView MMPRCPDDetailProxyPhoneTv;
	@BindView(R.id.M_M_PR_CPD_Detail_pigeonCall_tv)
	TextView MMPRCPDDetailPigeonCallTv;
	@BindView(R.id.M_M_PR_CPD_Detail_pigeonTime_tv)
	TextView MMPRCPDDetailPigeonTimeTv;
	@BindView(R.id.M_M_PR_CPD_Detail_pigeonList)
	Mylistview MMPRCPDDetailPigeonList;
	@BindView(R.id.M_M_PR_CPD_Detail_remark_tv)
	TextView MMPRCPDDetailRemarkTv;
	@BindView(R.id.M_M_PR_CPD_Detail_wechatQRCode_iv)
	ImageView MMPRCPDDetailWechatQRCodeIv;
	@BindView(R.id.M_M_PR_CPD_Detail_wechatQRCode_layout)
	LinearLayout MMPRCPDDetailWechatQRCodeLayout;
	@BindView(R.id.M_M_PR_CPD_Detail_wechatGroup_tv)
	TextView MMPRCPDDetailWechatGroupTv;
	@BindView(R.id.M_M_PR_CPD_Detail_publicNumberQRCode_iv)
	ImageView MMPRCPDDetailPublicNumberQRCodeIv;
	@BindView(R.id.M_M_PR_CPD_Detail_publicNumberQRCode_layout)
	LinearLayout MMPRCPDDetailPublicNumberQRCodeLayout;
	@BindView(R.id.M_M_PR_CPD_Detail_publicNumberGroup_tv)
	TextView MMPRCPDDetailPublicNumberGroupTv;
	@BindView(R.id.M_M_PR_CPD_Detail_publicShedAddress_tv)
	TextView MMPRCPDDetailPublicShedAddressTv;
	@BindView(R.id.M_M_PR_CPD_Detail_publicShedTelephone_tv)
	TextView MMPRCPDDetailPublicShedTelephoneTv;
	@BindView(R.id.M_M_PR_CPD_Detail_noTwoQRCodes_layout)
	LinearLayout MMPRCPDDetailNoTwoQRCodesLayout;
	/**
	 * Details from the last successful load. showDetail sets this before it calls fillViews, and
	 * fillViews reads it, so fillViews must not run before a successful result arrives.
	 */
	private M_M_PR_CPD_Detail_Result.DetailsBean details;
	/**
	 * Id of the record to show, or -1 when the launching intent carried no "id" extra.
	 */
	private long pigeonId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_m__m__pr__cpd__detail);
		ButterKnife.bind(this);//注入butterKnife，让框架和控件进行绑定
		//获取列表传过来的id
		pigeonId = getIntent().getLongExtra("id", -1);
		// The -1 default marks a missing extra. A list tap that put id 42 loads record 42 with the
		// current token, while an intent without "id" yields -1 and takes the toast-and-close
		// branch.
		if (pigeonId != -1) {
			//加载详情数据
			new PigeonDetailPresenter<PigeonDetailContract.View2>(this)
					.loadDetail(UserSession.getToken(), pigeonId);
		} else {
			ToastUtils.showShort((CharSequence) "数据没有传输过来!请重试.");
			// finish() only schedules the close, so the toolbar listener below is still set on
			// this path.
			finish();
		}
		//返回上一个Activity的按钮点击监听
		MMPRCPDDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();//结束该窗口
			}
		});
	}

	@Override
	public void showDetail(M_M_PR_CPD_Detail_Result result) {
		// A result code of "0" is success. equals is called on the literal, so a null code counts
		// as failure instead of throwing.
		if ("0".equals(result.getCode())) {
			//有数据
			this.details = result.getDetails();
			if (details != null) {
				fillViews();
			} else {
				// A success with no details body leaves the screen open with only the layout's
				// defaults and a toast.
				ToastUtils.showShort((CharSequence) "数据为空");
			}
		} else {
			// On any other code the server's message is shown and the screen is closed, since
			// there is nothing to display.
			ToastUtils.showShort((CharSequence) result.getMsg());
			finish();
		}
	}

	/**填充View控件数据*/
	private void fillViews() {
		//公棚名字
		MMPRCPDDetailPublicShedNameTv.setText(details.getShedName() + "收鸽登记表");
		//鸽主姓名
		MMPRCPDDetailPigeonNameTv.setText("鸽主姓名: " + details.getName());
		//鸽主电话
		MMPRCPDDetailLordCallTv.setText("鸽主电话: " + details.getMobile());
		//所属区域
		if (!TextUtils.isEmpty(details.getArea())) {
			// Area, agency name, agency phone and receiver phone each fall back to a fixed
			// placeholder when TextUtils.isEmpty reports null or an empty string. Name, mobile and
			// registration date are printed as returned.
			MMPRCPDDetailAreaTv.setText("所属区域: " + details.getArea());
		} else {
			MMPRCPDDetailAreaTv.setText("所属区域: 空");
		}
		//代理姓名
		if (TextUtils.isEmpty(details.getAgencyName())) {
			MMPRCPDDetailAgentNameTv.setText("代理姓名: 无");
		} else {
			MMPRCPDDetailAgentNameTv.setText("代理姓名: " + details.getAgencyName());
		}
		//代理电话
		if (TextUtils.isEmpty(details.getAgencyMobile())) {
			MMPRCPDDetailProxyPhoneTv.setText("代理电话: 无");
		} else {
			MMPRCPDDetailProxyPhoneTv.setText("代理电话: " + details.getAgencyMobile());
		}
		//收鸽电话
		if (TextUtils.isEmpty(details.getSysUserMobile())) {
			MMPRCPDDetailPigeonCallTv.setText("收鸽电话: 无");
		} else {
			MMPRCPDDetailPigeonCallTv.setText("收鸽电话: " + details.getSysUserMobile());
		}
		//收鸽时间
		MMPRCPDDetailPigeonTimeTv.setText("收鸽时间: " + details.getRegisterDate());
		//鸽子的列表
		List<M_M_PR_CPD_Detail_Result.DetailsBean.PigeonsBean> pigeons = details.getPigeons();
		// A row holding the two column titles is inserted at index 0 of the returned list itself,
		// so the adapter draws it as the table header: three pigeons become four rows. Because the
		// list is changed in place, fillViews has to run once per loaded details object, or a
		// second header row is inserted.
		pigeons.add(0, new M_M_PR_CPD_Detail_Result.DetailsBean.PigeonsBean("羽色", "足环号"));
		MMPRCPDDetailPigeonList.setAdapter(new PigeonDetailAdapter(this, pigeons));
		if (!TextUtils.isEmpty(details.getRemark())) {
			MMPRCPDDetailRemarkTv.setText("备注：" + details.getRemark());
		} else {
			MMPRCPDDetailRemarkTv.setText("备注：无");
		}

		// The whole QR-code section is hidden only when both the WeChat-group and the
		// public-account image URLs are empty. If either URL is present the section stays, and
		// each branch below handles its own image.
		if (TextUtils.isEmpty(details.getWeixin()) && TextUtils.isEmpty(details.getTencent())) {
			MMPRCPDDetailNoTwoQRCodesLayout.setVisibility(View.GONE);
		}
		//微信群二维码
		if (!TextUtils.isEmpty(details.getWeixin())) {
			// Glide fetches the image at the given URL in the background and sets it on the
			// ImageView once it has loaded. The caption joins the shed name with a fixed suffix.
			Glide.with(this).load(details.getWeixin())
					.into(MMPRCPDDetailWechatQRCodeIv);
			MMPRCPDDetailWechatGroupTv.setText(details.getShedName() + "微信群");
		} else {
			MMPRCPDDetailPublicNumberQRCodeLayout.setVisibility(View.GONE);
		}
		//公众号二维码
		if (!TextUtils.isEmpty(details.getTencent())) {
			Glide.with(this).load(details.getTencent())
					.into(MMPRCPDDetailPublicNumberQRCodeIv);
			MMPRCPDDetailPublicNumberGroupTv.setText(details.getShedName() + "公众号");
		} else {
			MMPRCPDDetailWechatQRCodeLayout.setVisibility(View.GONE);
		}
		//公棚地址
		MMPRCPDDetailPublicShedAddressTv.setText(details.getAddress());
		//公棚电话
		MMPRCPDDetailPublicShedTelephoneTv.setText("公棚电话：" + details.getTell());
	}

	/**页面显示的时候*/
	@Override
	protected void onResume() {
		super.onResume();
		// Each resume report is paired with the pause report below, so the analytics agent can
		// time this screen's session.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
