/*
 * Both helpers add string extras without overwriting existing ones or adding blank ones.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;

/** Fills the intent that opens a web page with the fields the calling page handed over. */
public final class WebIntentHelper {
    private WebIntentHelper() {
    }

    /** Every field of data the intent does not carry yet, as text. */
    public static void copyExtras(Intent intent, JSONObject data) {
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            String key = it.next();
            // Extras already set win, and optString turns a number 5 into the text 5.
            if (!intent.hasExtra(key)) intent.putExtra(key, data.optString(key));
        }
    }

    public static void appendExtra(Intent intent, String key, String value) {
        // Skips null or empty values.
        if (!TextUtils.isEmpty(value)) intent.putExtra(key, value);
    }
}
