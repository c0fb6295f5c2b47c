/*
 * Connects O_F_EditingPigeon_Activity's view fields to its layout. The constructor looks up ten
 * required views by id under a source view, casts each to its declared widget type and stores it
 * on the activity. Seven of them get debounced click listeners that all forward to
 * target.onViewClicked. unbind reverses this once, clearing the fields and detaching every
 * listener, and a second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class O_F_EditingPigeon_Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private O_F_EditingPigeon_Activity target;

  /**
   * The seven clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after clearing those fields.
   */
  private View returnView;
  private View submitView;
  private View featherColorView;
  private View eyeSandView;
  private View ageView;
  private View photoView;
  private View deletePhotoView;

  @UiThread
  public O_F_EditingPigeon_Activity_ViewBinding(O_F_EditingPigeon_Activity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole window's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public O_F_EditingPigeon_Activity_ViewBinding(final O_F_EditingPigeon_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the id is absent, and
    // castView does the same when the view is not an ImageView, so a layout mismatch surfaces here
    // at bind time.
    view = Utils.findRequiredView(source, R.id.O_F_EditingPigeon_return, "field 'OFEditingPigeonReturn' and method 'onViewClicked'");
    target.OFEditingPigeonReturn = Utils.castView(view, R.id.O_F_EditingPigeon_return, "field 'OFEditingPigeonReturn'", ImageView.class);
    returnView = view;
    // The debouncing listener suppresses clicks that follow the first too quickly; this anonymous
    // listener keeps a reference to target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.O_F_EditingPigeon_submit_tv, "field 'OFEditingPigeonSubmitTv' and method 'onViewClicked'");
    target.OFEditingPigeonSubmitTv = Utils.castView(view, R.id.O_F_EditingPigeon_submit_tv, "field 'OFEditingPigeonSubmitTv'", SuperTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Foot-ring number, lineage and nickname are bound without listeners; lineage and nickname
    // must be EditText and the foot-ring number a TextView.
    target.OFEditingPigeonFootRingNumberTv = Utils.findRequiredViewAsType(source, R.id.O_F_EditingPigeon_footRingNumber_tv, "field 'OFEditingPigeonFootRingNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.O_F_EditingPigeon_featherColor_tv, "field 'OFEditingPigeonFeatherColorTv' and method 'onViewClicked'");
    target.OFEditingPigeonFeatherColorTv = Utils.castView(view, R.id.O_F_EditingPigeon_featherColor_tv, "field 'OFEditingPigeonFeatherColorTv'", TextView.class);
    featherColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.O_F_EditingPigeon_eyeSand_tv, "field 'OFEditingPigeonEyeSandTv' and method 'onViewClicked'");
    target.OFEditingPigeonEyeSandTv = Utils.castView(view, R.id.O_F_EditingPigeon_eyeSand_tv, "field 'OFEditingPigeonEyeSandTv'", TextView.class);
    eyeSandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.OFEditingPigeonLineageTv = Utils.findRequiredViewAsType(source, R.id.O_F_EditingPigeon_lineage_tv, "field 'OFEditingPigeonLineageTv'", EditText.class);
    target.OFEditingPigeonNicknameTv = Utils.findRequiredViewAsType(source, R.id.O_F_EditingPigeon_nickname_tv, "field 'OFEditingPigeonNicknameTv'", EditText.class);
    // All seven listeners call the same onViewClicked and pass it the clicked view, so that one
    // method receives clicks from age, photo, delete-photo and the rest alike.
    view = Utils.findRequiredView(source, R.id.O_F_EditingPigeon_age_tv, "field 'OFEditingPigeonAgeTv' and method 'onViewClicked'");
    target.OFEditingPigeonAgeTv = Utils.castView(view, R.id.O_F_EditingPigeon_age_tv, "field 'OFEditingPigeonAgeTv'", TextView.class);
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.O_F_EditingPigeon_photo_tv, "field 'OFEditingPigeonPhotoTv' and method 'onViewClicked'");
    target.OFEditingPigeonPhotoTv = Utils.castView(view, R.id.O_F_EditingPigeon_photo_tv, "field 'OFEditingPigeonPhotoTv'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.O_F_EditingPigeon_deletePhoto_tv, "field 'OFEditingPigeonDeletePhotoTv' and method 'onViewClicked'");
    target.OFEditingPigeonDeletePhotoTv = Utils.castView(view, R.id.O_F_EditingPigeon_deletePhoto_tv, "field 'OFEditingPigeonDeletePhotoTv'", ImageView.class);
    deletePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    O_F_EditingPigeon_Activity target = this.target;
    // target is copied to a local and this.target is nulled before the clearing, so a second
    // unbind finds null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the activity's references to the widgets; any later use of these fields in the
    // activity meets null.
    target.OFEditingPigeonReturn = null;
    target.OFEditingPigeonSubmitTv = null;
    target.OFEditingPigeonFootRingNumberTv = null;
    target.OFEditingPigeonFeatherColorTv = null;
    target.OFEditingPigeonEyeSandTv = null;
    target.OFEditingPigeonLineageTv = null;
    target.OFEditingPigeonNicknameTv = null;
    target.OFEditingPigeonAgeTv = null;
    target.OFEditingPigeonPhotoTv = null;
    target.OFEditingPigeonDeletePhotoTv = null;

    // Removing each listener breaks the chain from view to listener to activity, so these views no
    // longer keep the activity reachable through the bindings.
    returnView.setOnClickListener(null);
    returnView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    featherColorView.setOnClickListener(null);
    featherColorView = null;
    eyeSandView.setOnClickListener(null);
    eyeSandView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    deletePhotoView.setOnClickListener(null);
    deletePhotoView = null;
  }
}
