// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK; no Alipay client or payment service here). A payment
// is never made: payV2 answers with status "6001", the status of a payment the user did not complete.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment not completed");
        return result;
    }
}
