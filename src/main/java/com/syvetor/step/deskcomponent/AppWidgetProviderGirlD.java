/*
 * Widget provider that reports girlDType to BaseAppWidgetProvider as its widget type.
 */
package com.syvetor.step.deskcomponent;

public class AppWidgetProviderGirlD extends BaseAppWidgetProvider {

    @Override
    public @AppWidgetType
    int widgetType() {
        return girlDType;
    }
}
