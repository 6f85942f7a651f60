// Stand-in for WifiUtils (not served by the registry): the library's Android Q connect activity, known by its class only.
package com.thanosfisherman.wifiutils;

import android.app.Activity;

public class WiFiConnectAndroidQ2Activity extends Activity {
}
