/*
 * Reads the debug local ECPM from MediaStoreProperties under one fixed key, passing an empty
 * string as the fallback value.
 */
package com.syvetor.main.debug;

import unnamed.MediaStoreProperties;

/**
 * 调试页里填的本地 ECPM：调试包按它直接上报，不再请求广告。
 */
public class InformationEdit {
    private static final String KEY_LOCAL_ECPM = "debug_local_ecpm";

    public static String getLocalEcpm() {
        return MediaStoreProperties.getInstance().getProperty(KEY_LOCAL_ECPM, "");
    }
}
