/*
 * Shows either a logged-in profile header or a guest sign-in block, a set of personal-feature
 * entries, and a merchant-service section whose rows depend on the cached store record. Login
 * state is read from UserSession on each onResume and on sticky UserSession events. Most entries
 * open their screen only when a token is present and otherwise open the login screen. Three
 * presenters created in initPresenter issue the requests, and the implemented callbacks react to
 * the answers: onNoReadMsgNum drives the unread dot, and onStoreDetails caches storeDetails and
 * picks which merchant rows show. storeDetails is shared by the merchant click branches and the
 * phone dialog; it is cleared on LoginEvent and requested again after login, store registration
 * and a saved mobile, while EventBus registration spans onCreateView to onDestroy.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module;

import android.Manifest.permission;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.a.c_2;
import com.b.a.i;
import com.coorchice.library.SuperTextView;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.b_2;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.M_M_MatchCardActivity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MyGrades_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.M_M_MyInteractionActivity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.M_M_MyLovePigeon_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_MyRegistration_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.M_M_PersonalInfo_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PigeonRegistration_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_Activity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.base.event.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.home.contract.HomeDataView;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeNoReadMsgNumBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.LoginEvent;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeBannerBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeCardBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeDemoBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeLiveVideoBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeMatchLiveBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeMatchPreviewBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeShedBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeTypeBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeVideoTypeBean;
import com.dradafen.xgzh.xgzh_user_side.home.presenter.HomePresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.CommodityManagementActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.MerchantMsgActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.PigeonManageActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.MerchantRegActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.MerchantRegFinishActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreDetailsBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreRegSucBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.presenter.MerchantRegPresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.presenter.PhonePresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.view.MerchantRegView;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.view.StoreRegView;
import com.dradafen.xgzh.xgzh_user_side.pushOInformation.activity.InformationActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class My_Message_Fragment extends BaseNetFragment implements HomeDataView.HomeDataCallback,
    MerchantRegView.MerchantRegCallback, StoreRegView.StoreRegCallback {

  /*
   * 消息
   */
  @BindView(R.id.my_Module_message) TextView myModuleMessage;
  /*
   * 设置
   */
  @BindView(R.id.my_Module_setting) TextView myModuleSetting;
  /*
   * 登陆之后的全部
   */
  @BindView(R.id.my_Module_user_logIn_RelativeLayout) RelativeLayout myModuleUserLogInRelativeLayout;
  /*
   * 登陆之后的头像
   */
  @BindView(R.id.my_Module_user_logIn_headPortrait_iv) ImageView myModuleUserLogInHeadPortraitIv;
  /*
   * 登陆之后的昵称
   */
  @BindView(R.id.my_Module_user_login_name_tv) TextView myModuleUserLoginNameTv;
  /*
   * 登陆之后的点击完善资料
   */
  @BindView(R.id.my_Module_user_login_clickToImprove_tv) TextView myModuleUserLoginClickToImproveTv;
  /*
   *  登陆之后的 鹁鸽好友
   */
  @BindView(R.id.my_Module_user_login_pigeonFriend_tv) TextView myModuleUserLoginPigeonFriendTv;
  /*
   * 我的归巢鹁鸽
   */
  @BindView(R.id.my_Module_user_myHomingPigeon_tv) TextView myModuleUserMyHomingPigeonTv;
  /*
   * 我的赛卡
   */
  @BindView(R.id.my_Module_user_matchCart_tv) TextView myModuleUserMatchCardTv;
  /*
   * 我的成绩
   */
  @BindView(R.id.my_Module_user_myGrades_tv) TextView myModuleUserMyGradesTv;
  /*
   * 我的报名
   */
  @BindView(R.id.my_Module_user_myRegistration_tv) TextView myModuleUserMyRegistrationTv;
  /*
   * 鸽子登记
   */
  @BindView(R.id.my_Module_user_pigeonRegistration_tv)
  TextView myModuleUserPigeonRegistrationTv;
  /*
   * 我的点赞
   */
  @BindView(R.id.my_Module_user_myLike_tv) TextView myModuleUserMyLikeTv;
  /*
   * 我的收藏
   */
  @BindView(R.id.my_Module_user_myCollect_tv) TextView myModuleUserMyCollectTv;
  /*
   * 我的评论
   */
  @BindView(R.id.my_Module_user_myComment_tv) TextView myModuleUserMyCommentTv;
  /*
   * 历史记录
   */
  @BindView(R.id.my_Module_user_myHistoryRecordtv) TextView myModuleUserMyHistoryRecordtv;
  /*
   * 未登录时的全部
   */
  @BindView(R.id.my_Module_user_NologIn_RelativeLayout)
  RelativeLayout myModuleUserNologInRelativeLayout;
  /*
   * 游客模式点击登录
   */
  @BindView(R.id.my_Module_user_Nologin_name_tv) SuperTextView myModuleUserNologinNameTv;
  /**
   * 消息列表有未读消息
   */
  @BindView(R.id.messageList_spot) ImageView messageListSpot;
  /**
   * 其他服务
   */
  @BindView(R.id.my_module_other_service_ll) LinearLayout myModuleOtherServiceLl;
  /**
   * 其他服务-customer_service
   */
  @BindView(R.id.my_module_other_customer_service) TextView myModuleOtherCustomerService;
  /**
   * 其他服务-businessInformation
   */
  @BindView(R.id.my_module_other_business_information) TextView myModuleOtherBusinessInformation;
  /**
   * 其他服务-merchant_reg
   */
  @BindView(R.id.my_module_other_merchant_reg) TextView myModuleOtherMerchantReg;
  /**
   * Holds the merchant-only rows for pigeon and commodity management. onStoreDetails makes it
   * visible only for status "-1" with isCheck 1, and refreshLogin hides it again until the next
   * store record is handled.
   */
  @BindView(R.id.my_module_merchant_function_ll) LinearLayout myModuleMerchantFunctionLl;
  /**
   * 鸽子管理
   */
  @BindView(R.id.my_module_other_pigeon_management) TextView myModuleOtherPigeonManagement;
  /**
   * 商品管理
   */
  @BindView(R.id.my_module_other_commodity_management) TextView myModuleOtherCommodityManagement;
  /**
   * Filler cell shown beside the management entries only when the store's type list has exactly
   * one element, so a single visible entry has a neighbour. It stays hidden for every other list
   * size.
   */
  @BindView(R.id.my_module_other_business_stationOne) TextView myModuleOtherBusinessStationOne;
  @BindView(R.id.my_module_other_business_stationTwo) TextView myModuleOtherBusinessStationTwo;
  /**
   * Always set opposite to the merchant registration entry. initData's guest branch, refreshLogin
   * and each branch of onStoreDetails set the two views together, one visible and one gone.
   */
  @BindView(R.id.my_module_other_merchant_reg_stationOne)
  TextView myModuleOtherMerchantRegStationOne;

  /**
   * Sends the unread-message-count request from refreshUserInfo. Like the other two presenters it
   * is created in initPresenter, and it must exist before onResume reaches refreshUserInfo.
   */
  private HomePresenter homePresenter;
  /**
   * Kept as a field so the OK listener inside the dialog can dismiss it. That listener reads the
   * field at click time, after showPhoneDialog has already assigned it.
   */
  private BaseCircleDialog circleDialog;//商家弹框
  /**
   * Last record passed to onStoreDetails. It is null until the first one arrives and is reset to
   * null by refreshLogin, so the merchant click branches and checkMerchantReg can see null.
   * showPhoneDialog reads the shop id from it.
   */
  private StoreDetailsBean storeDetails;
  /**
   * Requests the store record from initData, refreshLogin, onMobileSaved and onEventLive.
   * onStoreDetails consumes the record.
   */
  private MerchantRegPresenter merchantRegPresenter;
  /**
   * Saves the mobile entered in the phone dialog. onMobileSaved then asks for the store record
   * again, so the cached storeDetails picks up the new mobile.
   */
  private PhonePresenter storeRegPresenter;

  @Override protected int getLayoutId() {
    return R.layout.fragment_my__message;
  }

  @Override public void onResume() {
    super.onResume();
    // Re-reading UserSession on every resume makes login, logout, nickname or avatar changes show
    // up when this screen comes back to the front.
    refreshUserInfo();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    //取消注册
    EventBusHelper.unregister(this);
  }

  /**
   * Picks the logged-in header or the guest block based only on whether UserSession holds a
   * non-empty token. TextUtils.isEmpty treats null and "" the same, so either one counts as logged
   * out.
   */
  private void refreshUserInfo() {
    // The unread dot is hidden first, so an old dot never survives a logout. In the logged-in
    // branch, onNoReadMsgNum may show it again once the count arrives.
    messageListSpot.setVisibility(View.GONE);

    if (!TextUtils.isEmpty(UserSession.getToken())) {
      myModuleUserLogInRelativeLayout.setVisibility(View.VISIBLE);
      myModuleUserNologInRelativeLayout.setVisibility(View.GONE);

      if (!TextUtils.isEmpty(UserSession.getNickName())) {
        myModuleUserLoginNameTv.setText(UserSession.getNickName());
      } else {
        // Fallback name when no nickname is stored: the letter u followed by the user id. For
        // example, id 1024 is shown as "u1024".
        myModuleUserLoginNameTv.setText("u" + UserSession.getUserId());
      }

      if (!TextUtils.isEmpty(UserSession.getAvatar())) {
        // Loads the avatar with my_icon_pigeonhead passed as its fallback drawable. When no avatar
        // is stored, the same drawable is set directly, so a previous account's picture is
        // replaced.
        ImageLoader.load(getActivity(), UserSession.getAvatar(), R.drawable.my_icon_pigeonhead,
            myModuleUserLogInHeadPortraitIv);
      } else {
        myModuleUserLogInHeadPortraitIv.setImageResource(R.drawable.my_icon_pigeonhead);
      }

      // Only the logged-in branch asks for the count. In the guest branch the dot stays hidden
      // from the reset above.
      homePresenter.requestNoReadMsgNum();//未读消息数
    } else {
      myModuleUserLogInRelativeLayout.setVisibility(View.GONE);
      myModuleUserNologInRelativeLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 退出登录后
   *
   * @param userSession
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) public void signOut(UserSession userSession) {
    // The subscription is sticky, so besides live events this also runs with the most recently
    // posted UserSession at registration time. MAIN delivery keeps the view changes on the UI
    // thread.
    refreshUserInfo();
  }

  /**
   * 未登录状态与登陆状态下的点击事件
   *
   * @param view
   */
  @OnClick({
      // Every listed id routes to this one handler. The guest login label and the logged-in header
      // are both listed, but refreshUserInfo keeps only one of them visible at a time.
      R.id.my_Module_user_Nologin_name_tv, R.id.my_Module_user_logIn_RelativeLayout,
      R.id.my_Module_user_matchCart_tv, R.id.my_Module_user_myHomingPigeon_tv,
      R.id.my_Module_user_myGrades_tv, R.id.my_Module_user_myRegistration_tv,
      R.id.my_Module_user_pigeonRegistration_tv, R.id.my_Module_setting, R.id.my_Module_message,
      R.id.my_Module_user_myLike_tv, R.id.my_Module_user_myCollect_tv,
      R.id.my_Module_user_myComment_tv, R.id.my_Module_user_myHistoryRecordtv,
      R.id.my_module_other_customer_service, R.id.my_module_other_business_information,
      R.id.my_module_other_merchant_reg, R.id.my_module_other_pigeon_management,
      R.id.my_module_other_commodity_management
  }) public void onViewClicked(View view) {
    // When ClickUtils.isFastClick(1000) returns true, the click is dropped before any branch runs
    // or any intent is built.
    if (ClickUtils.isFastClick(1000)) {
      return;
    }
    // Only the three merchant branches use this shared intent, each setting its own target class
    // and extras. The other branches build their own intents.
    Intent intent = new Intent();
    switch (view.getId()) {
      //消息
      case R.id.my_Module_message:
        openInformation();
        break;
      //设置
      case R.id.my_Module_setting:
        startActivity(new Intent(getActivity(), M_M_Setting_Activity.class));
        break;
      /**
       *  打开编辑个人信息
       */
      case R.id.my_Module_user_logIn_RelativeLayout:
        startActivity(new Intent(getActivity(), M_M_PersonalInfo_Activity.class));
        break;
      /**
       *   直接跳到登录
       */
      case R.id.my_Module_user_Nologin_name_tv:
        openLoginFromName();
        break;
      /**
       *  我的历史记录
       */
      case R.id.my_Module_user_myHistoryRecordtv:
        openHistoryRecord();
        break;
      /**
       *  我的点赞
       */
      case R.id.my_Module_user_myLike_tv:
        openLikes();
        break;
      /**
       *  我的评论
       */
      case R.id.my_Module_user_myComment_tv:
        openComments();
        break;
      /**
       *  我的收藏
       */
      case R.id.my_Module_user_myCollect_tv:
        openCollects();
        break;
      /**
       *  我的赛卡
       */
      case R.id.my_Module_user_matchCart_tv:
        openMatchCard();
        break;
      /**
       *  我做的归巢鸽
       */
      case R.id.my_Module_user_myHomingPigeon_tv:
        openMyLovePigeon();
        break;
      /**
       *  我的成绩
       */
      case R.id.my_Module_user_myGrades_tv:
        openMyGrades();
        break;
      /**
       *  鸽子登记
       */
      case R.id.my_Module_user_pigeonRegistration_tv:
        openPigeonRegistration();
        break;
      /**
       *  我的报名
       */
      case R.id.my_Module_user_myRegistration_tv:
        openMyRegistration();
        break;
      /**
       *  客服电话
       */
      case R.id.my_module_other_customer_service:
        // CALL_PHONE is passed through the i chain together with an anonymous c_2. The call dialog
        // is opened from that callback's a method.
        i.a(mContext).a(permission.CALL_PHONE).a(new c_2() {
          // The dialog opens here whatever value isAllGranted has.
          @Override public void a(List<String> permissions, boolean isAllGranted) {
            //调出打电话弹框
            showCallDialog();
          }

          // This body is empty, so this path leads to no dialog or message.
          @Override public void b(List<String> permissions, boolean isAllDeny) {
          }
        });

        break;
      /**
       *  商家信息
       */
      case R.id.my_module_other_business_information:
        // The phone dialog takes priority when CollectionUtils.isNotEmpty accepts storeDetails and
        // its mobile is empty. In every other case the merchant info screen opens with
        // storeDetails as the "StoreDetails" extra.
        if (CollectionUtils.isNotEmpty(storeDetails) && TextUtils.isEmpty(storeDetails.getMobile())) {
          showPhoneDialog();
        } else {
          intent.setClass(mContext, MerchantMsgActivity.class);
          intent.putExtra("StoreDetails", storeDetails);
          startActivity(intent);
        }
        break;
      /**
       *  我要入住
       */
      case R.id.my_module_other_merchant_reg:
        checkMerchantReg();
        break;
      /**
       *  鸽子管理
       */
      case R.id.my_module_other_pigeon_management:
        // Uses the same mobile gate as merchant info. Once a mobile is stored, the shop id is sent
        // as the "id" extra to the pigeon management screen.
        if (CollectionUtils.isNotEmpty(storeDetails) && TextUtils.isEmpty(storeDetails.getMobile())) {
          showPhoneDialog();
        } else {
          intent.setClass(mContext, PigeonManageActivity.class);
          intent.putExtra("id", storeDetails.getShopId());
          startActivity(intent);
        }

        break;
      /**
       *  商品管理
       */
      case R.id.my_module_other_commodity_management:
        // Mirrors the pigeon management branch, sending the shop id as "id" to the commodity
        // management screen.
        if (CollectionUtils.isNotEmpty(storeDetails) && TextUtils.isEmpty(storeDetails.getMobile())) {
          showPhoneDialog();
        } else {
          intent.setClass(mContext, CommodityManagementActivity.class);
          intent.putExtra("id", storeDetails.getShopId());
          startActivity(intent);
        }

        break;
    }
  }

  /**
   * 呼叫客服
   */
  private void showCallDialog() {
    // Builds the call confirmation dialog with two buttons. The cancel listener has an empty body,
    // so only the dial listener acts.
    new SuperDialog.a_2((FragmentActivity) mContext).c(20).b(0.7f)
        .a(1f)
        .b("拨打免费客服热线\n400-000-0000", getResources().getColor(R.color.black_333333), 50)
        .a(true).a("取消", getResources().getColor(R.color.black_333333), 50, 120,
        new SuperDialog.c_2() {
          @Override public void onClick(View v) {

          }
        }).a("拨打", getResources().getColor(R.color.red_FF5150), 50, 120,
        new SuperDialog.e() {
          @Override public void onClick(View v) {

            // ACTION_CALL places the call directly rather than opening the dialer, and Android
            // requires the CALL_PHONE permission for it.
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:400 000 0000");
            intent.setData(data);
            startActivity(intent);
          }
        }).b();
  }
  /**
   *  保存手机号码
   */
  private void showPhoneDialog() {
    // Builds the mobile-entry dialog from dia_enter_business_phone_num and stores the result in
    // circleDialog. The lambda receives the holder and wires the confirm button.
    circleDialog = new b_2.a_2().a(R.layout.dia_enter_business_phone_num, holder -> {
      //  输入框
      EditText phoneInput = (EditText) holder.c(R.id.dia_enter_business_phone_num);
      //  确定
      SuperTextView phoneOK = (SuperTextView) holder.c(R.id.dia_enter_business_phone_ok);

      phoneOK.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Only the length is checked, not the characters. An empty entry shows the empty-input
          // toast, a 7- or 11-character entry such as "1234567" is accepted, and an 8-character
          // entry gets the invalid toast.
          if (TextUtils.isEmpty(phoneInput.getText().toString())) {
            ToastUtils.showShort((CharSequence) "请输入联系方式");
          } else if (7 == phoneInput.getText().toString().length()
              || 11 == phoneInput.getText().toString().length()) {
            //联系方式
            RequestParams params = new RequestParams();
            // The shop id comes from the cached storeDetails, the same record whose empty mobile
            // led to this dialog. It is boxed with Integer.valueOf, while the mobile is sent as a
            // string.
            params.put("shopId", Integer.valueOf(storeDetails.getShopId()));
            params.putString("mobile", phoneInput.getText().toString());
            // The dialog is dismissed as soon as the request is handed off, without waiting for a
            // reply. onMobileSaved reacts to a successful save.
            storeRegPresenter.saveMobile(params.build());
            //关闭dialog
            circleDialog.dismiss();
          } else {
            ToastUtils.showShort((CharSequence) "联系方式不合法");
          }
        }
      });
    }).a(getActivity().getSupportFragmentManager());
  }

  /**
   * 点击入住
   */
  private void checkMerchantReg() {
    // Camera permission and both storage permissions are passed through the i chain. The
    // registration routing runs in the c_2 callback's a method.
    i.a(mContext)

        .a(permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE)
        .a(new c_2() {
          @Override public void a(List<String> permissions, boolean isAllGranted) {
            // Nothing happens unless isAllGranted is true. The b callback below is empty, so any
            // denial leaves the user on this screen.
            if (isAllGranted) {
              // memberId, not the token, decides between the registration flow and the login
              // screen here.
              if (!TextUtils.isEmpty(UserSession.getMemberId())) {

                if (CollectionUtils.isNotEmpty(storeDetails)) {
                  // isCheck -1 opens registration and 0 opens the finish screen. Any other value,
                  // such as 1 (which onStoreDetails uses to show the merchant functions), starts
                  // no activity.
                  if (-1 == storeDetails.getIsCheck()) {
                    Intent intent = new Intent(getActivity(), MerchantRegActivity.class);
                    startActivity(intent);
                  } else if (0 == storeDetails.getIsCheck()) {
                    Intent intent = new Intent(getActivity(), MerchantRegFinishActivity.class);
                    startActivity(intent);
                  }
                } else {
                  // When CollectionUtils.isNotEmpty rejects storeDetails, the user starts a fresh
                  // registration.
                  Intent intent = new Intent(getActivity(), MerchantRegActivity.class);
                  startActivity(intent);
                }
              } else {
                Intent intent = new Intent(getContext(), LoginActivity_Fix.class);
                startActivity(intent);
              }
            }
          }

          @Override public void b(List<String> permissions, boolean isAllDeny) {

          }
        });
  }

  /**
   *   打开信息
   */
  private void openInformation() {
    //已登录且网络可用时打开消息列表
    if (!TextUtils.isEmpty(UserSession.getToken())) {
      // The token check comes first, so a guest goes to login even when offline. A logged-in user
      // without a connection gets the networkAnomaly toast instead of the message list.
      if (NetworkUtils.isConnected(getActivity())) {
        startActivity(new Intent(getActivity(), InformationActivity.class));
      } else {
        ToastUtils.showShortRes(R.string.networkAnomaly);
      }
    } else {
      startActivity(new Intent(getContext(), LoginActivity_Fix.class));
    }
  }

  /**
   *  打开历史记录
   */
  private void openHistoryRecord() {
    if (!TextUtils.isEmpty(UserSession.getToken())) {
      Intent intent = new Intent(getContext(), M_M_MyInteractionActivity.class);
      // The position extra picks the interaction tab across the four open methods: 0 for collects,
      // 1 for likes, 2 for history and 3 for comments.
      intent.putExtra("position", 2);
      startActivity(intent);
    } else {
      startActivity(new Intent(getContext(), LoginActivity_Fix.class));
    }
  }

  /**
   *  打开点赞
   */
  private void openLikes() {
    if (!TextUtils.isEmpty(UserSession.getToken())) {
      Intent intent = new Intent(getContext(), M_M_MyInteractionActivity.class);
      intent.putExtra("position", 1);
      startActivity(intent);
    } else {
      startActivity(new Intent(getContext(), LoginActivity_Fix.class));
    }
  }

  /**
   *  打开评论
   */
  private void openComments() {
    if (!TextUtils.isEmpty(UserSession.getToken())) {
      Intent intent = new Intent(getContext(), M_M_MyInteractionActivity.class);
      intent.putExtra("position", 3);
      startActivity(intent);
    } else {
      startActivity(new Intent(getContext(), LoginActivity_Fix.class));
    }
  }

  /**
   *  打开收藏
   */
  private void openCollects() {
    if (!TextUtils.isEmpty(UserSession.getToken())) {
      Intent intent = new Intent(getContext(), M_M_MyInteractionActivity.class);
      intent.putExtra("position", 0);
      startActivity(intent);
    } else {
      startActivity(new Intent(getContext(), LoginActivity_Fix.class));
    }
  }

  /**
   *  打开赛卡
   */
  private void openMatchCard() {
    if (!TextUtils.isEmpty(UserSession.getToken())) {
      Intent intent = new Intent(getContext(), M_M_MatchCardActivity.class);
      // The match card screen also receives position 0, but for its own activity, separate from
      // the interaction tab numbering.
      intent.putExtra("position", 0);
      startActivity(intent);
    } else {
      startActivity(new Intent(getContext(), LoginActivity_Fix.class));
    }
  }

  /**
   * 登陆模块
   */
  private void openLogin() {
    startActivity(new Intent(getContext(), LoginActivity_Fix.class));
  }

  /**
   *  打开我的成绩
   */
  private void openMyGrades() {
    // As in openInformation, the token is checked before the network. openMyLovePigeon,
    // openPigeonRegistration and openMyRegistration use the same order.
    if (!TextUtils.isEmpty(UserSession.getToken())) {
      if (NetworkUtils.isConnected(getActivity())) {
        startActivity(new Intent(getContext(), M_M_MyGrades_Activity.class));
      } else {
        ToastUtils.showShortRes(R.string.networkAnomaly);
      }
    } else {
      startActivity(new Intent(getContext(), LoginActivity_Fix.class));
    }
  }

  /**
   *  打开归巢鸽
   */
  private void openMyLovePigeon() {
    if (!TextUtils.isEmpty(UserSession.getToken())) {

      if (NetworkUtils.isConnected(getActivity())) {
        startActivity(new Intent(getContext(), M_M_MyLovePigeon_Activity.class));
      } else {
        ToastUtils.showShortRes(R.string.networkAnomaly);
      }
    } else {

      startActivity(new Intent(getContext(), LoginActivity_Fix.class));
    }
  }

  /**
   *   打开鸽子登记
   */
  private void openPigeonRegistration() {
    if (!TextUtils.isEmpty(UserSession.getToken())) {
      if (NetworkUtils.isConnected(getActivity())) {
        startActivity(new Intent(getContext(), M_M_PigeonRegistration_Activity.class));
      } else {
        ToastUtils.showShortRes(R.string.networkAnomaly);
      }
    } else {
      startActivity(new Intent(getContext(), LoginActivity_Fix.class));
    }
  }

  /**
   *   打开我的报名
   */
  private void openMyRegistration() {
    if (!TextUtils.isEmpty(UserSession.getToken())) {
      if (NetworkUtils.isConnected(getActivity())) {
        startActivity(new Intent(getActivity(), M_M_MyRegistration_Activity.class));
      } else {
        ToastUtils.showShortRes(R.string.networkAnomaly);
      }
    } else {
      startActivity(new Intent(getContext(), LoginActivity_Fix.class));
    }
  }

  /**
   * 游客状态进入登录模块
   */
  private void openLoginFromName() {
    // Opens login without a token check, since this label sits inside the guest block.
    startActivity(new Intent(getActivity(), LoginActivity_Fix.class));
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Registering here, once per view creation, lets the sticky signOut subscriber run right away
    // with any UserSession event that was kept.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    //注册
    EventBusHelper.register(this);
    return view;
  }

  /**
   * 已登录时获取商家入驻状态，否则显示入驻入口
   */
  @Override protected void initData() {

    // Only members send the store request. Guests get the registration entry at once, and
    // checkMerchantReg sends them to login when they tap it.
    if (!TextUtils.isEmpty(UserSession.getMemberId())) {
      merchantRegPresenter.requestStoreDetails();
    } else {
      myModuleOtherMerchantReg.setVisibility(View.VISIBLE);
      myModuleOtherMerchantRegStationOne.setVisibility(View.GONE);
    }
  }

  @Override protected void initPresenter() {
    homePresenter = new HomePresenter();
    merchantRegPresenter = new MerchantRegPresenter();
    storeRegPresenter = new PhonePresenter();
    // All three presenters are handed to registerPresenters together right after creation.
    // refreshUserInfo, initData and the event handlers all use these fields.
    registerPresenters(homePresenter, merchantRegPresenter, storeRegPresenter);
  }

  @Override public void onNoReadMsgNum(HomeNoReadMsgNumBean numberBean) {
    // Only the exact string "0" hides the dot. Any other value, including null or "00", shows it.
    if ("0".equals(numberBean.getNum())) {
      messageListSpot.setVisibility(View.GONE);
    } else {
      messageListSpot.setVisibility(View.VISIBLE);
    }
  }

  /**
   * This screen reacts only to the unread count. The home-page callbacks from here down to
   * onCardList have empty bodies.
   */
  @Override public void onBannerList(List<HomeBannerBean> list) {

  }

  @Override public void onDemo(HomeDemoBean demoBean) {

  }

  @Override public void onLiveRefuse(int liveRefuse) {

  }

  @Override public void onLiveVideo(HomeLiveVideoBean messageData) {

  }

  @Override public void onMatchLiveList(List<HomeMatchLiveBean> matchLiveBeanList) {

  }

  @Override public void onMatchPreviewList(List<HomeMatchPreviewBean> matchPreviewBeanList) {

  }

  @Override public void onTypeList(List<HomeTypeBean> typeBeanList) {

  }

  @Override public void onShedList(List<HomeShedBean> shedBeanList) {

  }

  @Override public void onNewsList(List<HomeNewBean> newBeanList) {

  }

  @Override public void onVideoTypeList(List<HomeVideoTypeBean> videoTypeBeanList) {

  }

  @Override public void onCardList(List<HomeCardBean> cardBeanList) {

  }

  /**
   * Caches the record for later clicks and copies the shop name and mobile into UserSession before
   * deciding which rows are visible.
   */
  @Override public void onStoreDetails(StoreDetailsBean storeDetailsBean) {
    storeDetails = storeDetailsBean;
    UserSession.setShopName(storeDetails.getShopName());
    UserSession.setShopMobile(storeDetails.getMobile());
    //入住成功
    if ("-1".equals(storeDetails.getStatus())) {
      // Status "-1" with isCheck 1 shows the merchant functions. Status "-1" with any other
      // isCheck brings back the registration entry. Any other status hides the registration entry
      // and shows its placeholder.
      if (1 == storeDetails.getIsCheck()) {
        myModuleMerchantFunctionLl.setVisibility(View.VISIBLE);
        myModuleOtherMerchantReg.setVisibility(View.GONE);
        myModuleOtherMerchantRegStationOne.setVisibility(View.VISIBLE);

        //先全部隐藏
        myModuleOtherPigeonManagement.setVisibility(View.GONE);
        myModuleOtherCommodityManagement.setVisibility(View.GONE);
        myModuleOtherBusinessStationOne.setVisibility(View.GONE);
        //只有一种店铺类型时额外显示占位
        if (storeDetails.getShopTypeList().size() == 1) {
          // With one entry of typeId 2, commodity management and the filler cell are shown. With
          // one entry of typeId 1, pigeon management and the filler are shown.
          for (int i = 0; i < storeDetails.getShopTypeList().size(); i++) {
            if (1 == storeDetails.getShopTypeList().get(i).getTypeId()) {
              myModuleOtherPigeonManagement.setVisibility(View.VISIBLE);
            } else if (2 == storeDetails.getShopTypeList().get(i).getTypeId()) {
              myModuleOtherCommodityManagement.setVisibility(View.VISIBLE);
            }
          }
          myModuleOtherBusinessStationOne.setVisibility(View.VISIBLE);
        } else {
          // With typeIds 1 and 2, both entries show and the filler stays hidden. An empty list
          // also reaches this branch; the loop runs zero times and all three stay hidden. Type ids
          // other than 1 and 2 show nothing.
          for (int i = 0; i < storeDetails.getShopTypeList().size(); i++) {
            if (1 == storeDetails.getShopTypeList().get(i).getTypeId()) {
              myModuleOtherPigeonManagement.setVisibility(View.VISIBLE);
            } else if (2 == storeDetails.getShopTypeList().get(i).getTypeId()) {
              myModuleOtherCommodityManagement.setVisibility(View.VISIBLE);
            }
          }
        }

      } else {
        myModuleMerchantFunctionLl.setVisibility(View.GONE);
        myModuleOtherMerchantReg.setVisibility(View.VISIBLE);
        myModuleOtherMerchantRegStationOne.setVisibility(View.GONE);
      }
    } else {
      myModuleMerchantFunctionLl.setVisibility(View.GONE);
      myModuleOtherMerchantReg.setVisibility(View.GONE);
      myModuleOtherMerchantRegStationOne.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 联系方式保存成功
   * @param data
   */
  @Override public void onMobileSaved(BaseResponseBean data) {
    //获取商家入驻状态
    merchantRegPresenter.requestStoreDetails();
  }

  /**
   * 重新获取数据 入住成功
   * @param storeRegSucBean
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventLive(StoreRegSucBean storeRegSucBean) {
    //获取商家入驻状态
    merchantRegPresenter.requestStoreDetails();
  }

  /**
   * 重新获取数据 登录成功
   * @param loginEvent
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void refreshLogin(LoginEvent loginEvent) {
    // Dropping the cached record stops the merchant clicks and the phone dialog from using the
    // previous account's shop until a new record is handled.
    if (storeDetails != null) {
      storeDetails = null;
    }
    myModuleMerchantFunctionLl.setVisibility(View.GONE);

    // Until the new record arrives, members see the placeholder instead of the registration entry,
    // and guests see the entry. The request below is sent in both cases.
    if (!TextUtils.isEmpty(UserSession.getMemberId())) {
      myModuleOtherMerchantReg.setVisibility(View.GONE);
      myModuleOtherMerchantRegStationOne.setVisibility(View.VISIBLE);
    } else {
      myModuleOtherMerchantReg.setVisibility(View.VISIBLE);
      myModuleOtherMerchantRegStationOne.setVisibility(View.GONE);
    }

    //获取商家入驻状态
    merchantRegPresenter.requestStoreDetails();
  }

}
