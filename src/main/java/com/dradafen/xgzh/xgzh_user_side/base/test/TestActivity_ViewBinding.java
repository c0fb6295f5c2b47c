/*
 * Butter Knife style binding for TestActivity. The constructor looks up each required view in the
 * source, assigns it to the activity's fields, and wires click listeners that forward to clickTest
 * or onViewClicked. It keeps the clickable views so that unbind can remove their listeners and
 * null every field. The one-argument constructor binds against the window's decor view.
 */
package com.dradafen.xgzh.xgzh_user_side.base.test;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;

public class TestActivity_ViewBinding implements Unbinder {
    private TestActivity activity;
    private View btnTestView;
    private View testLeftView;
    private View testRightView;

    @UiThread
    public TestActivity_ViewBinding(TestActivity target ) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestActivity_ViewBinding(final TestActivity target, View source) {
        activity = target;
        // The description string names the field and the method, so the error says which binding
        // failed if the id is not found.
        View view = Utils.findRequiredView(source, R.id.btn_test, "field 'mBtnTest' and method 'clickTest'");
        target.mBtnTest = Utils.castView(view, R.id.btn_test, "field 'mBtnTest'", Button.class);
        btnTestView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
        // clickTest only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTest(p0);
            }
        });
        target.mRvTest = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'mRvTest'", RecyclerView.class);
        target.mEclTest = Utils.findRequiredViewAsType(source, R.id.eh_test, "field 'mEclTest'", ExcelCellLayout.class);
        View view1 = Utils.findRequiredView(source, R.id.test_left, "field 'mTestLeft' and method 'onViewClicked'");
        target.mTestLeft = Utils.castView(view1, R.id.test_left, "field 'mTestLeft'", Button.class);
        testLeftView = view1;
        // Both paging buttons share onViewClicked, which tells them apart by view id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.test_right, "field 'mTestRight' and method 'onViewClicked'");
        target.mTestRight = Utils.castView(view2, R.id.test_right, "field 'mTestRight'", Button.class);
        testRightView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TestActivity target = this.activity;
        // A second unbind throws, because activity is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.mBtnTest = null;
        target.mRvTest = null;
        target.mEclTest = null;
        target.mTestLeft = null;
        target.mTestRight = null;
        // Listeners are cleared so the views no longer hold the anonymous classes that reference
        // the activity.
        btnTestView.setOnClickListener(null);
        btnTestView = null;
        testLeftView.setOnClickListener(null);
        testLeftView = null;
        testRightView.setOnClickListener(null);
        testRightView = null;


    }
}
