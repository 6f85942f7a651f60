/*
 * Declares the configuration and device values the SDK reads: app identity, device details,
 * network state, privacy and mode flags, a cache directory and an extras JSON object. It also
 * declares init with a Context and a string, and reportEvent for named events with JSON params.
 * The only default method, getApplication, gets the Application from AppContextProvider, so
 * implementers need not supply it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface SdkConfig2 extends BaseConstants {
   String getAppId();

   String getAppKey();

   String getAppName();

   Class<? extends Activity> getActivityClass();

   String getBrand();

   String getCacheDir();

   String getChannel();

   int getDeviceHeight();

   String getDeviceId();

   List<String> getDeviceKeywords();

   String getDeviceModel();

   String getDevicePlatformVersion();

   String getDeviceUserAgent();

   int getDeviceWidth();

   /** The server environment the SDK talks to (0, 2, 3: the values its callers tell apart). */
   int getScreenWidth();

   JSONObject getExtras();

   String getImei();

   int getNetworkType();

   String getOaid();

   String getPackageName();

   int getSDKVersionCode();

   String getVersionName();

   void init(Context context, String value);

   boolean isAllowedToLoad();

   boolean isCacheEnabled();

   boolean isDebug();

   boolean isInitialized();

   boolean isPrivacyRestricted();

   boolean isPrivacyAllowed();

   boolean isTestMode();

   boolean isWifiConnected();

   void reportEvent(String event, JSONObject params);

   void setExtras(JSONObject extras);

   default Application getApplication() {
      return AppContextProvider.getApplication();
   }
}
