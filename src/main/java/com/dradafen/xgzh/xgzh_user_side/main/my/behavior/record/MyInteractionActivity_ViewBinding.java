/*
 * Binds MyInteractionActivity's views by id and routes clicks on four of them to onClickView. The
 * constructor finds each required view under the source view and assigns it to the activity's
 * field. For the clickable views it also keeps its own reference, so that unbind can later detach
 * the listener. unbind nulls every field and listener and may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MyInteractionActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already released.
   */
  private MyInteractionActivity target;

  /**
   * Held only so that unbind can remove the edit button's click listener; the next three fields do
   * the same for the other clickable views.
   */
  private View editorView;

  private View returnView;

  private View oneClickDeleteView;

  private View deleteView;

  @UiThread
  public MyInteractionActivity_ViewBinding(MyInteractionActivity target) {
    // This searches from the window's decor view, so the activity's content view must already be
    // set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInteractionActivity_ViewBinding(final MyInteractionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.M_M_Myinteraction_XTabLayout, "field 'xTabLayout'", XTabLayout.class);
    target.mMyInteractionViewPager = Utils.findRequiredViewAsType(source, R.id.M_M_MyInteraction_page, "field 'mMyInteractionViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.my_interaction_editor_tv, "field 'mMyInteractionEditorTv' and method 'onClickView'");
    target.mMyInteractionEditorTv = Utils.castView(view, R.id.my_interaction_editor_tv, "field 'mMyInteractionEditorTv'", TextView.class);
    editorView = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners, so clicks that
    // arrive before the flag is re-enabled on the next main-loop pass are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The bottom bar gets no click handler, so no reference to it is kept for unbind.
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
    MyInteractionActivity target = this.target;
    // A second call throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTabLayout = null;
    target.mMyInteractionViewPager = null;
    target.mMyInteractionEditorTv = null;
    target.mMyInteractionBottom = null;
    target.myInteractionReturenIv = null;
    target.myInteractionOneClickDeleteTv = null;
    target.myInteractionDeleteTv = null;

    // Removing the listeners means the views no longer reach target through the anonymous click
    // classes.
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
