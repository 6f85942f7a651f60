/*
 * Checks that the web view container passes touches down to a child view. A child with a touch
 * listener is added, the container is measured and laid out at 100 by 100, and a down event at
 * 10,10 is dispatched.
 */
package com.syvetor.step.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepOverallWebViewTest {

    @Test
    public void aTouchOnTheContainerReachesItsChild() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StepOverallWebView container = new StepOverallWebView(activity);
        View child = new View(activity);
        List<Integer> touches = new ArrayList<>();
        // The listener returns the result of add, which is true for an ArrayList, so the child
        // consumes the event.
        child.setOnTouchListener((v, event) -> touches.add(event.getActionMasked()));
        container.addView(child);
        // Measure and layout give the container 100 by 100 bounds, so the point 10,10 lies inside
        // them.
        container.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 100, 100);

        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        // Dispatch must return true, and the child must have seen exactly one event.
        assertTrue(container.dispatchTouchEvent(down));
        assertEquals(1, touches.size());
    }
}
