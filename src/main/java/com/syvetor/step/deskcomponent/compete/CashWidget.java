/*
 * Declares an app-widget provider that overrides no callbacks; it holds only a static step-count
 * array, a static string field and six public integer constants.
 */
package com.syvetor.step.deskcomponent.compete;

import android.appwidget.AppWidgetProvider;

public class CashWidget extends AppWidgetProvider {

    private static final String placeholderText = null;
    private static int[] stepCounts;
    public static final int VALUE_30 = 30;
    public static final int VALUE_40 = 40;
    public static final int VALUE_50 = 50;
    public static final int VALUE_90 = 90;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
}
