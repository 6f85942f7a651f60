/*
 * The device id is the system ANDROID_ID, read again on every call and passed unchanged through
 * createDeviceId.
 */
package com.syvetor.basis.componentprovider;

import android.content.Context;
import android.provider.Settings;

import unnamed.ResultInfo;

/**
 * 设备 id 用系统的 ANDROID_ID
 */
public class AppDeviceComponent implements IDeviceComponent {

    private final Context context;

    AppDeviceComponent(Context context) {
        this.context = context;
    }

    @Override
    public String getDeviceId() {
        return createDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /** 没有接入设备标识 SDK */
    @Override
    public ResultInfo getOaidResult() {
        // Always null, so callers must handle a missing OAID result.
        return null;
    }

    @Override
    public String createDeviceId(String androidId) {
        return androidId;
    }
}
