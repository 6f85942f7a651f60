/*
 * Stores the last Wi-Fi scan list and configured networks as fastjson arrays in one private
 * SharedPreferences file under two keys, and reads them back. Each public method returns null or
 * false when given a null context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 缓存上一次的wifi 扫描结果
 */
public class WifiScanCache {

	//共享preference 文件名
	public static final String CACHE_NAME = "WIFI_SCAN_RESULT_CACHE";
	//存储扫描列表\连接的wifi列表的 key
	public static final String KEY_SCAN_RESULTS = CACHE_NAME + "_0";
	public static final String KEY_WIFI_CONFIGURATIONS = CACHE_NAME + "_1";
	
	/**
	 * 使用共享preference 文件缓存扫描结果
	 * {@link android.content.SharedPreferences}
	 */
	private static SharedPreferences getPrefs(Context ctx) {
		// Both keys share this file; MODE_PRIVATE keeps it readable only by this app's uid.
		return ctx.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 从共享Preference 中获取缓存的 wifi 配置信息
	 * @return cache or null
	 */
	public static List<WifiConfiguration> getWifiConfigurations(Context ctx) {
		if (ctx == null) {
			return null;
		}
		return JSON.parseArray(getPrefs(ctx).getString(KEY_WIFI_CONFIGURATIONS, null),
				WifiConfiguration.class);
	}
	public static List<ScanResult> getScanResults(Context ctx) {
		if (ctx == null) {
			return null;
		}
		return JSON.parseArray(getPrefs(ctx).getString(KEY_SCAN_RESULTS, null),
				ScanResult.class);
	}

	/**
	 * 保存扫描结果到共享Preference 中
	 * @return isSuccess
	 */
	public static boolean saveScanResults(Context ctx, List<ScanResult> scanResults,
			List<WifiConfiguration> wifiConfigurations) {
		if (ctx == null) {
			return false;
		}
		// The two keys are written in separate synchronous commits; && skips the second when the
		// first fails, and a failed second commit leaves new scan results beside older
		// configurations.
		return getPrefs(ctx).edit().putString(KEY_SCAN_RESULTS, JSON.toJSONString(scanResults))
				.commit()
				&& getPrefs(ctx).edit()
						.putString(KEY_WIFI_CONFIGURATIONS, JSON.toJSONString(wifiConfigurations))
						.commit();
	}
}
