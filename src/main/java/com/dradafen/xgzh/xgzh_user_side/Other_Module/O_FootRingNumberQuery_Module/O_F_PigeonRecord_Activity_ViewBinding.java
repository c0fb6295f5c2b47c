/*
 * Looks up the four views of the pigeon record screen by id and assigns them to the activity's
 * fields; ButterKnife's Utils throw if any view is missing or has another type. No click listeners
 * are set, so the only reference this binding keeps is target. unbind clears the fields and throws
 * if it is called a second time.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class O_F_PigeonRecord_Activity_ViewBinding implements Unbinder {
    private O_F_PigeonRecord_Activity target;

    @UiThread
    public O_F_PigeonRecord_Activity_ViewBinding(O_F_PigeonRecord_Activity target) {
        // The decor view is searched, so the activity must have set its content view before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public O_F_PigeonRecord_Activity_ViewBinding(O_F_PigeonRecord_Activity target, View source) {
        this.target = target;


        target.OFPigeonRecordToolbar = Utils.findRequiredViewAsType(source, R.id.O_F_PigeonRecord_Toolbar, "field 'OFPigeonRecordToolbar'", Toolbar.class);
        target.OFPigeonRecordPigeonAvatarIv = Utils.findRequiredViewAsType(source, R.id.O_F_PigeonRecord_pigeonAvatar_iv, "field 'OFPigeonRecordPigeonAvatarIv'", ImageView.class);
        target.OFPigeonRecordFootRingNumberAndGenderTv = Utils.findRequiredViewAsType(source, R.id.O_F_PigeonRecord_footRingNumberAndGender_tv, "field 'OFPigeonRecordFootRingNumberAndGenderTv'", TextView.class);
        target.OFPigeonRecordViewPager = Utils.findRequiredViewAsType(source, R.id.O_F_PigeonRecord_ViewPager, "field 'OFPigeonRecordViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        O_F_PigeonRecord_Activity target = this.target;
        // The first call nulls target, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.OFPigeonRecordToolbar = null;
        target.OFPigeonRecordPigeonAvatarIv = null;
        target.OFPigeonRecordFootRingNumberAndGenderTv = null;
        target.OFPigeonRecordViewPager = null;
    }
}
