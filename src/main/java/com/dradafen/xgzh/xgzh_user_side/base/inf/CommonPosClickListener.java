/*
 * Callback interface reporting the clicked position as an int.
 */
package com.dradafen.xgzh.xgzh_user_side.base.inf;

public interface CommonPosClickListener {
    void onPositionClick(int position);
}
