/*
 * Volley error whose getMessage returns a server-supplied text that can be changed after
 * construction.
 */
package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/**
 * 服务端返回的错误，带服务端给的提示文案
 */
public class StarbabaServerError extends VolleyError {

    /**
     * Kept separately so setMessage can replace it; the no-argument constructor leaves it null, so
     * getMessage returns null until setMessage is called.
     */
    private String message;

    public StarbabaServerError() {
    }

    public StarbabaServerError(String detailMessage) {
        super(detailMessage);
        this.message = detailMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
