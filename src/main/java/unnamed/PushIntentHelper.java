/*
 * Handles push payloads and fills push-related intent extras. handlePushJson reads a nested data
 * object that can set the session token, set a stat parameter and open the configured activity. It
 * then offers the raw JSON to up to two static handler methods found by reflection, and calls
 * FallbackLauncher when neither returns true. The static initializer resolves both methods once,
 * when the class loads. A lookup that fails leaves its field null, and that handler is then
 * skipped.
 */
package unnamed;

import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class PushIntentHelper {

    private static Method fallbackMethod;
    private static Method appMethod;

    static {
        // Each lookup has its own try block, so a missing first class does not stop the second
        // method from resolving.
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            appMethod = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
        } catch (Exception ignore) {
        }
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fallbackMethod = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
        } catch (Exception ignore) {
        }
    }

    public static void putJsonExtra(Intent intent, JSONObject pushObj) {
        if (intent == null || pushObj == null) {
            return;
        }
        // optString gives an empty string for an absent key, so the extra is put whenever both
        // arguments are non-null.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pushObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static void handlePushJson(Context context, String json) {
        // A parse or startup failure here is swallowed, so the handler dispatch below still runs
        // even for malformed JSON.
        try {
            JSONObject pushObj = new JSONObject(json);
            JSONObject dataObj = pushObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (dataObj != null) {
                String token = dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(token)) {
                    // An empty token leaves the current session token unchanged.
                    SdkFacade.setSessionToken(token);
                }
                StatReporter.setExtraParam(dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                boolean showDebug = dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                // The activity opens only when the flag is true and a config with an activity
                // class exists. NEW_TASK is needed because the context may not be an Activity.
                if (showDebug && SdkFacade.getConfig() != null && SdkFacade.getConfig().getActivityClass() != null) {
                    Intent intent = new Intent(context, SdkFacade.getConfig().getActivityClass());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
        }
        boolean handled = false;
        try {
            if (appMethod != null) {
                // The result is unboxed as a boolean. An exception during the call is caught and
                // leaves handled false, so the next step still runs.
                handled = (boolean) appMethod.invoke(null, context, json);
            }
        } catch (Exception e) {
        }
        // The fallback method is tried only when the first handler is missing, fails, or returns
        // false.
        if (!handled) {
            try {
                if (fallbackMethod != null) {
                    handled = (boolean) fallbackMethod.invoke(null, context, json);
                }
            } catch (Exception e) {
            }
        }
        // FallbackLauncher is the last resort and runs only when no reflective handler returned
        // true.
        if (!handled) {
            FallbackLauncher.launch(context, json);
        }
    }

    public static void putStringExtras(Intent intent, String title, String content) {
        // The title is required and the content is optional: a null intent or an empty title adds
        // nothing.
        if (intent == null || TextUtils.isEmpty(title)) {
            return;
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        }
    }

    public static String buildJson(String title, String content) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            // content must be JSON object text. If it is not, the JSONException is caught and the
            // title key put above stays, so the call returns an object with only the title.
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(content));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /** Opens the feedback address (a mailto: or web link) with the app that handles it. */
    public static void startFeedbackIntent(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets this start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AdLogger4.warn(null, e);
        }
    }
}
