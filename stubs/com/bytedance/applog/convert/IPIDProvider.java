// Stand-in for AppLog's attribution id provider (analytics service): no attribution id is known on this device.
package com.bytedance.applog.convert;

public interface IPIDProvider {
    static String getClientAnpi() {
        return null;
    }
}
