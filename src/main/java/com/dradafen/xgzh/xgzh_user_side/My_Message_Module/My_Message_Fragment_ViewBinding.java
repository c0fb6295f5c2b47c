/*
 * Wires an inflated layout to My_Message_Fragment. The constructor looks up each view by id and
 * stores it in the matching field of the fragment. For 18 of those views it also installs a click
 * listener that forwards to target.onViewClicked, and keeps them in this object's own fields so
 * unbind can detach them. Every lookup is required, so the layout must contain all ids used here.
 * unbind may run only once; afterwards the fragment's view fields are null and the listeners are
 * gone.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * Implements Unbinder, whose unbind is the only way to release what the constructor binds.
 */
public class My_Message_Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a second call.
   */
  private My_Message_Fragment target;

  /**
   * Each of these holds a view that got a click listener. They are kept apart from the fragment
   * fields so unbind can still reach them after nulling those fields.
   */
  private View settingView;
  private View messageView;
  private View logInLayoutView;
  private View noLogInNameView;
  private View pigeonRegistrationView;
  private View myHomingPigeonView;
  private View myRegistrationView;
  private View myGradesView;
  private View matchCardView;
  private View myCollectView;
  private View myCommentView;
  private View myLikeView;
  private View myHistoryRecordView;
  private View otherMerchantRegView;
  private View pigeonManagementView;
  private View commodityManagementView;
  private View businessInformationView;
  private View customerServiceView;

  /**
   * Touches views and sets listeners, so it must run on the UI thread; source is the root under
   * which every id is looked up.
   */
  @UiThread
  public My_Message_Fragment_ViewBinding(final My_Message_Fragment target, View source) {
    // Stored before any lookup so that unbind later nulls the fields of this same fragment.
    this.target = target;

    // Scratch reference reused for every clickable id: the view is found as a plain View, cast for
    // the fragment field, and kept untyped for the listener field.
    View view;
    // The description string is only used in the error thrown when the id is absent from source;
    // it names the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.my_Module_setting, "field 'myModuleSetting' and method 'onViewClicked'");
    // castView checks the view against TextView and fails with a similar message if the layout
    // holds another type there.
    target.myModuleSetting = Utils.castView(view, R.id.my_Module_setting, "field 'myModuleSetting'", TextView.class);
    settingView = view;
    // The anonymous listener captures target, so the view holds a reference to the fragment until
    // unbind clears the listener. The debouncing base drops a repeat tap that comes before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method and passes the clicked view itself, which is the
        // only thing telling the handler which entry was tapped.
        target.onViewClicked(clicked);
      }
    });
    // The same four steps repeat for each clickable id: find, cast into the fragment field,
    // remember here, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.my_Module_message, "field 'myModuleMessage' and method 'onViewClicked'");
    target.myModuleMessage = Utils.castView(view, R.id.my_Module_message, "field 'myModuleMessage'", TextView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in one step and get no field in this class.
    target.messageListSpot = Utils.findRequiredViewAsType(source, R.id.messageList_spot, "field 'messageListSpot'", ImageView.class);
    // The login container is clickable as a whole and is cast to RelativeLayout rather than
    // TextView.
    view = Utils.findRequiredView(source, R.id.my_Module_user_logIn_RelativeLayout, "field 'myModuleUserLogInRelativeLayout' and method 'onViewClicked'");
    target.myModuleUserLogInRelativeLayout = Utils.castView(view, R.id.my_Module_user_logIn_RelativeLayout, "field 'myModuleUserLogInRelativeLayout'", RelativeLayout.class);
    logInLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.myModuleUserLogInHeadPortraitIv = Utils.findRequiredViewAsType(source, R.id.my_Module_user_logIn_headPortrait_iv, "field 'myModuleUserLogInHeadPortraitIv'", ImageView.class);
    target.myModuleUserLoginNameTv = Utils.findRequiredViewAsType(source, R.id.my_Module_user_login_name_tv, "field 'myModuleUserLoginNameTv'", TextView.class);
    target.myModuleUserLoginPigeonFriendTv = Utils.findRequiredViewAsType(source, R.id.my_Module_user_login_pigeonFriend_tv, "field 'myModuleUserLoginPigeonFriendTv'", TextView.class);
    target.myModuleUserLoginClickToImproveTv = Utils.findRequiredViewAsType(source, R.id.my_Module_user_login_clickToImprove_tv, "field 'myModuleUserLoginClickToImproveTv'", TextView.class);
    // The no-login container gets no listener of its own, unlike the login container above.
    target.myModuleUserNologInRelativeLayout = Utils.findRequiredViewAsType(source, R.id.my_Module_user_NologIn_RelativeLayout, "field 'myModuleUserNologInRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.my_Module_user_Nologin_name_tv, "field 'myModuleUserNologinNameTv' and method 'onViewClicked'");
    // This field's type is SuperTextView from an outside library, unlike the plain TextView fields
    // around it.
    target.myModuleUserNologinNameTv = Utils.castView(view, R.id.my_Module_user_Nologin_name_tv, "field 'myModuleUserNologinNameTv'", SuperTextView.class);
    noLogInNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Module_user_pigeonRegistration_tv, "field 'myModuleUserPigeonRegistrationTv' and method 'onViewClicked'");
    target.myModuleUserPigeonRegistrationTv = Utils.castView(view, R.id.my_Module_user_pigeonRegistration_tv, "field 'myModuleUserPigeonRegistrationTv'", TextView.class);
    pigeonRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Module_user_myHomingPigeon_tv, "field 'myModuleUserMyHomingPigeonTv' and method 'onViewClicked'");
    target.myModuleUserMyHomingPigeonTv = Utils.castView(view, R.id.my_Module_user_myHomingPigeon_tv, "field 'myModuleUserMyHomingPigeonTv'", TextView.class);
    myHomingPigeonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Module_user_myRegistration_tv, "field 'myModuleUserMyRegistrationTv' and method 'onViewClicked'");
    target.myModuleUserMyRegistrationTv = Utils.castView(view, R.id.my_Module_user_myRegistration_tv, "field 'myModuleUserMyRegistrationTv'", TextView.class);
    myRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Module_user_myGrades_tv, "field 'myModuleUserMyGradesTv' and method 'onViewClicked'");
    target.myModuleUserMyGradesTv = Utils.castView(view, R.id.my_Module_user_myGrades_tv, "field 'myModuleUserMyGradesTv'", TextView.class);
    myGradesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Module_user_matchCart_tv, "field 'myModuleUserMatchCardTv' and method 'onViewClicked'");
    target.myModuleUserMatchCardTv = Utils.castView(view, R.id.my_Module_user_matchCart_tv, "field 'myModuleUserMatchCardTv'", TextView.class);
    matchCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Module_user_myCollect_tv, "field 'myModuleUserMyCollectTv' and method 'onViewClicked'");
    target.myModuleUserMyCollectTv = Utils.castView(view, R.id.my_Module_user_myCollect_tv, "field 'myModuleUserMyCollectTv'", TextView.class);
    myCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Module_user_myComment_tv, "field 'myModuleUserMyCommentTv' and method 'onViewClicked'");
    target.myModuleUserMyCommentTv = Utils.castView(view, R.id.my_Module_user_myComment_tv, "field 'myModuleUserMyCommentTv'", TextView.class);
    myCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Module_user_myLike_tv, "field 'myModuleUserMyLikeTv' and method 'onViewClicked'");
    target.myModuleUserMyLikeTv = Utils.castView(view, R.id.my_Module_user_myLike_tv, "field 'myModuleUserMyLikeTv'", TextView.class);
    myLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Module_user_myHistoryRecordtv, "field 'myModuleUserMyHistoryRecordtv' and method 'onViewClicked'");
    target.myModuleUserMyHistoryRecordtv = Utils.castView(view, R.id.my_Module_user_myHistoryRecordtv, "field 'myModuleUserMyHistoryRecordtv'", TextView.class);
    myHistoryRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_module_other_merchant_reg, "field 'myModuleOtherMerchantReg' and method 'onViewClicked'");
    target.myModuleOtherMerchantReg = Utils.castView(view, R.id.my_module_other_merchant_reg, "field 'myModuleOtherMerchantReg'", TextView.class);
    otherMerchantRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A LinearLayout bound for the fragment's use only, with no listener, placed between two
    // clickable entries.
    target.myModuleOtherServiceLl = Utils.findRequiredViewAsType(source, R.id.my_module_other_service_ll, "field 'myModuleOtherServiceLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_module_other_pigeon_management, "field 'myModuleOtherPigeonManagement' and method 'onViewClicked'");
    target.myModuleOtherPigeonManagement = Utils.castView(view, R.id.my_module_other_pigeon_management, "field 'myModuleOtherPigeonManagement'", TextView.class);
    pigeonManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_module_other_commodity_management, "field 'myModuleOtherCommodityManagement' and method 'onViewClicked'");
    target.myModuleOtherCommodityManagement = Utils.castView(view, R.id.my_module_other_commodity_management, "field 'myModuleOtherCommodityManagement'", TextView.class);
    commodityManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_module_other_business_information, "field 'myModuleOtherBusinessInformation' and method 'onViewClicked'");
    target.myModuleOtherBusinessInformation = Utils.castView(view, R.id.my_module_other_business_information, "field 'myModuleOtherBusinessInformation'", TextView.class);
    businessInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four lookups add fields only; the customer-service entry after them is the last to get
    // a listener.
    target.myModuleOtherBusinessStationOne = Utils.findRequiredViewAsType(source, R.id.my_module_other_business_stationOne, "field 'myModuleOtherBusinessStationOne'", TextView.class);
    target.myModuleOtherBusinessStationTwo = Utils.findRequiredViewAsType(source, R.id.my_module_other_business_stationTwo, "field 'myModuleOtherBusinessStationTwo'", TextView.class);
    target.myModuleMerchantFunctionLl = Utils.findRequiredViewAsType(source, R.id.my_module_merchant_function_ll, "field 'myModuleMerchantFunctionLl'", LinearLayout.class);
    target.myModuleOtherMerchantRegStationOne = Utils.findRequiredViewAsType(source, R.id.my_module_other_merchant_reg_stationOne, "field 'myModuleOtherMerchantRegStationOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_module_other_customer_service, "field 'myModuleOtherCustomerService' and method 'onViewClicked'");
    target.myModuleOtherCustomerService = Utils.castView(view, R.id.my_module_other_customer_service, "field 'myModuleOtherCustomerService'", TextView.class);
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Last of the 18 listeners. A new clickable id needs its own block here, a matching field
        // above, and matching lines in unbind.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local first, so the field on this object can be cleared before the
    // fragment's fields are nulled through the local.
    My_Message_Fragment target = this.target;
    // A second call finds target already null and throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 29 view fields the constructor set, including those without listeners, so the
    // fragment no longer points at the old views.
    target.myModuleSetting = null;
    target.myModuleMessage = null;
    target.messageListSpot = null;
    target.myModuleUserLogInRelativeLayout = null;
    target.myModuleUserLogInHeadPortraitIv = null;
    target.myModuleUserLoginNameTv = null;
    target.myModuleUserLoginPigeonFriendTv = null;
    target.myModuleUserLoginClickToImproveTv = null;
    target.myModuleUserNologInRelativeLayout = null;
    target.myModuleUserNologinNameTv = null;
    target.myModuleUserPigeonRegistrationTv = null;
    target.myModuleUserMyHomingPigeonTv = null;
    target.myModuleUserMyRegistrationTv = null;
    target.myModuleUserMyGradesTv = null;
    target.myModuleUserMatchCardTv = null;
    target.myModuleUserMyCollectTv = null;
    target.myModuleUserMyCommentTv = null;
    target.myModuleUserMyLikeTv = null;
    target.myModuleUserMyHistoryRecordtv = null;
    target.myModuleOtherMerchantReg = null;
    target.myModuleOtherServiceLl = null;
    target.myModuleOtherPigeonManagement = null;
    target.myModuleOtherCommodityManagement = null;
    target.myModuleOtherBusinessInformation = null;
    target.myModuleOtherBusinessStationOne = null;
    target.myModuleOtherBusinessStationTwo = null;
    target.myModuleMerchantFunctionLl = null;
    target.myModuleOtherMerchantRegStationOne = null;
    target.myModuleOtherCustomerService = null;

    // Removing each listener breaks the link from view to fragment held by the captured target,
    // and then the view is dropped from this object. These fields are non-null here because the
    // constructor sets all of them and this code runs only once.
    settingView.setOnClickListener(null);
    settingView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    logInLayoutView.setOnClickListener(null);
    logInLayoutView = null;
    noLogInNameView.setOnClickListener(null);
    noLogInNameView = null;
    pigeonRegistrationView.setOnClickListener(null);
    pigeonRegistrationView = null;
    myHomingPigeonView.setOnClickListener(null);
    myHomingPigeonView = null;
    myRegistrationView.setOnClickListener(null);
    myRegistrationView = null;
    myGradesView.setOnClickListener(null);
    myGradesView = null;
    matchCardView.setOnClickListener(null);
    matchCardView = null;
    myCollectView.setOnClickListener(null);
    myCollectView = null;
    myCommentView.setOnClickListener(null);
    myCommentView = null;
    myLikeView.setOnClickListener(null);
    myLikeView = null;
    myHistoryRecordView.setOnClickListener(null);
    myHistoryRecordView = null;
    otherMerchantRegView.setOnClickListener(null);
    otherMerchantRegView = null;
    pigeonManagementView.setOnClickListener(null);
    pigeonManagementView = null;
    commodityManagementView.setOnClickListener(null);
    commodityManagementView = null;
    businessInformationView.setOnClickListener(null);
    businessInformationView = null;
    customerServiceView.setOnClickListener(null);
    // After this line nothing in the binding refers to the fragment or to its views.
    customerServiceView = null;
  }
}
