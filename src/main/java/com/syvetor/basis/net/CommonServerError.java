/*
 * Server error that adds an HTTP status, a business error code and the raw response body to the
 * base error, each filled in through a setter after construction.
 */
package com.syvetor.basis.net;

/**
 * 接口错误：http 状态、业务错误码和原始返回
 */
public class CommonServerError extends StarbabaServerError {

    /**
     * These stay at 0, 0 and null until their setters run, and toString prints them as they are,
     * e.g. "status=0 errorCode=0 response=null".
     */
    private int status;
    private int errorCode;
    private String response;

    public CommonServerError() {
    }

    public CommonServerError(String detailMessage) {
        super(detailMessage);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return super.toString() + " status=" + status + " errorCode=" + errorCode + " response=" + response;
    }
}
