/*
 * Volley error that carries a business error code and its own message text. getMessage returns
 * only this class's message field, which stays null until setMessage is called, and errorCode
 * defaults to 0.
 */
package com.talratra.guang.base.net;

import com.android.volley.VolleyError;

/**
 * 服务端返回的业务错误（响应成功但错误码非 0）。
 */
public class YGServerError extends VolleyError {
    private int errorCode;
    private String message;

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public void setMessage(String message) { this.message = message; }

    /**
     * Overridden so that callers reading the Volley error get the server-supplied text rather than
     * the superclass message.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
