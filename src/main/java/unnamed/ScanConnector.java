package unnamed;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;

/**
 * Enforces a timeout on Wi-Fi connection attempts.
 *
 * <p>This class is responsible for:
 * <ul>
 *   <li>Scheduling a timeout for the scan result that is being connected to</li>
 *   <li>Reporting the connection result to the callback when the timeout fires</li>
 *   <li>Cancelling the scheduled timeout</li>
 * </ul>
 */
public class ScanConnector {

    /** WifiManager used to check and restore the connection state. */
    private final WifiManager wifiManager;

    /** Handler used to schedule and cancel timeout tasks. */
    private final ThreadSafeHandler handler;

    /** Callback used to report connection results or timeout errors. */
    private final WifiConnectCallback wifiConnectCallback;

    /** The currently selected scan result to connect to. */
    private ScanResult scanResult;

    /**
     * Timeout task that is executed when a connection attempt exceeds the allowed duration.
     * <p>
     * When triggered, it logs the event, checks whether the target network is connected,
     * notifies the callback and removes itself from the handler.
     */
    private final Runnable timeoutTask = new TimeoutTask(this);



    /**
     * Constructs a new ScanConnector instance.
     *
     * @param wifiManager       the WifiManager instance to use for Wi-Fi connection operations
     * @param handler           the handler used to manage timeout tasks
     * @param wifiConnectionCallback the callback to notify results of the connection attempt
     */
    public ScanConnector(@NonNull WifiManager wifiManager, @NonNull ThreadSafeHandler handler, @NonNull final WifiConnectCallback wifiConnectionCallback) {
        this.wifiManager = wifiManager;
        this.handler = handler;
        this.wifiConnectCallback = wifiConnectionCallback;
    }

    public static WifiManager getWifiManager(ScanConnector wifiConnectTimeout) {
        return wifiConnectTimeout.wifiManager;
    }

    public static WifiConnectCallback getWifiConnectCallback(ScanConnector WifiConnectTimeout) {
        return WifiConnectTimeout.wifiConnectCallback;
    }

    public static ScanResult getScanResult(ScanConnector WifiConnectTimeout) {
        return WifiConnectTimeout.scanResult;
    }

    public static ThreadSafeHandler getHandler(ScanConnector WifiConnectTimeout) {
        return WifiConnectTimeout.handler;
    }

    /**
     * Starts the timeout for a connection attempt to the provided scan result.
     *
     * <p>Any previously scheduled timeout is cancelled before scheduling a new one.</p>
     *
     * @param scanResult the Wi-Fi scan result to connect to
     * @param timeOutMs  the timeout duration in milliseconds
     */
    public void connect(final ScanResult scanResult, final long timeOutMs) {
        handler.removeCallbacks(timeoutTask);
        this.scanResult = scanResult;
        handler.postDelayed(timeoutTask, timeOutMs);
    }

    /**
     * Cancels the currently scheduled connection timeout task.
     */
    public void cancelTimeout() {
        handler.removeCallbacks(timeoutTask);
    }

    /**
     * Internal implementation of the timeout task that will be triggered if a connection attempt
     * does not complete within the allowed timeout period.
     */
    public static class TimeoutTask implements Runnable {
        /**
         * Retrieves the BSSID of the given scan result.
         *
         * <p>BSSID (Basic Service Set Identifier) uniquely identifies a Wi-Fi access point.
         * This method provides a convenient way to retrieve a ScanResult's BSSID.</p>
         *
         * @param scanResult The ScanResult object returned by WifiManager during a network scan.
         * @return The BSSID string of the scanned access point.
         */
        public static String getBssid(ScanResult scanResult) {
            return scanResult.BSSID;
        }

        /**
         * A reference to the enclosing ScanConnector instance that owns this timeout task.
         */
        public final ScanConnector scanConnector;

        /**
         * Constructs a TimeoutTask associated with the given scanConnector.
         *
         * @param scanConnector the ScanConnector instance this task is linked to.
         */
        public TimeoutTask(final ScanConnector scanConnector) {
            this.scanConnector = scanConnector;
        }

        /**
         * Executes the timeout logic:
         * <ul>
         *     <li>Logs timeout event</li>
         *     <li>Checks if target Wi-Fi is connected</li>
         *     <li>Notifies the callback with the appropriate result</li>
         *     <li>Removes itself from the handler to avoid reusing</li>
         * </ul>
         */
        @Override
        public void run() {
            AdLogger2.log("Connection Timed out...");

            if (!VersionCheck.isNewApiLevel()) {
                WifiHelper.reEnableNetwork(scanConnector.wifiManager, scanConnector.scanResult);
            }

            // Check if we are actually connected to the target WiFi
            final boolean isConnected = WifiHelper.isConnectedTo(scanConnector.wifiManager,
                    (String) Maybe.of(scanConnector.scanResult)
                            .map(ScanResultFunction.INSTANCE)
                            .get());

            if (isConnected) {
                // Wi-Fi is connected, may have just been a delay
                scanConnector.wifiConnectCallback.onConnected();
            } else {
                // Wi-Fi connection not established due to timeout
                scanConnector.wifiConnectCallback.onError(ConnectionErrorCode.TIMEOUT_OCCURRED);
            }

            // Remove callbacks just to be sure no dangling references to this command remain
            scanConnector.handler.removeCallbacks(this);
        }
    }
}
