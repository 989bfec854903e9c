// Stand-in for the Alipay SDK (com.alipay.sdk.app), written for this project: holds only the
// members the project calls. A billing stand-in: no payment can be made here, so every order
// comes back unpaid (resultStatus 6001, the user left without paying).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers the order at once, unpaid: resultStatus "6001", an empty result and a memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Payment is not available here; the order was not paid.");
        return result;
    }
}
