/*
 * Callback pair for a Wi-Fi disconnect attempt: success, or failure with a DisconnectionErrorCode.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;

public interface DisconnectListener {
    void success();

    void onFailure(@NonNull DisconnectionErrorCode errorCode);
}
