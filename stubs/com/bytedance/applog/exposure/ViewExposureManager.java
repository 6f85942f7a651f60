// Stand-in for AppLog's view-exposure tracker (analytics service): the code only hands it around.
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
