// Stand-in for SmartRefreshLayout 1.x (not served by the registry): header spinner styles (the code names none).
package com.scwang.smartrefresh.layout.constant;

/**
 * No constants here, unlike the library's enum.
 */
public enum SpinnerStyle {
}
