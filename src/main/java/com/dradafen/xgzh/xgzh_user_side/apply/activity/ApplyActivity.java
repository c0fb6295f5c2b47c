/*
 * An activity subclass that reports zero as its layout resource id.
 */
package com.dradafen.xgzh.xgzh_user_side.apply.activity;

import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;

public class ApplyActivity extends RootActivity {
    @Override
    protected int getLayoutResId() {
        return 0;
    }
}
