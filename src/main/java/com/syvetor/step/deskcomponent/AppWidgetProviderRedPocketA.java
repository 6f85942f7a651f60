/*
 * Widget provider that reports AppWidgetProviderA to BaseAppWidgetProvider as its widget type.
 */
package com.syvetor.step.deskcomponent;

public class AppWidgetProviderRedPocketA extends BaseAppWidgetProvider {

    @Override
    public @AppWidgetType
    int widgetType() {
        return AppWidgetProviderA;
    }
}
