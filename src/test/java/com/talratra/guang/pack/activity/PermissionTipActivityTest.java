/*
 * Checks the permission tip's timing and its close path. PermissionTipHelper.showTip posts the
 * start of the tip page on the main looper, and the test runs that looper by hand to pin the
 * delay. It then builds the page from the captured intent and closes it through dismissTip.
 */
package com.talratra.guang.pack.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talratra.guang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.PermissionTipHelper;

@RunWith(RobolectricTestRunner.class)
public class PermissionTipActivityTest {

    @Test
    public void theHelperOpensTheTipWithItsTextAfterHalfASecondAndClosesItOnDismiss() {
        PermissionTipHelper helper = new PermissionTipHelper();
        helper.showTip("needed to count steps");
        // Running 499 ms of the main looper must start nothing, and one more ms (500 in all) must
        // start the page, so the delay is exactly half a second.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        // Unlike the peek above, getNextStartedActivity takes the intent off the queue.
        // Robolectric only records started activities, so the page is built from that intent by
        // hand.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // the close event showTip posted before the page opened is stale and leaves it open
        PermissionTipActivity page = Robolectric.buildActivity(PermissionTipActivity.class, start).setup().get();
        assertEquals("needed to count steps", ((TextView) page.findViewById(R.id.yg_sdk_permission_tip_text)).getText().toString());
        assertFalse(page.isFinishing());

        helper.dismissTip();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
