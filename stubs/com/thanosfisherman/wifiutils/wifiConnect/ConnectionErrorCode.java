// Stand-in for WifiUtils (not served by the registry): connection error codes.
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    TIMEOUT_OCCURRED
}
