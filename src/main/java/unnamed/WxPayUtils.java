/*
 * Starts a WeChat Pay request from the order fields in the bean and turns the SDK's pay response
 * into a status code and message. startWxPay stores the caller's PairCallback in
 * WxPayCallbackHolder so the code that handles the response can reach it. On both of its failure
 * paths it reports PAY_STATUS_ERROR and clears the callback. parseResponse maps BaseResp codes to
 * the status constants, and postResult broadcasts a status on the default EventBus.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.pack.bean.AppWXPayBean;

import org.greenrobot.eventbus.EventBus;

public class WxPayUtils {


    public static void startWxPay(Activity context, AppWXPayBean appWXPayBean, PairCallback iwxPayCallBack) {

        IWXAPI api = WXAPIFactory.createWXAPI(context, appWXPayBean.appid, false);
        // Payment is attempted only when the installed WeChat's supported API level is at least
        // PAY_SUPPORTED_SDK_INT.
        if (api.getWXAppSupportAPI() >= PAY_SUPPORTED_SDK_INT) {
            // Registered before sendReq so that a response arriving later finds the callback.
            WxPayCallbackHolder.getInstance().setCallback(iwxPayCallBack);
            // Each PayReq field is copied one to one from the bean; replacePackage fills
            // packageValue.
            PayReq request = new PayReq();
            request.appId = appWXPayBean.appid;
            request.partnerId = appWXPayBean.partnerId;
            request.prepayId = appWXPayBean.prepayId;
            request.packageValue = appWXPayBean.replacePackage;
            request.nonceStr = appWXPayBean.nonceStr;
            request.timeStamp = appWXPayBean.timestamp;
            request.sign = appWXPayBean.sign;
            boolean isSuccess = api.sendReq(request);
            // When sendReq returns false, an error is reported at once and the holder is cleared
            // so no callback is left behind.
            if (!isSuccess) {
                WxPayCallbackHolder.getInstance().getCallback().onResult(Pair.create(PAY_STATUS_ERROR, StringDecoder.decode(new byte[]{}, new byte[]{})));
                WxPayCallbackHolder.getInstance().setCallback(null);
            }
        } else {
            // When WeChat is not supported, the holder's callback gets an error pair and is
            // cleared, and then a toast is shown.
            WxPayCallbackHolder.getInstance().getCallback().onResult(Pair.create(PAY_STATUS_ERROR, StringDecoder.decode(new byte[]{}, new byte[]{})));
            WxPayCallbackHolder.getInstance().setCallback(null);

            ToastFactory.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Status codes 0 to 3 form the first element of each Pair passed to callbacks and returned by
     * parseResponse.
     */
    private static final int PAY_SUPPORTED_SDK_INT = 0x22000001;
    public static final int PAY_STATUS_PAY_SUCCESS = 0;
    public static final int PAY_STATUS_TRANSACTION_CANCEL = 1;
    public static final int PAY_STATUS_CHECK_STATUS = 2;
    public static final int PAY_STATUS_ERROR = 3;


    public static void postResult(int msgType, String result) {
        // Wraps the code and message in a PayResultEvent for EventBus subscribers.
        PayResultEvent event = new PayResultEvent();
        event.code = msgType;
        event.message = result;
        EventBus.getDefault().post(event);
    }

    public static Pair<Integer, String> parseResponse(BaseResp resp) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Starts as an error, so a response whose type is not the pay command returns
        // PAY_STATUS_ERROR with this initial message.
        int msgType = PAY_STATUS_ERROR;
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    msgType = PAY_STATUS_PAY_SUCCESS;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    msgType = PAY_STATUS_TRANSACTION_CANCEL;
                    break;
                // ERR_COMM yields the pair (PAY_STATUS_CHECK_STATUS, its message), that is, code
                // 2.
                case BaseResp.ErrCode.ERR_COMM:
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    msgType = PAY_STATUS_CHECK_STATUS;
                    break;
                default:
                    // Any other code stays PAY_STATUS_ERROR and uses the SDK's errStr unless it is
                    // null or empty.
                    msg = resp.errStr == null || "".equals(resp.errStr) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : resp.errStr;
                    break;
            }
        }
        return Pair.create(msgType, msg);
    }
}
