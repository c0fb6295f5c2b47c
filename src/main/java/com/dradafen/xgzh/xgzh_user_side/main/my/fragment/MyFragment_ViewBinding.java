/*
 * Connects MyFragment to the views inside a given root view and sends clicks on 19 of them to the
 * fragment's single onViewClicked(View) handler. The constructor fills 17 of the fragment's view
 * fields, and three of those views (login row, merchant registration row, settings icon) also get
 * click listeners. The other 16 clickable views are held only in this binder's own fields, so that
 * unbind() can detach their listeners. unbind() reverses all of this exactly once and must run
 * only after the constructor has finished.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.GridViewForScrollView;
import com.dradafen.xgzh.xgzh_user_side.common.custom.ScrollChangeScrollView;

/**
 * The binder holds the fragment and every clickable view, so it keeps them reachable until
 * unbind() drops the references.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private MyFragment target;

  /**
   * Each View field below is stored only so unbind() can remove its click listener; none of them
   * is read anywhere else in this class.
   */
  private View loginRlView;

  private View merchantRegView;

  private View settingView;

  private View phoneNumberLoginView;

  private View wxLoginView;

  private View pwdLoginView;

  private View racingPigeonView;

  private View participateMatchView;

  private View signUpPayView;

  private View scoreView;

  private View crossPigeonRecordView;

  private View entryCardView;

  private View collectView;

  private View likeView;

  private View recentlyReadView;

  private View commentView;

  private View customerServiceView;

  private View settingLlView;

  private View newsRlView;

  /**
   * Must run on the UI thread. If any id is missing from source, or a view has the wrong class,
   * Utils throws an IllegalStateException whose message includes the quoted description, and
   * binding stops partway through.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Views that only need a typed field use findRequiredViewAsType, which looks up and casts in
    // one call; views that also take clicks are looked up first and cast separately.
    target.myNotLoginLl = Utils.findRequiredViewAsType(source, R.id.my_not_login_ll, "field 'myNotLoginLl'", LinearLayout.class);
    // One local is reused for each clickable view, and each view is copied into its own field
    // before the next lookup overwrites the local.
    View view;
    view = Utils.findRequiredView(source, R.id.my_login_rl, "field 'myLoginRl' and method 'onViewClicked'");
    target.myLoginRl = Utils.castView(view, R.id.my_login_rl, "field 'myLoginRl'", RelativeLayout.class);
    loginRlView = view;
    // Every listener in this constructor forwards to the same target.onViewClicked(v), so the
    // fragment must branch on the clicked view's id. The debouncing base class ignores another
    // click that arrives before its re-enable callback has run on the main thread, which stops
    // double-taps from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myNotLoginBg = Utils.findRequiredViewAsType(source, R.id.my_not_login_bg, "field 'myNotLoginBg'", ImageView.class);
    target.myLoginBg = Utils.findRequiredViewAsType(source, R.id.my_login_bg, "field 'myLoginBg'", ImageView.class);
    target.myUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.my_user_avatar_iv, "field 'myUserAvatarIv'", ImageView.class);
    target.myUserNameTv = Utils.findRequiredViewAsType(source, R.id.my_user_name_tv, "field 'myUserNameTv'", TextView.class);
    target.myUserPhoneNumberIv = Utils.findRequiredViewAsType(source, R.id.my_user_phone_number_iv, "field 'myUserPhoneNumberIv'", ImageView.class);
    target.myUserWxIv = Utils.findRequiredViewAsType(source, R.id.my_user_wx_iv, "field 'myUserWxIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_merchant_reg_ll, "field 'myMerchantRegLl' and method 'onViewClicked'");
    target.myMerchantRegLl = Utils.castView(view, R.id.my_merchant_reg_ll, "field 'myMerchantRegLl'", LinearLayout.class);
    merchantRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title and the settings icon are bound separately; only the icon takes clicks here, while
    // the settings row further down has its own listener.
    target.myTitle = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_setting, "field 'mySetting' and method 'onViewClicked'");
    target.mySetting = Utils.castView(view, R.id.my_setting, "field 'mySetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myNewsIv = Utils.findRequiredViewAsType(source, R.id.my_news_iv, "field 'myNewsIv'", ImageView.class);
    // The message-count badge is a SuperTextView from an outside library, so the fragment field
    // must be declared with that type for the cast to succeed.
    target.myNewsNumStv = Utils.findRequiredViewAsType(source, R.id.my_news_num_stv, "field 'myNewsNumStv'", SuperTextView.class);
    target.myMerchantServiceGv = Utils.findRequiredViewAsType(source, R.id.my_merchant_service_gv, "field 'myMerchantServiceGv'", GridViewForScrollView.class);
    target.myMerchantServiceLl = Utils.findRequiredViewAsType(source, R.id.my_merchant_service_ll, "field 'myMerchantServiceLl'", LinearLayout.class);
    target.myTopBg = Utils.findRequiredViewAsType(source, R.id.my_top_bg, "field 'myTopBg'", TextView.class);
    // The scroll view is bound only as a field, with no listener; any scroll handling belongs to
    // the fragment.
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'myScrollview'", ScrollChangeScrollView.class);
    // From here on the views take clicks but have no fragment field. Their description string
    // names only the method, so a missing id is reported as a missing method binding.
    view = Utils.findRequiredView(source, R.id.my_phone_number_login, "method 'onViewClicked'");
    phoneNumberLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wx_login, "method 'onViewClicked'");
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_pwd_login, "method 'onViewClicked'");
    pwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_racing_pigeon_tv, "method 'onViewClicked'");
    racingPigeonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_participate_match_tv, "method 'onViewClicked'");
    participateMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sign_up_pay_tv, "method 'onViewClicked'");
    signUpPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_score_tv, "method 'onViewClicked'");
    scoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_cross_pigeon_record_ll, "method 'onViewClicked'");
    crossPigeonRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_entry_card_ll, "method 'onViewClicked'");
    entryCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect_tv, "method 'onViewClicked'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_like_tv, "method 'onViewClicked'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_recently_read_tv, "method 'onViewClicked'");
    recentlyReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_comment_tv, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_customer_service_ll, "method 'onViewClicked'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting_ll, "method 'onViewClicked'");
    settingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The news row is the last view bound. The news icon and count badge above sit inside it as
    // separate fields, and only the row itself takes clicks.
    view = Utils.findRequiredView(source, R.id.my_news_rl, "method 'onViewClicked'");
    newsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super, because it clears both the fragment fields and
   * the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws instead of silently doing nothing, because target has already been set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so a second unbind() call throws at the check above
    // even if clearing below fails partway.
    this.target = null;

    // Only the 17 fields the constructor set are nulled; afterwards the fragment must not touch
    // them until it is bound again.
    target.myNotLoginLl = null;
    target.myLoginRl = null;
    target.myNotLoginBg = null;
    target.myLoginBg = null;
    target.myUserAvatarIv = null;
    target.myUserNameTv = null;
    target.myUserPhoneNumberIv = null;
    target.myUserWxIv = null;
    target.myMerchantRegLl = null;
    target.myTitle = null;
    target.mySetting = null;
    target.myNewsIv = null;
    target.myNewsNumStv = null;
    target.myMerchantServiceGv = null;
    target.myMerchantServiceLl = null;
    target.myTopBg = null;
    target.myScrollview = null;

    // Removing each listener releases the anonymous listener that holds the fragment, and nulling
    // the field releases the view. The order matches the constructor, and each call assumes the
    // constructor finished, otherwise the field is null and this throws.
    loginRlView.setOnClickListener(null);
    loginRlView = null;
    merchantRegView.setOnClickListener(null);
    merchantRegView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    phoneNumberLoginView.setOnClickListener(null);
    phoneNumberLoginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    pwdLoginView.setOnClickListener(null);
    pwdLoginView = null;
    racingPigeonView.setOnClickListener(null);
    racingPigeonView = null;
    participateMatchView.setOnClickListener(null);
    participateMatchView = null;
    signUpPayView.setOnClickListener(null);
    signUpPayView = null;
    scoreView.setOnClickListener(null);
    scoreView = null;
    crossPigeonRecordView.setOnClickListener(null);
    crossPigeonRecordView = null;
    entryCardView.setOnClickListener(null);
    entryCardView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    recentlyReadView.setOnClickListener(null);
    recentlyReadView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    settingLlView.setOnClickListener(null);
    settingLlView = null;
    newsRlView.setOnClickListener(null);
    newsRlView = null;
  }
}
