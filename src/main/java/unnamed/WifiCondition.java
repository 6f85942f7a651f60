/*
 * Condition that holds while Wi-Fi is not the connected active network; matches queries
 * ConnectivityManager and caches the answer, which isDone and isReady report.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class WifiCondition extends ConditionBase {
    private boolean wifiConnected;

    /**
     * Uses ActivityTracker's context; no active network counts as no Wi-Fi.
     */
    private boolean checkWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)ActivityTracker.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return  networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Reads the cached value, so it reports true before matches runs.
     */
    @Override
    public boolean isDone() {
        return !this.wifiConnected;
    }

    @Override
    public boolean matches(UpdateInfo updateInfo) {
        this.wifiConnected = this.checkWifiConnected();
        return !this.wifiConnected;
    }

    @Override
    public boolean isReady() {
        return !this.wifiConnected;
    }
}
