package com.dradafen.xgzh.xgzh_user_side.push.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 接收jpush 后台服务
 */
public class JCustomService extends JCommonService {

}
