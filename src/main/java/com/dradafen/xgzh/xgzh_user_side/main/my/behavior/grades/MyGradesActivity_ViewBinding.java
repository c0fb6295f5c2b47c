/*
 * Connects MyGradesActivity's annotated fields and click handler to views in its layout, and
 * undoes those links on unbind. The one-argument constructor searches the window's decor view, so
 * it must run after the content view is set.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class MyGradesActivity_ViewBinding implements Unbinder {
  private MyGradesActivity target;

  private View myGradesIvView;

  @UiThread
  public MyGradesActivity_ViewBinding(MyGradesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGradesActivity_ViewBinding(final MyGradesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.MMMyGradesListview = Utils.findRequiredViewAsType(source, R.id.M_M_MyGrades_listview, "field 'MMMyGradesListview'", ListView.class);
    target.MMMyGradesNoWifiTv = Utils.findRequiredViewAsType(source, R.id.M_M_MyGrades_no_wifi_tv, "field 'MMMyGradesNoWifiTv'", TextView.class);
    target.MMMyGradesNoDataTv = Utils.findRequiredViewAsType(source, R.id.M_M_MyGrades_no_data_tv, "field 'MMMyGradesNoDataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_grades_iv, "method 'onClick'");
    myGradesIvView = view;
    // The debouncing listener drops further clicks until the main thread has handled the previous
    // one, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGradesActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMMyGradesListview = null;
    target.MMMyGradesNoWifiTv = null;
    target.MMMyGradesNoDataTv = null;

    myGradesIvView.setOnClickListener(null);
    myGradesIvView = null;
  }
}
