/*
 * Configures Android WebViews, runs JavaScript in them, and classifies and rewrites URLs for
 * navigation. There are two setup paths: initWebView installs a WebViewClient that forwards
 * page-finished and URL-override events to a WebCallback, while initDatabaseWebView turns on
 * database storage and geolocation and adds the view to a shared registry. The registry is a
 * static list of weak references guarded by the class lock. registerWebView adds to it, and
 * blockNetworkImages walks it to change image loading on each live view; both drop cleared
 * references found during the scan. The logging and bridge helpers send their scripts through
 * runJs, which picks evaluateJavascript or a loadUrl fallback by API level.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * WebView 工具类
 */
public class WebViewHelper {

    /**
     * Public fallback value that buildSearchUrl returns when encoding the keyword throws.
     */
    public static final String emptyString = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Registry of views set up by initDatabaseWebView. Weak references let discarded views be
     * garbage collected without explicit unregistering. The list is created lazily on first
     * registration and is only read or written while holding the WebViewHelper class lock.
     */
    private static ArrayList<WeakReference<DWebView>> webViews;

    /**
     * 执行js
     */
    public static void evaluateJs(final BaseWebView webView, final String script) {
        try {
            // Null, empty or whitespace-only scripts are skipped, and any exception from the view
            // is caught and printed, so a failed script never reaches the caller.
            if (webView != null && script != null && !TextUtils.isEmpty(script.trim())) {
                webView.evaluateJavascript(script);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the general-purpose configuration: JavaScript on, file access off, mixed content
     * blocked from Lollipop on, and page events forwarded to callback. Unlike initDatabaseWebView,
     * it does not register the view, so blockNetworkImages never reaches it.
     */
    @TargetApi(19)
    public static void initWebView(final DWebView webView, final boolean debug, final WebCallback callback) {
        if (webView == null) {
            return;
        }
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The runtime check keeps the static debugging call off pre-KitKat devices. The setting is
        // process-wide, so it affects every WebView in the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(debug);
        }
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        // With no settings object, configuration stops here, and the WebViewClient below is never
        // installed either.
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        //是否允许文件访问
        settings.setAllowFileAccess(false);

        settings.setLoadsImagesAutomatically(true);
        //设置缓存策略
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //是否支持多窗口视图
        settings.setSupportMultipleWindows(false);
        //是否开启数据库
        settings.setDatabaseEnabled(false);
        //地理位置信息的使用
        settings.setGeolocationEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Acts only below API 17; see removeJsInterfaces.
        removeJsInterfaces(webView);

        DeviceInfoUtil.setUserAgent(settings.getUserAgentString());
        //设置媒体是否需要用户触发
        settings.setMediaPlaybackRequiresUserGesture(false);
        // A null callback leaves this client behaving like the default WebViewClient.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The callback runs before the superclass handler.
                if (callback != null) {
                    callback.onPageLoaded(view, url);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the WebView's own loading of url; otherwise the default
                // decision applies.
                if (callback != null && callback.shouldOverrideUrl(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * 特殊的url
     */
    public static boolean isSpecialUrl(String url) {
        // True when url contains either of two decoded substrings; null yields false.
        return url != null && (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Wraps obj in a new envelope: two decoded keys are set to 0 and a third holds obj, and the
     * envelope is POSTed as UTF-8 bytes. A JSON exception is only printed, so whatever was put
     * before it is still sent. JSHookAop.postUrl receives the same arguments before the WebView's
     * own postUrl.
     */
    public static void postJsonData(WebView webView, String url, JSONObject obj) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] data = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        JSHookAop.postUrl(webView, url, data);
        webView.postUrl(url, data);
    }

    /**
     * 构造搜索url
     */
    public static String buildSearchUrl(@NonNull String keyword) {
        try {
            // Appends the keyword, URL-encoded with a decoded charset name, to a decoded base
            // prefix. If the charset name is rejected, the method falls through to emptyString.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(keyword, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return emptyString;
    }

    /**
     * True for null, or for a url starting with any of four decoded prefixes. shouldOpenExternally
     * treats true as a reason to return without launching an activity.
     */
    private static boolean isLocalUrl(String url) {
        if (url == null) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns whether the WebView should skip loading url itself. A url with either of two decoded
     * prefixes is handed to an activity only when it also ends with a decoded suffix, and true
     * comes back only if that launch succeeded; such a url without the suffix returns false and
     * stays in the WebView. A local url returns true without launching anything. Any other url is
     * sent to an activity, and true is returned even if the launch threw.
     */
    public static boolean shouldOpenExternally(Context context, String url) {
        boolean canceled = false;

        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
                    canceled = true;
                } catch (Exception ignored) {
                }
            }
            return canceled;
        }

        if (isLocalUrl(url)) {
            return true;
        }

        try {
            context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
        } catch (Exception ignored) {
        }
        return true;
    }

    public static void registerWebView(DWebView webView) {
        if (webView == null) {
            return;
        }
        // The class lock covers lazy creation and the scan together, the same lock
        // blockNetworkImages takes.
        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            // Dead entries are gathered and removed after the loop, because removing during a
            // for-each over an ArrayList would throw ConcurrentModificationException.
            ArrayList<WeakReference<DWebView>> removedRefs = new ArrayList<>();
            for (WeakReference<DWebView> w : webViews) {
                if (w == null) {
                    removedRefs.add(w);
                    continue;
                }
                WebView ww = w.get();
                if (ww == null) {
                    removedRefs.add(w);
                    continue;
                }
                // Uses an identity comparison. A view already tracked returns at once, with no
                // duplicate added and no pruning applied.
                if (ww == webView) {
                    // this web view is already registered
                    return;
                }
            }
            webViews.removeAll(removedRefs);
            webViews.add(new WeakReference<>(webView));
        }
    }

    /**
     * Runs a decoded script through runJs; webView must be non-null, because runJs dereferences it
     * without a check.
     */
    public static void clearJsLogging(DWebView webView) {
        runJs(webView,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Sets setBlockNetworkImage(value) on every still-live registered view, and does nothing
     * before any registration. A view registered later is not changed until the next call.
     */
    public static void blockNetworkImages(boolean value) {
        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                return;
            }
            ArrayList<WeakReference<DWebView>> removedRefs = new ArrayList<>();
            for (WeakReference<DWebView> w : webViews) {
                if (w == null) {
                    removedRefs.add(w);
                    continue;
                }
                WebView ww = w.get();
                if (ww == null) {
                    removedRefs.add(w);
                    continue;
                }
                WebSettings settings = ww.getSettings();
                if (settings != null) {
                    settings.setBlockNetworkImage(value);
                }
            }
            webViews.removeAll(removedRefs);
        }
    }

    /**
     * Runs another decoded script through runJs, with the same non-null requirement.
     */
    public static void disableLogging(DWebView webView) {
        runJs(webView,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Configures a view for pages that use storage. Unlike initWebView, it allows file access,
     * enables the database in an app-private directory and geolocation, registers the view, and
     * enables analytics tracking. It installs no WebViewClient and leaves over-scroll unchanged,
     * so navigation follows the defaults.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initDatabaseWebView(Context context, final DWebView webView, boolean isDebug) {
        if (webView == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        //是否允许文件访问
        settings.setAllowFileAccess(true);
        //是否允许 Content URL 访问
        settings.setAllowContentAccess(true);
        //AllowFileAccessFromFileURLs 访问其他 file URL
        settings.setAllowFileAccessFromFileURLs(false);
        //AllowUniversalAccessFromFileURLs 访问其他 URL
        settings.setAllowUniversalAccessFromFileURLs(false);
        //设置图片自动加载
        settings.setLoadsImagesAutomatically(true);
        //设置缓存策略
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //是否支持多窗口视图
        settings.setSupportMultipleWindows(false);
        //开启数据库，适用于H5页面存储
        settings.setDatabaseEnabled(true);
        // getDir creates the named directory in the app's private data if it is absent;
        // MODE_PRIVATE limits it to this app.
        String databasePath = context
                .getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(databasePath);
        //地理位置信息的使用
        settings.setGeolocationEnabled(true);

        // Registering puts this view under blockNetworkImages control.
        registerWebView(webView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        removeJsInterfaces(webView);
        AnalyticsTracker.enableWebViewTracking(webView);
        DeviceInfoUtil.setUserAgent(settings.getUserAgentString());

        //设置媒体是否需要用户触发
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * True means one history step was taken; false leaves back handling to the caller. A null
     * webView throws.
     */
    public static boolean goBackIfPossible(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static void removeJsInterfaces(final WebView webView) {
        if (webView == null) {
            return;
        }
        // Interfaces with three decoded names are removed only below API 17 (JELLY_BEAN_MR1). From
        // 17 on, pages can reach only methods annotated @JavascriptInterface.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Detaches the view from its parent before removeAllViews and destroy, as WebView.destroy
     * expects a view already out of the hierarchy; null is ignored.
     */
    public static void destroyWebView(final WebView webView) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public static void resetJsLogging(DWebView webView) {
        runJs(webView,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends one of two decoded scripts through runJs, chosen by jsBridgeEnabled.
     */
    public static void toggleJsBridge(DWebView webView, boolean jsBridgeEnabled) {
        runJs(webView, jsBridgeEnabled ?
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * 判断是否是url
     */
    public static boolean isUrl(String urls) {
        // Matches the whole trimmed input against a decoded regex, because matches() requires the
        // entire string to fit, not just a prefix. The pattern is compiled on each call, and a
        // null argument throws.
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{}).trim();
        Pattern pat = Pattern.compile(regex.trim());
        boolean mat = pat.matcher(urls.trim()).matches();
        return mat;
    }

    /**
     * From KitKat on, prepends a decoded prefix to code and evaluates it with no result callback.
     * Older versions load the prefixed string as a URL, calling JSHookAop.loadUrl first.
     */
    private static void runJs(DWebView webView, String code) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + code, null);
        } else {
            String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
            JSHookAop.loadUrl(webView, script);
            webView.loadUrl(script);
        }
    }

    /**
     * Input starting with a decoded prefix gets another decoded string prepended. If the result
     * passes isUrl it is returned; otherwise the result, including any added prefix, becomes a
     * search URL through buildSearchUrl.
     */
    public static String normalizeUrl(@NonNull String urlOrWord) {

        if (urlOrWord.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            urlOrWord = StringDecoder.decode(new byte[]{}, new byte[]{}) + urlOrWord;
        }

        if (isUrl(urlOrWord)) {
            return urlOrWord;
        }

        return buildSearchUrl(urlOrWord);
    }

    /**
     * Receives events from the client that initWebView installs. shouldOverrideUrl returning true
     * stops the WebView from loading that url, and onPageLoaded runs each time a page finishes,
     * before the default handler.
     */
    public interface WebCallback {
        boolean shouldOverrideUrl(WebView webView, String url);
        void onPageLoaded(WebView webView, String url);
    }

}
