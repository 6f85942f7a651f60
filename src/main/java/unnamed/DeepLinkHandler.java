/*
 * Treats the link as a JSON object and, when one decoded field equals an expected decoded value,
 * opens the activity class from the SDK configuration.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

public class DeepLinkHandler extends LinkHandler {

    @Override
    public boolean handle(Context context, String link) {
        try {
            String portkey = new JSONObject(link).optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (!TextUtils.isEmpty(portkey) && portkey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getActivityClass() != null) {
                    Intent testIntent = new Intent(context, SdkFacade.getConfig().getActivityClass());
                    // The new-task flag lets the launch work when the given context is not an
                    // activity.
                    testIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(testIntent);
                }
                // Returns true once the value matches, even if no activity was started. A link
                // that is not JSON falls into the catch and gives false.
                return true;
            }
        } catch (Exception e) {

        }

        return false;
    }
}
