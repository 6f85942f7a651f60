/*
 * Push service whose init ignores the context and does no setup.
 */
package com.syvetor.basis.componentprovider.push;

import android.content.Context;

/**
 * 没有接入推送 SDK 时的推送服务
 */
public class AppPushService implements IPushService {

    @Override
    public void init(Context context) {
    }
}
