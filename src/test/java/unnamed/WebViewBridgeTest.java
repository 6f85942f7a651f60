/*
 * Checks the app's web helper by calling the WebViewClient it installs directly, with no page ever
 * loaded. One test drives a page-finished event and two link clicks through that client and
 * records what reaches the app's callback. The other reads the security settings the helper leaves
 * on a main web view and on a database web view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wendu.dsbridge.DWebView;

/** A page set up by the app's web helper calls the app through a link; the app's callback takes the call and answers it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {

    @Test
    public void aCallFromThePageReachesTheAppsCallbackWhichAnswersIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DWebView webView = new DWebView(activity, null);
        List<String> calls = new ArrayList<>();
        WebViewHelper.initWebView(webView, false, new WebViewHelper.WebCallback() {
            @Override
            public boolean shouldOverrideUrl(WebView view, String url) {
                calls.add(url);
                return url.startsWith("app://");
            }

            @Override
            public void onPageLoaded(WebView view, String url) {
                calls.add("loaded " + url);
            }
        });

        // Robolectric's shadow keeps the client the helper set on the view, so the test can call
        // it just as the platform would.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, "http://127.0.0.1/page.html");
        assertTrue(client.shouldOverrideUrlLoading(webView, "app://reward?step=3"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1/next.html"));

        // The list order shows that each event reached the callback once, in the order the client
        // was called.
        assertEquals(Arrays.asList("loaded http://127.0.0.1/page.html", "app://reward?step=3", "http://127.0.0.1/next.html"), calls);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    /** Web views the helper sets up give file pages no reach to other files or origins, and secure pages no plain-HTTP content. */
    @Test
    public void webViewsKeepFilePagesAndSecurePagesApart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DWebView mainView = new DWebView(activity, null);
        // A null callback is passed here, since only the settings are checked.
        WebViewHelper.initWebView(mainView, false, null);
        DWebView databaseView = new DWebView(activity, null);
        WebViewHelper.initDatabaseWebView(activity, databaseView, false);

        // Both views must get the same restrictions from their separate setup methods.
        for (WebSettings settings : Arrays.asList(mainView.getSettings(), databaseView.getSettings())) {
            assertFalse(settings.getAllowFileAccessFromFileURLs());
            assertFalse(settings.getAllowUniversalAccessFromFileURLs());
            assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        }
    }
}
