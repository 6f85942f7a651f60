// Stand-in for WifiUtils (not served by the registry): the connection receiver, known by its class only.
package com.thanosfisherman.wifiutils.wifiConnect;

public class WifiConnectionReceiver {
}
