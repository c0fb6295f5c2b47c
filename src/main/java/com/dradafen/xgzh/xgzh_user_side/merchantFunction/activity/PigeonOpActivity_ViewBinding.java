/*
 * Connects the views of PigeonOpActivity's layout to that activity's fields, and sends taps on
 * nine of them to its onViewClicked method, using ButterKnife's lookup helpers. The constructor
 * looks up each id under a root view, casts it to the field's declared type and stores it on the
 * activity. For each clickable view it also keeps its own reference here. unbind later nulls those
 * activity fields and removes the listeners through the kept references, so the binding must be
 * built after the layout exists and unbound at most once.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.suke.widget.SwitchButton;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollGridView;

public class PigeonOpActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here marks the binding as already cleared.
   */
  private PigeonOpActivity activity;

  /**
   * These raw view references exist so unbind can detach the click listeners: unbind nulls the
   * activity's fields first, and changeLl has no activity field at all.
   */
  private View standardTypeTv;

  private View sexTv;

  private View sourceTv;

  private View helpIv;

  private View saveUpStv;

  private View saveDraftStv;

  private View advanceStv;

  private View isShowTv;

  private View changeLl;

  /**
   * Binds against the window's decor view, so each id is searched across the whole window. The
   * activity's content view must already be set, or the required lookups throw.
   */
  @UiThread
  public PigeonOpActivity_ViewBinding(PigeonOpActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, with its description string, when the id is
   * absent. The AsType and castView variants also throw when the view has another class. A layout
   * edit that drops or retypes a view therefore fails here at bind time rather than later as a
   * NullPointerException.
   */
  @UiThread
  public PigeonOpActivity_ViewBinding(final PigeonOpActivity activity, View source) {
    this.activity = activity;

    activity.mPigeonAddNsv = Utils.findRequiredViewAsType(source, R.id.pigeon_add_nsv, "field 'mPigeonAddNsv'", NoScrollGridView.class);
    activity.mPigeonAddChangeTv = Utils.findRequiredViewAsType(source, R.id.pigeon_add_change_tv, "field 'mPigeonAddChangeTv'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast for the field; the same uncast reference is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.pigeon_add_standard_type_tv, "field 'mPigeonAddStandardTypeTv' and method 'onViewClicked'");
    activity.mPigeonAddStandardTypeTv = Utils.castView(view, R.id.pigeon_add_standard_type_tv, "field 'mPigeonAddStandardTypeTv'", TextView.class);
    standardTypeTv = view;
    // The anonymous listener captures the final activity parameter, so the view keeps the activity
    // reachable until unbind removes the listener. DebouncingOnClickListener drops a click that
    // arrives before the previous click's re-enable has run on the main thread, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every click target here calls the same onViewClicked, which must tell them apart by the
        // clicked view's id.
        activity.onViewClicked(clicked);
      }
    });
    activity.mPigeonAddStandardTypeIv = Utils.findRequiredViewAsType(source, R.id.pigeon_add_standard_type_iv, "field 'mPigeonAddStandardTypeIv'", ImageView.class);
    activity.mPigeonAddStandardYearEt = Utils.findRequiredViewAsType(source, R.id.pigeon_add_standard_year_et, "field 'mPigeonAddStandardYearEt'", EditText.class);
    activity.mPigeonAddStandardMonthEt = Utils.findRequiredViewAsType(source, R.id.pigeon_add_standard_month_et, "field 'mPigeonAddStandardMonthEt'", EditText.class);
    activity.mPigeonAddStandardCodeEt = Utils.findRequiredViewAsType(source, R.id.pigeon_add_standard_code_et, "field 'mPigeonAddStandardCodeEt'", EditText.class);
    activity.mPigeonAddStandardNumEt = Utils.findRequiredViewAsType(source, R.id.pigeon_add_standard_num_et, "field 'mPigeonAddStandardNumEt'", EditText.class);
    // Typed only as ViewGroup, so any container under this id passes the cast.
    activity.mPigeonAddStandarMsgAllLl = Utils.findRequiredViewAsType(source, R.id.pigeon_add_standard_msg_all, "field 'mPigeonAddStandarMsgAllLl'", ViewGroup.class);
    activity.mPigeonAddStandarTypeAllLl = Utils.findRequiredViewAsType(source, R.id.pigeon_add_standard_type_all_ll, "field 'mPigeonAddStandarTypeAllLl'", ViewGroup.class);
    activity.mPigeonAddUnstandardNumEt = Utils.findRequiredViewAsType(source, R.id.pigeon_add_unstandard_num_et, "field 'mPigeonAddUnstandardNumEt'", EditText.class);
    activity.mPigeonAddNickEt = Utils.findRequiredViewAsType(source, R.id.pigeon_add_nick_et, "field 'mPigeonAddNickEt'", EditText.class);
    activity.mPigeonAddNickUnitTv = Utils.findRequiredViewAsType(source, R.id.pigeon_add_nick_unit_tv, "field 'mPigeonAddNickUnitTv'", TextView.class);
    activity.mPigeonAddPriceEt = Utils.findRequiredViewAsType(source, R.id.pigeon_add_price_et, "field 'mPigeonAddPriceEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pigeon_add_sex_tv, "field 'mPigeonAddSexTv' and method 'onViewClicked'");
    activity.mPigeonAddSexTv = Utils.castView(view, R.id.pigeon_add_sex_tv, "field 'mPigeonAddSexTv'", TextView.class);
    sexTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.mPigeonAddFeatherEt = Utils.findRequiredViewAsType(source, R.id.pigeon_add_feather_et, "field 'mPigeonAddFeatherEt'", EditText.class);
    activity.mPigeonAddEyeEt = Utils.findRequiredViewAsType(source, R.id.pigeon_add_eye_et, "field 'mPigeonAddEyeEt'", EditText.class);
    activity.mPigeonAddBloodEt = Utils.findRequiredViewAsType(source, R.id.pigeon_add_blood_et, "field 'mPigeonAddBloodEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pigeon_add_source_tv, "field 'mPigeonAddSourceTv' and method 'onViewClicked'");
    activity.mPigeonAddSourceTv = Utils.castView(view, R.id.pigeon_add_source_tv, "field 'mPigeonAddSourceTv'", TextView.class);
    sourceTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.mPigeonAddPepoleEt = Utils.findRequiredViewAsType(source, R.id.pigeon_add_pepole_et, "field 'mPigeonAddPepoleEt'", EditText.class);
    activity.mPigeonAddMsgEt = Utils.findRequiredViewAsType(source, R.id.pigeon_add_msg_et, "field 'mPigeonAddMsgEt'", EditText.class);
    activity.mPigeonAddMsgNumTv = Utils.findRequiredViewAsType(source, R.id.pigeon_add_msg_num_tv, "field 'mPigeonAddMsgNumTv'", TextView.class);
    activity.mPigeonAddHelpTv = Utils.findRequiredViewAsType(source, R.id.pigeon_add_help_tv, "field 'mPigeonAddHelpTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pigeon_add_help_iv, "field 'mPigeonAddHelpIv' and method 'onViewClicked'");
    activity.mPigeonAddHelpIv = Utils.castView(view, R.id.pigeon_add_help_iv, "field 'mPigeonAddHelpIv'", ImageView.class);
    helpIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.mPigeonAddHelpSwb = Utils.findRequiredViewAsType(source, R.id.pigeon_add_help_swb, "field 'mPigeonAddHelpSwb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.pigeon_add_save_up_stv, "field 'mPigeonAddSaveUpStv' and method 'onViewClicked'");
    activity.mPigeonAddSaveUpStv = Utils.castView(view, R.id.pigeon_add_save_up_stv, "field 'mPigeonAddSaveUpStv'", SuperTextView.class);
    saveUpStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pigeon_add_save_draft_stv, "field 'mPigeonAddSaveDraftStv' and method 'onViewClicked'");
    activity.mPigeonAddSaveDraftStv = Utils.castView(view, R.id.pigeon_add_save_draft_stv, "field 'mPigeonAddSaveDraftStv'", SuperTextView.class);
    saveDraftStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pigeon_add_advance_stv, "field 'mPigeonAddAdvanceStv' and method 'onViewClicked'");
    activity.mPigeonAddAdvanceStv = Utils.castView(view, R.id.pigeon_add_advance_stv, "field 'mPigeonAddAdvanceStv'", SuperTextView.class);
    advanceStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pigeon_add_isShow_tv, "field 'pigeonAddIsShowTv' and method 'onViewClicked'");
    activity.pigeonAddIsShowTv = Utils.castView(view, R.id.pigeon_add_isShow_tv, "field 'pigeonAddIsShowTv'", TextView.class);
    isShowTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    // RelativeLayout is required here; changing the layout element under this id to another
    // container class makes this cast throw.
    activity.pigeonAddIsShowRl = Utils.findRequiredViewAsType(source, R.id.pigeon_add_isShow_rl, "field 'pigeonAddIsShowRl'", RelativeLayout.class);
    activity.pigeonAddNickUnitRl = Utils.findRequiredViewAsType(source, R.id.pigeon_add_nick_unit_rl, "field 'pigeonAddNickUnitRl'", RelativeLayout.class);
    // Bound only for its click, with no field on the activity, so changeLl is the one reference
    // unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.pigeon_add_change_ll, "method 'onViewClicked'");
    changeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PigeonOpActivity activity = this.activity;
    // A second unbind finds activity already null and throws IllegalStateException instead of
    // silently succeeding.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field nulling, so the binding stops holding the activity even if a later
    // step throws.
    this.activity = null;

    // Nulls every view field the constructor set on the activity, so the old view tree is not kept
    // alive through the activity object.
    activity.mPigeonAddNsv = null;
    activity.mPigeonAddChangeTv = null;
    activity.mPigeonAddStandardTypeTv = null;
    activity.mPigeonAddStandardTypeIv = null;
    activity.mPigeonAddStandardYearEt = null;
    activity.mPigeonAddStandardMonthEt = null;
    activity.mPigeonAddStandardCodeEt = null;
    activity.mPigeonAddStandardNumEt = null;
    activity.mPigeonAddStandarMsgAllLl = null;
    activity.mPigeonAddStandarTypeAllLl = null;
    activity.mPigeonAddUnstandardNumEt = null;
    activity.mPigeonAddNickEt = null;
    activity.mPigeonAddNickUnitTv = null;
    activity.mPigeonAddPriceEt = null;
    activity.mPigeonAddSexTv = null;
    activity.mPigeonAddFeatherEt = null;
    activity.mPigeonAddEyeEt = null;
    activity.mPigeonAddBloodEt = null;
    activity.mPigeonAddSourceTv = null;
    activity.mPigeonAddPepoleEt = null;
    activity.mPigeonAddMsgEt = null;
    activity.mPigeonAddMsgNumTv = null;
    activity.mPigeonAddHelpTv = null;
    activity.mPigeonAddHelpIv = null;
    activity.mPigeonAddHelpSwb = null;
    activity.mPigeonAddSaveUpStv = null;
    activity.mPigeonAddSaveDraftStv = null;
    activity.mPigeonAddAdvanceStv = null;
    activity.pigeonAddIsShowTv = null;
    activity.pigeonAddIsShowRl = null;
    activity.pigeonAddNickUnitRl = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the captured activity.
    standardTypeTv.setOnClickListener(null);
    standardTypeTv = null;
    sexTv.setOnClickListener(null);
    sexTv = null;
    sourceTv.setOnClickListener(null);
    sourceTv = null;
    helpIv.setOnClickListener(null);
    helpIv = null;
    saveUpStv.setOnClickListener(null);
    saveUpStv = null;
    saveDraftStv.setOnClickListener(null);
    saveDraftStv = null;
    advanceStv.setOnClickListener(null);
    advanceStv = null;
    isShowTv.setOnClickListener(null);
    isShowTv = null;
    changeLl.setOnClickListener(null);
    changeLl = null;
  }
}
