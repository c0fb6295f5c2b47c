/*
 * A JPush common service subclass adding nothing; JCommonService supplies everything.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module;

import cn.jpush.android.service.JCommonService;

public class JCustomService extends JCommonService  {

}
