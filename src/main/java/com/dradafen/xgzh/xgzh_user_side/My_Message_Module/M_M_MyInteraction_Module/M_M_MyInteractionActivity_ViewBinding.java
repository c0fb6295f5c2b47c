/*
 * Binds the activity's views from a root view: each required view is found by id and cast to its
 * field's type, and the four clickable views get debounced listeners that all call onClickView.
 * Those four views are also kept here so that unbind can remove their listeners. unbind clears
 * every bound field and may be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_MyInteractionActivity_ViewBinding implements Unbinder {
  private M_M_MyInteractionActivity target;

  private View editorView;
  private View returnView;
  private View oneClickDeleteView;
  private View deleteView;

  @UiThread
  public M_M_MyInteractionActivity_ViewBinding(M_M_MyInteractionActivity target) {
    // The one-argument form searches from the window's decor view, so setContentView must have run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_MyInteractionActivity_ViewBinding(final M_M_MyInteractionActivity target, View source) {
    this.target = target;

    View view;
    // Binding throws at once if the id is missing or the view has the wrong type, and the quoted
    // field name appears in the error message.
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.M_M_Myinteraction_XTabLayout, "field 'xTabLayout'", XTabLayout.class);
    target.mMyInteractionViewPager = Utils.findRequiredViewAsType(source, R.id.M_M_MyInteraction_page, "field 'mMyInteractionViewPager'", ViewPager.class);
    // A view that has both a field and a click handler is found once, cast for the field, and
    // stored so that its listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.my_interaction_editor_tv, "field 'mMyInteractionEditorTv' and method 'onClickView'");
    target.mMyInteractionEditorTv = Utils.castView(view, R.id.my_interaction_editor_tv, "field 'mMyInteractionEditorTv'", TextView.class);
    editorView = view;
    // DebouncingOnClickListener ignores further clicks until the next main-loop frame, so a fast
    // double tap reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mMyInteractionBottom = Utils.findRequiredViewAsType(source, R.id.my_interaction_bottom, "field 'mMyInteractionBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_interaction_returen_iv, "field 'myInteractionReturenIv' and method 'onClickView'");
    target.myInteractionReturenIv = Utils.castView(view, R.id.my_interaction_returen_iv, "field 'myInteractionReturenIv'", ImageView.class);
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_interaction_oneClickDelete_tv, "field 'myInteractionOneClickDeleteTv' and method 'onClickView'");
    target.myInteractionOneClickDeleteTv = Utils.castView(view, R.id.my_interaction_oneClickDelete_tv, "field 'myInteractionOneClickDeleteTv'", TextView.class);
    oneClickDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_interaction_delete_tv, "field 'myInteractionDeleteTv' and method 'onClickView'");
    target.myInteractionDeleteTv = Utils.castView(view, R.id.my_interaction_delete_tv, "field 'myInteractionDeleteTv'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_MyInteractionActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the views; the activity must not
    // use them after unbinding.
    target.xTabLayout = null;
    target.mMyInteractionViewPager = null;
    target.mMyInteractionEditorTv = null;
    target.mMyInteractionBottom = null;
    target.myInteractionReturenIv = null;
    target.myInteractionOneClickDeleteTv = null;
    target.myInteractionDeleteTv = null;

    // Each listener is removed before its stored view is dropped, so the view no longer holds a
    // reference back to the activity.
    editorView.setOnClickListener(null);
    editorView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    oneClickDeleteView.setOnClickListener(null);
    oneClickDeleteView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
