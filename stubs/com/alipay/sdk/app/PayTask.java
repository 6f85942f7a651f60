// Stand-in for the Alipay SDK's payment (payment service): every payment answers unpaid, cancelled by the user (6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Answers cancelled at once; Alipay's payV2 blocks while the user pays.
        return AuthTask.cancelled();
    }
}
