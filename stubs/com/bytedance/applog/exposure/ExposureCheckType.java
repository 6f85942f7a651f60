// Stand-in for AppLog's view-exposure check types (analytics service).
package com.bytedance.applog.exposure;

public enum ExposureCheckType {
    THROTTLE
}
