// Stand-in for the log level of ByteDance's AppLog analytics SDK (analytics service): the code only passes it on.
package com.bytedance.applog;

public enum Level {
}
