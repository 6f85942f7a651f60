/*
 * Reports whether the shortcut permission is granted. It lowercases the device manufacturer,
 * matches it against a series of substrings and hands off to the ManufacturerPermissionChecker
 * method for the first match, returning one of the TYPE_ constants. isUnknown and isDenied wrap
 * that check with the context from AppContextProvider, so each call repeats the full lookup and
 * nothing is cached.
 */
package com.syvetor.step.utils;

import android.content.Context;
import android.os.Build;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.AppContextProvider;
import unnamed.ManufacturerPermissionChecker;
import unnamed.StringDecoder;

public class ShortcutPermission {

    /**
     * Computed once at class load, so every comparison below works on the same lowercased string.
     */
    private static final String manufacturer = Build.MANUFACTURER.toLowerCase();
    private static final String lookupKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static int checkPermission(Context context) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + manufacturer + StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.SDK_INT;
        // Stays TYPE_UNKNOWN when no branch below assigns a checker result.
        int result = TYPE_UNKNOWN;
        // Each manufacturer has its own way to query the permission; others stay unknown
        if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = ManufacturerPermissionChecker.checkFirstBrand(context);
        } else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = ManufacturerPermissionChecker.checkSecondBrand(context);
        } else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = ManufacturerPermissionChecker.checkThirdBrand(context);
        } else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = ManufacturerPermissionChecker.checkFourthBrand(context);
        } else if (!manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean isUnknown(){
        return checkPermission(AppContextProvider.getContext()) == TYPE_UNKNOWN;
    }

    public static boolean isDenied(){
        return checkPermission(AppContextProvider.getContext()) == TYPE_DENIED;
    }

    public static final int TYPE_ERROR = -1;
    public static final int TYPE_DENIED = 0;
    public static final int TYPE_GRANTED = 1;
    public static final int TYPE_UNKNOWN = 2;
    /**
     * Source retention lets lint check int arguments and returns against these three values, but
     * the annotation is gone at runtime.
     */
    @IntDef({TYPE_DENIED, TYPE_GRANTED, TYPE_UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionResult {
    }

}
