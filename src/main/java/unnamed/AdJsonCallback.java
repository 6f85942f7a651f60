/*
 * Callback receiving a nullable JSON object for each of three outcomes: success, failure or
 * cancellation.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface AdJsonCallback {

    void onSuccess(@Nullable JSONObject response);

    void onFailure(@Nullable JSONObject errorResponse);

    void onCancel(@Nullable JSONObject cancelResponse);
}
