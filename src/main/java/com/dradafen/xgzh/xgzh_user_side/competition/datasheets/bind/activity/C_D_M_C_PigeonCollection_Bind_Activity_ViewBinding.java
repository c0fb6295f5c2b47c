/*
 * Connects the pigeon-binding activity to its layout: each constructor looks up every required
 * view by id inside the source view, assigns it to the activity's field, and routes clicks and
 * checkbox changes to the activity's handlers. The right-hand title text, the bind button and the
 * attention button all call the same onViewClicked, while the checkbox calls onCheckedChanged.
 * Views that get a listener are also held here so unbind can detach those listeners. Construction
 * must finish before the activity uses these fields, and unbind may run only once; after it, every
 * bound field on the activity is null.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

/**
 * @Description: 绑定鸽子的页面可以进行关注操作
 */
public class C_D_M_C_PigeonCollection_Bind_Activity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets this to null, which is also how it
     * detects a second call.
     */
    private C_D_M_C_PigeonCollection_Bind_Activity target;

    /**
     * Views that had listeners attached, kept only so unbind can remove them; the other bound
     * views need no such reference.
     */
    private View viewRightTitle;
    private View viewBindCb;
    private View viewBindRtv;
    private View viewAttentionRtv;

    @UiThread
    public C_D_M_C_PigeonCollection_Bind_Activity_ViewBinding(C_D_M_C_PigeonCollection_Bind_Activity target) {
        // Uses the window's decor view as the root, so ids are searched in the whole activity
        // layout; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public C_D_M_C_PigeonCollection_Bind_Activity_ViewBinding(final C_D_M_C_PigeonCollection_Bind_Activity target, View source) {
        // Each lookup fails at once if the id is missing under source, and the quoted text names
        // the field (and method) in that failure message.
        this.target = target;

        target.mPigeonCollectionBindTitleTv = Utils.findRequiredViewAsType(source, R.id.pigeon_collection_bind_title_tv, "field 'mPigeonCollectionBindTitleTv'", TextView.class);
        // The plain View is fetched first and cast separately because the listener is set on it
        // and it is kept in viewRightTitle for unbind.
        View view = Utils.findRequiredView(source, R.id.pigeon_collection_bind_right_title_tv, "field 'mPigeonCollectionBindRightTitleTv' and method 'onViewClicked'");
        target.mPigeonCollectionBindRightTitleTv = Utils.castView(view, R.id.pigeon_collection_bind_right_title_tv,"field 'mPigeonCollectionBindRightTitleTv'" , RTextView.class);
        viewRightTitle = view;
        // The debouncing listener drops clicks on any debounced view that arrive before the main
        // thread re-enables it, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, which is how the one shared handler can tell the three
                // buttons apart.
                target.onViewClicked(p0);
            }
        });
        target.mPigeonCollectionBindTb = Utils.findRequiredViewAsType(source, R.id.pigeon_collection_bind_tb, "field 'mPigeonCollectionBindTb'", Toolbar.class);
        target.mPigeonCollectionBindSearchEd = Utils.findRequiredViewAsType(source, R.id.pigeon_collection_bind_search_ed, "field 'mPigeonCollectionBindSearchEd'", ClearEditText.class);
        target.mPigeonCollectionBindOperateTitleEcl = Utils.findRequiredViewAsType(source, R.id.pigeon_collection_bind_operate_title_ecl, "field 'mPigeonCollectionBindOperateTitleEcl'", ExcelCellLayout.class);
        target.mPigeonCollectionBindOperateRv = Utils.findRequiredViewAsType(source, R.id.pigeon_collection_bind_operate_rv, "field 'mPigeonCollectionBindOperateRv'", RecyclerView.class);
        target.mPigeonCollectionBindTitleEcl = Utils.findRequiredViewAsType(source, R.id.pigeon_collection_bind_title_ecl, "field 'mPigeonCollectionBindTitleEcl'", ExcelCellLayout.class);
        target.mPigeonCollectionBindMsgRv = Utils.findRequiredViewAsType(source, R.id.pigeon_collection_bind_msg_rv, "field 'mPigeonCollectionBindMsgRv'", RecyclerView.class);
        target.mPigeonCollectionBindTempHsv = Utils.findRequiredViewAsType(source, R.id.pigeon_collection_bind_temp_hsv, "field 'mPigeonCollectionBindTempHsv'", HorizontalScrollView.class);
        target.mPigeonCollectionBindSrl = Utils.findRequiredViewAsType(source, R.id.pigeon_collection_bind_srl, "field 'mPigeonCollectionBindSrl'", SmartRefreshLayout.class);
        // Same pattern as the title button, but the checkbox gets a checked-change listener
        // instead of a click listener.
        view = Utils.findRequiredView(source, R.id.pigeon_collection_bind_cb, "field 'mPigeonCollectionBindCb' and method 'onCheckedChanged'");
        target.mPigeonCollectionBindCb = Utils.castView(view, R.id.pigeon_collection_bind_cb, "field 'mPigeonCollectionBindCb'",AppCompatCheckBox.class );
        viewBindCb = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // p1 is the new checked state; the listener fires for programmatic setChecked
                // calls as well as for taps.
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.pigeon_collection_bind_rtv, "field 'mPigeonCollectionBindRtv' and method 'onViewClicked'");
        target.mPigeonCollectionBindRtv = Utils.castView(view, R.id.pigeon_collection_bind_rtv,"field 'mPigeonCollectionBindRtv'" ,RTextView.class );
        viewBindRtv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // 鸽子绑定页面 关注按钮
        view = Utils.findRequiredView(source, R.id.pigeon_collection_bind_attention_rtv, "field 'mPigeonCollectionBindAttentionRtv' and method 'onViewClicked'");
        target.mPigeonCollectionBindAttentionRtv = Utils.castView(view, R.id.pigeon_collection_bind_attention_rtv, "field 'mPigeonCollectionBindAttentionRtv'", RTextView.class);
        viewAttentionRtv = view;
        // This button shares the same debounce state and the same handler as the other two
        // clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // 选中数量
        target.mPigeonCollectionBindCheckNumTv = Utils.findRequiredViewAsType(source, R.id.pigeon_collection_bind_check_num_tv, "field 'mPigeonCollectionBindCheckNumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy so the activity's fields can still be cleared after this.target is set to
        // null.
        C_D_M_C_PigeonCollection_Bind_Activity target = this.target;
        // A second unbind call fails here instead of running into the already nulled view
        // references below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on the activity's view fields are null, so activity code must not touch them
        // after unbind.
        target.mPigeonCollectionBindTitleTv = null;
        target.mPigeonCollectionBindRightTitleTv = null;
        target.mPigeonCollectionBindTb = null;
        target.mPigeonCollectionBindSearchEd = null;
        target.mPigeonCollectionBindOperateTitleEcl = null;
        target.mPigeonCollectionBindOperateRv = null;
        target.mPigeonCollectionBindTitleEcl = null;
        target.mPigeonCollectionBindMsgRv = null;
        target.mPigeonCollectionBindTempHsv = null;
        target.mPigeonCollectionBindSrl = null;
        target.mPigeonCollectionBindCb = null;
        target.mPigeonCollectionBindRtv = null;
        target.mPigeonCollectionBindAttentionRtv = null;
        target.mPigeonCollectionBindCheckNumTv = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // holding it alive.
        viewRightTitle.setOnClickListener(null);
        viewRightTitle = null;
        ((CompoundButton) viewBindCb).setOnCheckedChangeListener(null);
        viewBindCb = null;
        viewBindRtv.setOnClickListener(null);
        viewBindRtv = null;
        // 鸽子绑定页面 关注按钮
        viewAttentionRtv.setOnClickListener(null);
        viewAttentionRtv = null;
    }
}
