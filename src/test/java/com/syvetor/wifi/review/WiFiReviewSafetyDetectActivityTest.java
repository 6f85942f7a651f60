/*
 * Checks the Wi-Fi safety-detect page. Built with a network name in its intent, it shows that name
 * and lists one row per primary item from ItemListFactory. When the scan ends, it hides the top
 * panel and shows the safe result.
 */
package com.syvetor.wifi.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvetor.step.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.ItemListFactory;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class WiFiReviewSafetyDetectActivityTest {

    @Test
    public void detectsTheNamedWiFiAndShowsTheResultWhenTheScanEnds() {
        // The extra key comes from StringDecoder.decode at run time, and the page must read the
        // Wi-Fi name under that same key.
        Intent intent = new Intent().putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "Home WiFi");
        WiFiReviewSafetyDetectActivity page = Robolectric.buildActivity(WiFiReviewSafetyDetectActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_wifi_name);
        assertEquals("Home WiFi", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
        RecyclerView list = page.findViewById(R.id.rv_detect_list);
        // The row count is tied to ItemListFactory.getPrimaryItems(), so changing that list
        // changes the expected adapter size.
        assertEquals(ItemListFactory.getPrimaryItems().size(), list.getAdapter().getItemCount());

        // Advances the main looper's clock by 16 s so the page's timed scan runs to its end; the
        // result views are checked only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.rl_top).getVisibility());
        assertTrue(page.findViewById(R.id.ll_safe_result).isShown());
    }
}
