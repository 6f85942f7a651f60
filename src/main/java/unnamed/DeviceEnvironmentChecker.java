/*
 * Checks two signals in order: the JVM http.proxyHost system property, then whether the active
 * network uses the VPN transport. Anything it cannot find out counts as not compromised. That
 * covers a null context, no ConnectivityManager, no active network, and a SecurityException, such
 * as when the network-state permission is missing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

/** Whether the device's traffic is routed through a proxy or a VPN, so its connection can't be taken as is. */
public final class DeviceEnvironmentChecker {
    private DeviceEnvironmentChecker() {
    }

    public static boolean isEnvironmentCompromised(Context context) {
        // The proxy check needs no Context, so it runs before the null check and can return true
        // even with a null context.
        if (!TextUtils.isEmpty(System.getProperty("http.proxyHost"))) return true;
        if (context == null) return false;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = manager == null ? null : manager.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } catch (SecurityException e) {
            return false;
        }
    }
}
