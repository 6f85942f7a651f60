/*
 * Reports a removal's outcome: success(), or onError with a non-null RemoveErrorCode.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.thanosfisherman.wifiutils.wifiRemove.RemoveErrorCode;

public interface WifiRemoveCallback {
    void onError(@NonNull RemoveErrorCode errorCode);

    void success();
}
