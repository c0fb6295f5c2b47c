/*
 * Turns the collected parameters into a JSON request body: both body methods end in toJSONString
 * from the base class wrapped with a UTF-8 JSON media type.
 */
package com.dradafen.xgzh.xgzh_user_side.base.bean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求参数：通过add系列方法添加参数，再转为json请求体提交。
 */
public class XgRequestBean extends BaseJsonRequestBean {

    /**
     * Parsed once and reused for every body built.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 最终的请求体（json）。请求体不加密：加密所需的密钥对在代码中只留有占位值，
     * 服务端只能读取明文json。
     */
    public RequestBody getFinalRequestBody() {
        return getFinalRequetBodyNoEncrypt();
    }

    /**
     * 不加密的请求体（json）
     */
    public RequestBody getFinalRequetBodyNoEncrypt() {
        return RequestBody.create(JSON, toJSONString());
    }
}
