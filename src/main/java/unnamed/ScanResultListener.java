/*
 * Callback that receives Wi-Fi scan results together with the saved Wi-Fi configurations, both
 * non-null.
 */
package unnamed;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import androidx.annotation.NonNull;

import java.util.List;

public interface ScanResultListener {
  void onScanResults(@NonNull List<ScanResult> results, @NonNull List<WifiConfiguration> allConfigurations);
}
