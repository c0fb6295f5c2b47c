/*
 * Supplies its layout id to RootFragment and does no view setup of its own, since initViews is
 * left empty.
 */
package com.dradafen.xgzh.xgzh_user_side.Circle_Of_Pigeons_Module;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;

/**
 * 鸽子圈
 */
public class Circle_Of_Pigeons_Fragment extends RootFragment  {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle__of__pigeons;
    }

    @Override
    protected void initViews() {

    }
}
