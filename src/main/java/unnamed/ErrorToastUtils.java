/*
 * Turns an exception or message into a user-facing toast. showError and showObjectError both
 * funnel into showErrorToast with no custom text, and showObjectError passes null when the object
 * is not an Exception. Volley errors are mapped to localized resource strings, and any blank
 * result falls back to the generic network error text. The toast is shown directly on the main
 * thread, and from any other thread it is handed to BackgroundExecutor.post.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class ErrorToastUtils {


    /**
     * 显示错误异常
     */
    public static boolean showError(final Context context, Exception ex) {
        return showErrorToast(context, ex, null);
    }


    public static boolean showObjectError(final Context context, Object extra) {
        Exception ex = null;
        if (extra != null && extra instanceof Exception) {
            ex = (Exception) extra;
        }
        return showErrorToast(context, ex, null);
    }

    public static boolean showErrorToast(final Context context, Exception ex, String errorMsg) {
        // Without a context no string can be loaded, so nothing is shown and false is returned.
        if (context == null) return false;
        boolean isVolleyError = false;
        if (ex != null && ex instanceof VolleyError) {
            // For Volley errors any passed errorMsg is overwritten. YGServerError is tested first,
            // so its own message is used as is.
            if (ex instanceof YGServerError) {
                errorMsg = ((YGServerError) ex).getMessage();
            } else if (ex instanceof TimeoutError) {
                errorMsg = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (ex instanceof ServerError) {
                errorMsg = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (ex instanceof ParseError) {
                errorMsg = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (ex instanceof NetworkError) {
                errorMsg = context.getString(R.string.yg_sdk_net_work_error);
            } else if (ex instanceof AuthFailureError) {
                errorMsg = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                errorMsg = context.getString(R.string.yg_sdk_net_work_error);
            }
            // The return value only reports whether ex was a VolleyError, not whether a toast
            // appeared. A TimeoutError gives the timeout tip and true, while a plain IOException
            // with text "x" shows "x" and returns false.
            isVolleyError = true;
        }

        // Also covers a YGServerError whose getMessage() is null or blank.
        if (errorMsg == null || TextUtils.isEmpty(errorMsg.trim())) {
            errorMsg = context.getString(R.string.yg_sdk_net_work_error);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastFactory.makeText(context, errorMsg, 0).show();
        } else {
            // errorMsg is a reassigned parameter, so the anonymous Runnable needs this effectively
            // final copy.
            final String finalErrorMsg = errorMsg;
            BackgroundExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastFactory.makeText(context, finalErrorMsg, 0).show();
                    }
                }
            });
        }
        return isVolleyError;
    }


}
