/*
 * Receives the result of ContentSdk.load, on the caller's thread and before load returns.
 */
package com.talratra.guang.content.base.info;

import java.util.List;

/**
 * 资讯加载结果回调
 */
public interface InfoListener {

    /**
     * categories may be empty when no Baidu sub-channel id was set.
     */
    void onLoadSuccess(InfoLoader loader, List<String> categories);

    void onLoadFailed(String message);
}
