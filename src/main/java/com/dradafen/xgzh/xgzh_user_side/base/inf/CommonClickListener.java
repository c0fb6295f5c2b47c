/*
 * Callback interface passing zero or more string values back from a click.
 */
package com.dradafen.xgzh.xgzh_user_side.base.inf;

public interface CommonClickListener {

    /**
     * 传值 字符串 选择
     *
     * @param params 返回可能的文字
     */
    void onClickValues(String... params);



}
