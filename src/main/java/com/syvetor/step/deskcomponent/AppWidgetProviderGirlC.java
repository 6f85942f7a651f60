/*
 * Widget provider that reports girlCType to BaseAppWidgetProvider as its widget type.
 */
package com.syvetor.step.deskcomponent;

public class AppWidgetProviderGirlC extends BaseAppWidgetProvider {

    @Override
    public @AppWidgetType
    int widgetType() {
        return girlCType;
    }
}
