/*
 * Widget provider that reports AppWidgetProviderB to BaseAppWidgetProvider as its widget type.
 */
package com.syvetor.step.deskcomponent;

public class AppWidgetProviderRedPocketB extends BaseAppWidgetProvider {

    @Override
    public @AppWidgetType
    int widgetType() {
        return AppWidgetProviderB;
    }
}
