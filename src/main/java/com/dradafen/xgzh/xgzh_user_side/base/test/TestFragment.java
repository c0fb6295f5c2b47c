/*
 * Minimal fragment that only supplies the fragment_test layout; initViews has nothing to set up.
 */
package com.dradafen.xgzh.xgzh_user_side.base.test;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;

public class TestFragment extends RootFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initViews() {

    }
}
