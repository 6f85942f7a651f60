/*
 * Carries the numeric code and message of a failed network request. fromVolleyError converts a
 * Volley error into this form, and the setters let callers change either value afterwards.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

/**
 * 网络错误信息
 *
 */
public class NetworkErrorInfo {

    private int errorCode;
    private String errorMessage;

    public NetworkErrorInfo(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static NetworkErrorInfo fromVolleyError(VolleyError error) {
        // Only a YGServerError provides a real code and message. Any other error, including null
        // (for which instanceof is false), becomes code -1 with a fixed placeholder message.
        if (error instanceof YGServerError) {
            return new NetworkErrorInfo(((YGServerError) error).getErrorCode(), error.getMessage());
        } else {
            return new NetworkErrorInfo(-1, "");
        }
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
