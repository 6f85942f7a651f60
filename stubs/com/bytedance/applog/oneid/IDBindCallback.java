// Stand-in for AppLog's id-binding callback (analytics service).
package com.bytedance.applog.oneid;

public interface IDBindCallback {
    void onSuccess(IDBindResult result);

    void onFail(int code, String message);
}
