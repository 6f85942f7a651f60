/*
 * Wraps ARouter navigation. It opens routes from a path string, optionally with transition
 * animations, builds web-view routes from a title, a URL and boolean extras, and looks up
 * fragments by path. Exceptions thrown during navigation are caught and shown as a toast on the
 * main thread: the exception message in debug mode and a decoded string otherwise. Routes that
 * ARouter reports as lost go through handleLostRoute to reportLostRoute, which sends an analytics
 * event only outside debug mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterHelper {

    /**
     * The route path and every extra key come from StringDecoder. Navigation runs without a
     * context or callback, so a lost route here is never reported.
     */
    public static void openWebView(String url, String title) {
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), title)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), url).navigation();
    }

    /**
     * Public entry point for lost routes. Both callbacks in navigate and navigateWithAnimation
     * call it from onLost.
     */
    public static void handleLostRoute(Postcard postcard) {
        reportLostRoute(postcard);
    }

    public static void navigate(String path, final Context context) {
        DebugConfig.isDebug();
        // TextUtils.isEmpty treats null as empty, so a null or "" path returns without navigating
        // or showing any toast.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            // Uri.parse lets a path carry a full URI. onArrival is left empty, so only lost routes
            // get extra handling.
            ARouter.getInstance().build(Uri.parse(path)).navigation(context, new NavCallback() {
                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    handleLostRoute(postcard);
                }

                @Override
                public void onArrival(Postcard postcard) {
                }
            });
        } catch (Exception e) {
            // The toast is posted through MainThreadUtils because Android toasts must be shown on
            // the main thread. The exception variable is effectively final, so the Runnable can
            // capture it.
            e.printStackTrace();
            if (DebugConfig.isDebug()) {
                MainThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastFactory.show(context, e.getMessage());
                    }
                });
            } else {
                MainThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastFactory.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }


    /**
     * Works like navigate, but withTransition applies the enter and exit animation resources, and
     * the activity serves as the navigation context.
     */
    public static void navigateWithAnimation(String path, Activity activity, int inAnim, int outAnim) {
        DebugConfig.isDebug();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            ARouter.getInstance().build(Uri.parse(path))
                    .withTransition(inAnim, outAnim)
                    .navigation(activity, new NavCallback() {
                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            handleLostRoute(postcard);
                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // The toast uses the application context taken from the activity, so the activity must
            // be non-null here too.
            final Context context = activity.getApplicationContext();
            if (DebugConfig.isDebug()) {
                MainThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastFactory.show(context, e.getMessage());
                    }
                });
            } else {
                MainThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastFactory.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    });
            }
        }
    }

    /**
     * Same as openWebView, except a second boolean extra is set to true before the URL.
     */
    public static void openWebViewWithFlags(String url, String title) {
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), title)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), url).navigation();
    }

    public static Fragment getFragment(String path) {
        // navigation returns Object. The cast throws ClassCastException if the route resolves to
        // something other than a Fragment.
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }

    private static void reportLostRoute(Postcard postcard) {
        Uri uri = postcard.getUri();
        // Nothing is reported in debug mode, and postcards without a URI are skipped.
        if (!DebugConfig.isDebug() && uri != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                // The first key holds the lost URI as a string. The second holds a fixed decoded
                // value.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AnalyticsTracker.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (JSONException e) {
                // If building the JSON fails, the trace is printed and no event is sent.
                e.printStackTrace();
            }
        }
    }
}
