/*
 * Holds the context and parameters for one content position; ContentSdk.load substitutes the app
 * context when the caller passes a null context.
 */
package com.talratra.guang.content.base.info;

import android.content.Context;

/**
 * 一个资讯位的加载器，持有该位的请求参数
 */
public class InfoLoader {
    private final Context context;
    private final InfoParams params;

    public InfoLoader(Context context, InfoParams params) {
        this.context = context;
        this.params = params;
    }
}
