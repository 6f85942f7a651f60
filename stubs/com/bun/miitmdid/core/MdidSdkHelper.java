// Stand-in for the MSA device-ID SDK (device-ID service): it answers at once that no id is available.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** Result code: this device offers no OAID. */
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /**
     * Reports no support at once, before returning, without asking the device; the MSA SDK queries
     * the device's id service first.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
