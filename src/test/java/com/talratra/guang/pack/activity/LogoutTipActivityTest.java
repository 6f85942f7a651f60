/*
 * Checks that LogoutTipActivity.start launches the tip page from a given activity and that the
 * page's yg_sdk_logout_tip_ok button finishes it.
 */
package com.talratra.guang.pack.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talratra.guang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoutTipActivityTest {

    @Test
    public void startOpensTheTipAndItsButtonClosesIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start launches from the given host activity, so the intent is recorded on the host's
        // shadow rather than the application's.
        LogoutTipActivity.start(host);
        Intent start = shadowOf(host).getNextStartedActivity();
        assertEquals(LogoutTipActivity.class.getName(), start.getComponent().getClassName());
        LogoutTipActivity page = Robolectric.buildActivity(LogoutTipActivity.class, start).setup().get();
        // The click runs synchronously, so isFinishing is true at once.
        page.findViewById(R.id.yg_sdk_logout_tip_ok).performClick();
        assertTrue(page.isFinishing());
    }
}
