/*
 * Handles the server reply to an order posted by InnerBuyManager.buy. It saves the returned end
 * time through the manager and decrypts the encrypted field. By the stored buy type it starts the
 * payment flow (type 1, finished by UnlockSuccessTask) or an interstitial ad (type 2, finished by
 * UnlockResultTask). Both tasks read this object's package-private manager, type and callback
 * fields.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.base.services.function.FunctionInnerBuy.ErrorCallback;
import com.talratra.guang.base.services.function.FunctionInnerBuy.SuccessCallback;

import org.json.JSONObject;

public class OrderResponseListener implements ApiCallbacks.ResponseListener<JSONObject> {

    public OrderResponseListener(InnerBuyManager manager, ErrorCallback errorCallback, int type, SuccessCallback callback, Activity activity) {
        super();
        this.manager = manager;
        this.errorCallback = errorCallback;
        this.type = type;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A null reply fails with -1 before anything is saved.
        if (response == null) {
            this.errorCallback.onError(new NetworkErrorInfo(-1
                    , StringDecoder.decode(new byte[]{}
                    , new byte[]{})));
            return;
        }
        String data = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String encrypted = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Saved before the payment or ad outcome is known.
        this.manager.saveEndTime(endTime);
        try {

            String decrypted = com.talratra.guang.convert.Convert.decrypt(encrypted);
            int buyType = this.type;
            // buy passes only 1 or 2, so no other branch is needed; any other value would end
            // without a callback.
            if(buyType == 1) {
                ServiceLocator.get(FileDownloader.class).startWeChatPay(this.manager.application, decrypted, new UnlockSuccessTask(this, data));
            }else if(buyType == 2) {
                ServiceLocator.get(AdShowHelper.class).showInterstitialAd(this.activity, decrypted, data, new UnlockResultTask(this, data));
            }
        }catch(Exception e) {
            AdStatusReporter.logCodedEvent(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }
    final InnerBuyManager manager;
    final ErrorCallback errorCallback;
    final int type;
    /**
     * Raw SuccessCallback; the tasks pass it a FunctionInnerBuy.BuyResult.
     */
    final SuccessCallback callback;
    private final Activity activity;
}
