// Stand-in for WifiUtils (not served by the registry): network-removal error codes (the code names none).
package com.thanosfisherman.wifiutils.wifiRemove;

public enum RemoveErrorCode {
}
