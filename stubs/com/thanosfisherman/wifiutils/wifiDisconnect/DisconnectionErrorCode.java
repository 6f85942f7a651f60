// Stand-in for WifiUtils (not served by the registry): disconnection error codes (the code names none).
package com.thanosfisherman.wifiutils.wifiDisconnect;

public enum DisconnectionErrorCode {
}
