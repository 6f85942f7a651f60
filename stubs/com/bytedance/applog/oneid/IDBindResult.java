// Stand-in for AppLog's id-binding result (analytics service): the code only passes it on.
package com.bytedance.applog.oneid;

public class IDBindResult {
}
