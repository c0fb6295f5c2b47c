package com.dradafen.xgzh.xgzh_user_side.pay.match.aliUtils;

import java.util.Map;

/**
 * The outcome map that Alipay's PayTask.payV2 hands back: "resultStatus" (e.g. "9000" paid,
 * "6001" left by the user), "result" (the signed response JSON) and "memo".
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
