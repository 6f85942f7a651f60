/*
 * Shows a short toast for an error and reports whether the error was a Volley one. showError and
 * showErrorObject both call showErrorWithMessage with no message of their own. It picks the text
 * by error subtype, uses a default when the text is null or blank, and posts the toast to the main
 * thread when called from another thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.StarbabaServerError;

public class ErrorToastHelper {
    /**
     * 提示错误信息
     */
    public static boolean showError(Context context, Exception e) {
        return showErrorWithMessage(context, e, null);
    }

    /**
     * 提示错误信息
     */
    public static boolean showErrorObject(Context context, Object object) {
        // Null and non-Exception objects count as no error, so the default message is shown and
        // false is returned.
        Exception e = null;
        if (object != null && object instanceof Exception) {
            e = (Exception) object;
        }

        return showErrorWithMessage(context, e, null);
    }

    /**
     * 提示错误信息, 网络错误时使用对应的提示, 否则使用desErrorMsg
     */
    public static boolean showErrorWithMessage(final Context context, Exception error, String desErrorMsg) {
        // Without a context nothing is shown and false is returned, even for a Volley error.
        if (context == null) return false;
        boolean result;
        // Only Volley errors replace desErrorMsg and return true. For any other exception the
        // caller's text is kept and false is returned, though a toast is still shown.
        if (error != null && error instanceof VolleyError) {
            if (error instanceof StarbabaServerError) {
                desErrorMsg = ((StarbabaServerError) error).getMessage();

            } else if (error instanceof TimeoutError) {
                desErrorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});

            } else if (error instanceof ServerError) {
                desErrorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});

            } else if (error instanceof ParseError) {
                desErrorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});

            } else if (error instanceof NetworkError) {
                desErrorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});

            } else if (error instanceof AuthFailureError) {
                desErrorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});

            } else {
                desErrorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            result = true;
        } else {
            result = false;
        }

        // Whitespace-only text counts as blank: "  " trims to empty and gets the default message.
        if (desErrorMsg == null || TextUtils.isEmpty(desErrorMsg.trim())) {
            desErrorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        final String msgShow = desErrorMsg;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastFactory.makeText(context, msgShow, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread the toast is posted, so this method returns before it appears.
            MainThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastFactory.makeText(context, msgShow, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        return result;
    }
}
