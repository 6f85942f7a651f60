// Stand-in for AppLog's network-type table (analytics service; the class keeps the SDK's shipped name x4).
package com.bytedance.bdtracker;

public class x4 {
    public enum a {
        UNKNOWN(0);

        public final int a;

        a(int value) {
            this.a = value;
        }
    }
}
