/*
 * Handles a link passed as a JSON string by starting the SDK web activity. handle parses the
 * string and requires its action field to equal one expected value and a data object to be
 * present. It then copies the data fields into Intent extras, each with its own default when
 * absent, and starts the activity. It returns true only when the activity was started; a different
 * action, missing data or any exception gives false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

/**
 * 使用webview打开url
 */
public class WebViewActionHandler extends LinkHandler {

    @Override
    public boolean handle(Context context, String url) {
        // Any failure, such as text that is not JSON or startActivity throwing, is caught and ends
        // in false rather than propagating.
        try {
            JSONObject result = new JSONObject(url);
            // optString yields an empty string for a missing key and optJSONObject yields null, so
            // the check below rejects both cases.
            String action = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject data = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // TextUtils.isEmpty guards against an absent action before the equality test. The data
            // object is required because every extra below reads from it.
            if (!TextUtils.isEmpty(action) && action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && data != null) {
                // optInt returns 0 when the key is missing or not numeric, so the activity
                // receives 0 as the default flag.
                int flag = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // The target URL is read once and stored under more than one extra below, and is
                // also passed to appendExtra.
                String targetUrl = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), targetUrl);
                // Each optBoolean default is chosen per key: some extras default to true and
                // others to false when the data omits them.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                // Missing title or URL fields become empty strings, not null, because optString is
                // used.
                String webViewTitle = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String dsaUrl = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webViewTitle);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dsaUrl);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), targetUrl);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the given context is not an
                // Activity, such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This optBoolean has no explicit default, so a missing key gives false.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // WebIntentHelper then works on the intent with the raw data object, after all the
                // explicit extras are set.
                WebIntentHelper.copyExtras(intent, data);
                WebIntentHelper.appendExtra(intent,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), targetUrl);
                intent.setClass(context, YGSdkWebActivity.class);
                context.startActivity(intent);
                // True tells the caller the link was handled here.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when the action does not match, data is absent, or an exception was caught.
        return false;
    }
}
