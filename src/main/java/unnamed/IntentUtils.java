/*
 * Static helpers that start activities and catch any exception, returning true only when the start
 * call itself succeeds. The market and URL helpers build an Intent from decoded action and URI
 * strings. They set FLAG_ACTIVITY_NEW_TASK so that a non-Activity context can start it, and they
 * go through startActivitySafely.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class IntentUtils {

    public static void prepare() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    public static void warmUp() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * getLaunchIntentForPackage returns null for a package that has no launcher entry or is not
     * installed. The start then throws, and the method returns false.
     */
    public static boolean launchApp(Context context, String pakName) {
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(pakName));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void openWebView(String url, String title, boolean controlPageBack, boolean showToolbar, boolean showTitle, boolean usePost, boolean withHead) {
        String uriStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // The formatted link is built but not used
            String.format(uriStr,
                    URLEncoder.encode(url, StringDecoder.decode(new byte[]{}, new byte[]{})),
                    title,
                    controlPageBack,
                    showToolbar,
                    showTitle,
                    usePost,
                    withHead);
        } catch (Exception ignored) {
        }

    }

    /**
     * Any failure to start, such as no matching activity, is logged and reported as false.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns false without trying when the context is null or the package name is empty.
     * Otherwise the package name is appended to a decoded URI prefix.
     */
    public static boolean openMarketForPackage(Context context, String packageName) {
        if (context != null && !TextUtils.isEmpty(packageName)) {
            String uriprefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            Uri uri = Uri.parse((uriprefix + packageName));
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return startActivitySafely(context, intent);
        } else {
            return false;
        }
    }

    /**
     * If the first market intent cannot be started, it falls back to the market page of a second
     * decoded package name.
     */
    public static void openDefaultMarket(Context context) {
        String uri = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!startActivitySafely(context, new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(uri)))) {
            openMarketForPackage(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns false without starting anything when the context is null or the URI is empty.
     */
    public static boolean openUrl(Context context, String uri) {
        if (context != null && !TextUtils.isEmpty(uri)) {
            Uri parsedUri = Uri.parse(uri);
            if (parsedUri != null) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), parsedUri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return startActivitySafely(context, intent);
            }
        }

        return false;
    }

}
