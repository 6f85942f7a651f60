package com.syvetor.basis.componentprovider;

import android.content.Context;
import android.provider.Settings;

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
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
