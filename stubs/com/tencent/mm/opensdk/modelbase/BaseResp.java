// Stand-in for the WeChat open SDK's response base (sign-in and payment service).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    /**
     * Only three of the library's error codes.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;

    public abstract int getType();
}
