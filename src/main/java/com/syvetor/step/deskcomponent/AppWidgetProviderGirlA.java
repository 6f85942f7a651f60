/*
 * Widget provider that reports girlAType to BaseAppWidgetProvider as its widget type.
 */
package com.syvetor.step.deskcomponent;

public class AppWidgetProviderGirlA extends BaseAppWidgetProvider {

    @Override
    public @AppWidgetType
    int widgetType() {
        return girlAType;
    }
}
