/*
 * Single-method callback delivering one JSON object.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback2 {
	void onResult(JSONObject jsonObject);
}
