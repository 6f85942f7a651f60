/*
 * Widget provider that reports AppWidgetProviderC to BaseAppWidgetProvider as its widget type.
 */
package com.syvetor.step.deskcomponent;

public class AppWidgetProviderRedPocketC extends BaseAppWidgetProvider {

    @Override
    public @AppWidgetType
    int widgetType() {
        return AppWidgetProviderC;
    }
}
