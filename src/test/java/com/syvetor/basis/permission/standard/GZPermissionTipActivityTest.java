/*
 * Covers the permission tip page. Tip text saved through PermissionGuard, or shown through
 * PermissionTipDisplayer, starts GZPermissionTipActivity only after 500 ms of main looper time,
 * and the page shows that text. The page finishes when the guard clears the tip or when a touch
 * lands outside it. Robolectric's paused main looper lets the test move the clock in exact steps
 * around the delay.
 */
package com.syvetor.basis.permission.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.syvetor.basis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.PermissionGuard;
import unnamed.PermissionTipDisplayer;

@RunWith(RobolectricTestRunner.class)
public class GZPermissionTipActivityTest {

    @Test
    public void theGuardsTipShowsAfterHalfASecondAndClosesWhenTheRequestEnds() {
        PermissionGuard.getInstance().saveTipContent("Storage is used to save pictures");
        // At 499 ms nothing has started yet; the next single millisecond reaches the 500 ms delay
        // and queues the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GZPermissionTipActivity.class.getName(), start.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(GZPermissionTipActivity.class, start).setup().get();
        assertEquals("Storage is used to save pictures", ((TextView) page.findViewById(R.id.text)).getText().toString());
        // Clearing the tip finishes the open page directly, with no looper idle needed.
        PermissionGuard.getInstance().clearTip();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aSecondTipWithinTheDelayReplacesTheFirstAndATouchOutsideClosesThePage() {
        PermissionTipDisplayer tips = new PermissionTipDisplayer();
        tips.show("first");
        // A second show within the delay replaces the first: after 500 ms only one start is
        // queued, and it carries "second".
        tips.show("second");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A second queued start here would mean the first tip was still shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Activity page = Robolectric.buildActivity(GZPermissionTipActivity.class, start).setup().get();
        assertEquals("second", ((TextView) page.findViewById(R.id.text)).getText().toString());
        long now = SystemClock.uptimeMillis();
        // ACTION_OUTSIDE is the event a window gets for a touch outside its bounds, and the page
        // closes on it.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(page.isFinishing());
    }
}
