/*
 * Widget provider that reports girlBType to BaseAppWidgetProvider as its widget type.
 */
package com.syvetor.step.deskcomponent;

public class AppWidgetProviderGirlB extends BaseAppWidgetProvider {

    @Override
    public @AppWidgetType
    int widgetType() {
        return girlBType;
    }
}
