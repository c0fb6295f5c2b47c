/*
 * Maps AppBarLayout offset changes to three states and reports only transitions. An offset of 0 is
 * EXPANDED, and an absolute offset at or past getTotalScrollRange is COLLAPSED. Anything in
 * between is IDLE; for example, with a range of 300, an offset of -150 is IDLE. The last state is
 * kept in a field, so onStateChanged fires once per change, not once per offset event.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout状态监听
 */

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public  enum  State{
        EXPANDED,
        COLLAPSED,
        IDLE
    }
    /**
     * Starts as IDLE, so a first offset inside the range reports nothing.
     */
    private  State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if(i == 0) {
            if(currentState != State.EXPANDED) {
                onStateChanged(appBarLayout,State.EXPANDED);
            }
            currentState = State.EXPANDED;
        }
        else if(Math.abs(i) >= appBarLayout.getTotalScrollRange())
        {
            if(currentState != State.COLLAPSED)
            {
                onStateChanged(appBarLayout,State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        }else{
            if(currentState != State.IDLE)
            {
                onStateChanged(appBarLayout,State.IDLE);
            }
            currentState = State.IDLE;
        }
    }
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);


}
