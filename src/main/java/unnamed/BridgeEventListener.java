/*
 * Receives callbacks keyed by a numeric id: named events and named payloads, each with an optional
 * JSON result, or an error message.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface BridgeEventListener {

    void onEvent(long id, @NonNull String name, @Nullable JSONObject result);

    void onPayload(long id, @NonNull String name, @Nullable JSONObject result);

    void onError(long id, @NonNull String error);
}
