/*
 * Checks that the web page loads the URL given in its starting intent. The URL is read back from
 * Robolectric's WebView shadow, which records the last loadUrl call without fetching anything.
 */
package com.talratra.guang.pack.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.talratra.guang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class YGSdkWebActivityTest {

    @Test
    public void loadsTheUrlPassedInItsIntent() {
        String url = "http://127.0.0.1/page.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YGSdkWebActivity.class);
        // The extra's key is whatever StringDecoder.decode returns for these arguments; the page
        // must read the URL under that same key.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        YGSdkWebActivity activity = Robolectric.buildActivity(YGSdkWebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.yg_sdk_web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
