/*
 * Receives WeChat SDK callbacks passed on by App.wxApi and turns an authorization result into a
 * login or an account binding, chosen by the state string sent back. For "wx_login",
 * LoginWechatGetOpenIdPresenter looks up an open id and calls back showOpenId. showOpenId either
 * stores the returned member in SugarConst and opens MainActivity, or hands the open id and access
 * token to LoginWeChatBindPhoneActivity. For "wx_bind", a BindWXPresenter sends the code with the
 * stored avatar, member id and nickname, then reports back through onBindSuccess or onBindFailed.
 */
package com.dradafen.xgzh.xgzh_user_side.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.App;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LoginStateChangeEvent;
import com.dradafen.xgzh.xgzh_user_side.main.my.bean.BindWXBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.contract.BindWXContract;
import com.dradafen.xgzh.xgzh_user_side.main.my.presenter.BindWXPresenter;
import com.dradafen.xgzh.xgzh_user_side.push.jpush.service.JPushService;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginWeChatBindPhoneActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatLoginInfoBean;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatLoginUserInfoBean;
import com.dradafen.xgzh.xgzh_user_side.user.login.contract.LoginWechatGetOpenIdContract;
import com.dradafen.xgzh.xgzh_user_side.user.login.presenter.LoginWechatGetOpenIdPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.util.LinkedHashMap;

import netpresenter.NetPresenter;
import netpresenter.annotations.NetService;

/**
 * 微信登录回调接受界面.
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler, LoginWechatGetOpenIdContract.View , BindWXContract.View {

    /**
     * Response type that onResp treats as an authorization result and casts to SendAuth.Resp.
     */
    private final static int authRespType = 1;
    /**
     * Filled in by NetPresenter.bind in onCreate; loginWithUserInfo needs that to have run before
     * it calls bindMember.
     */
    @NetService
    JPushService mJPushService;

    /**
     * Created only when a "wx_bind" response arrives, so it stays null on the login path.
     */
    private BindWXPresenter bindWXPresenter;

    private void initBindWXPresenter() {
        bindWXPresenter = new BindWXPresenter();
        // Attaching this activity as the view lets the presenter report back through onBindSuccess
        // or onBindFailed.
        bindWXPresenter.attachView(this);
    }

    @Override
    public void showOpenId(WechatLoginInfoBean bean) {
        // Flag "1" signs in with the returned member, and flag "0" goes to phone binding with the
        // open id and access token. Any other flag leaves this activity open.
        if("1".equals(bean.getFlag())){
            loginWithUserInfo(bean.getMember());
        }else if("0".equals(bean.getFlag())){
            //跳转到微信绑定手机界面
            Intent intent = new Intent(this, LoginWeChatBindPhoneActivity.class);
            intent.putExtra("openId",bean.getMap().getOpenid());
            intent.putExtra("access_token",bean.getMap().getAccess_token());
            startActivity(intent);
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // Services are bound before the intent reaches the SDK, because the callbacks that follow
        // use mJPushService.
        NetPresenter.bind(this);
        // The WeChat API parses the launching intent and calls onReq or onResp on this activity.
        App.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any error code other than ERR_OK closes the screen without contacting the server.
        if(resp.errCode != BaseResp.ErrCode.ERR_OK){
            finish();
        }else {
            switch (resp.getType()) {
                case authRespType:
                    SendAuth.Resp r = (SendAuth.Resp) resp;
                    String code = r.code;
                    // The state string decides the flow. A state matching neither value returns
                    // without finishing.
                    if("wx_login".equals(r.state)){
                        new LoginWechatGetOpenIdPresenter(this).getOpenId(code);
                    }else if("wx_bind".equals(r.state)){
                        initBindWXPresenter();
                        // The bind request pairs the code from this response with the avatar,
                        // member id and nickname already held in SugarConst.
                        XgRequestBean bean = new XgRequestBean();
                        bean.put("avatar", SugarConst.getAvatar());
                        bean.put("memberId", SugarConst.getMemberId());
                        bean.put("code", code);
                        bean.put("nickName", SugarConst.getNickname());
                        bindWXPresenter.bindWeChat(bean.getFinalRequestBody());
                    }

                    // Returns instead of reaching the finish() below, so the activity stays alive
                    // for the presenter callbacks, which call finish themselves.
                    return;
                // Type 2 and any unlisted type close the activity.
                case 2:
                    finish();
                    break;
            }

            finish();
        }
    }

    /**
     * 微信登录，使用已绑定此微信登录的手机号登录
     */
    private void loginWithUserInfo(WechatLoginUserInfoBean wechatLoginUserInfoBean) {

        // The token is stored and also passed straight to bindMember as the request token.
        SugarConst.setPhone(wechatLoginUserInfoBean.getMobile());
        SugarConst.setToken(wechatLoginUserInfoBean.getToken());
        //绑定JPushID设备管理
        LinkedHashMap<String, Object> regId = new LinkedHashMap<>();
        regId.put("regId", JPushInterface.getRegistrationID(this));
        regId.put("bind", 1);
        mJPushService.bindMember(wechatLoginUserInfoBean.getToken(), toJson.mapToJson(regId));
        SugarConst.setNickname(wechatLoginUserInfoBean.getNickName());
        SugarConst.setMemberId(wechatLoginUserInfoBean.getId());
        SugarConst.setAvatar(wechatLoginUserInfoBean.getAvatar());
        SugarConst.setEntryName(wechatLoginUserInfoBean.getName());
        SugarConst.setArea(wechatLoginUserInfoBean.getArea());
        SugarConst.setWXName(wechatLoginUserInfoBean.getWeixinNickName());
        SugarConst.setBindWX(wechatLoginUserInfoBean.getUnionId());
        // SugarConst is fully updated before EventBusUtil is notified and MainActivity opens, so
        // anything reacting reads the new member.
        EventBusUtil.register(new LoginStateChangeEvent());
        startActivity(new Intent(this, MainActivity.class));
        ToastUtils.showShort("登录成功");
        finish();
    }

    @Override
    public void onBindSuccess(BindWXBean bindWXBean) {
        // Only the nickname and avatar are stored locally from the bind reply; the bean itself is
        // then handed to EventBusUtil.
        SugarConst.setNickname(bindWXBean.getNickName());
        SugarConst.setAvatar(bindWXBean.getAvatar());
        EventBusUtil.register(bindWXBean);
        finish();
    }

    @Override
    public void onBindFailed() {
        // A freshly constructed BindWXBean is handed over on failure, so listeners receive a bean
        // in both outcomes.
        EventBusUtil.register(new BindWXBean());
        finish();
    }

    /**
     * Loading, empty and content states are not shown on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showContent() {
    }
}
