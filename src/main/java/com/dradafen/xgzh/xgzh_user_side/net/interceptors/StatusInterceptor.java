package com.dradafen.xgzh.xgzh_user_side.net.interceptors;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParser;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LoginStateChangeEvent;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.ReLoginEvent;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.utils.RSAUtil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class StatusInterceptor implements Interceptor {

    private String lastBody;

    private boolean isNoProxy() {
        boolean isNoProxy = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            String proxyHost = System.getProperty("http.proxyHost");
            String proxyPort = System.getProperty("http.proxyPort");
            if (TextUtils.isEmpty(proxyHost) && TextUtils.isEmpty(proxyPort)) {
                isNoProxy = true;
            }
        }
        return isNoProxy;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (!isNoProxy()) {
            ToastUtils.showShort("禁止开代理");
            return null;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.networkAnomaly);
            return null;
        }
        Request request = chain.request();
        Request tokenRequest = request.newBuilder().addHeader("token", TextUtils.isEmpty(SugarConst.getToken()) ? "" : SugarConst.getToken()).build();
        tokenRequest.url().url().getPath();
        Response response = chain.proceed(tokenRequest);
        String responseMessage = response.body().string();
        //Post请求
        if (tokenRequest.method().equals("POST")) {
            try {
                lastBody = RSAUtil.decrypt(new JsonParser().parse(responseMessage).getAsJsonObject().get("rsa").getAsString(), "YOUR_RSA_PRIVATE_KEY");
            } catch (Exception e) {
                lastBody = responseMessage;
                e.printStackTrace();
            }
            StringBuilder bodyParams = new StringBuilder();
            if (tokenRequest.body() instanceof FormBody) {
                FormBody formBody = (FormBody) tokenRequest.body();
                for (int i = 0; i < formBody.size(); i++) {
                    bodyParams.append(formBody.encodedName(i) + "=" + formBody.encodedValue(i) + ",");
                }
                if (bodyParams.length() > 0) {
                    bodyParams.delete(bodyParams.length() - 1, bodyParams.length());
                }
            }
            LogUtils.d("请求方式:Post" + "\n"
                    + "请求连接:" + tokenRequest.url() + "\n"
                    + "请求头:\n" + tokenRequest.headers().newBuilder().removeAll("token").build() + "\n"
                    + "请求参数" + bodyParams.toString() + "\n"
                    + "请求结果:\n" + lastBody);
        } else {
            lastBody = responseMessage;
            LogUtils.d("请求方式:Get" + "\n"
                    + "请求连接:" + tokenRequest.url() + "\n"
                    + "请求头:\n" + tokenRequest.headers().newBuilder().removeAll("token").build() + "\n"
                    + "请求结果:\n" + lastBody);
        }
        try {
            int responseCode = new JsonParser().parse(lastBody).getAsJsonObject().get("code").getAsInt();
            if (responseCode == 401) {
                // token失效：清空本地数据（保留账号），通知重新登录
                if (SugarConst.getToken() != null) {
                    ToastUtils.showShort("token失效，请重新登录");
                    String phone = SugarConst.getPhone();
                    SPStaticUtils.clear(true);
                    SPStaticUtils.put("privacyPolicy", true);
                    SugarConst.setPhone(phone);
                    EventBus.getDefault().postSticky(new ReLoginEvent());
                    EventBusUtil.register(new LoginStateChangeEvent());
                    NetManager.retrofit = null;
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tokenRequest.method().equals("POST")) {
            return response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), lastBody)).build();
        } else {
            return response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), responseMessage)).build();
        }
    }
}
