/*
 * Checks RedPocketReceivedActivity when opened with no page address: it finishes during setup, yet
 * its static isShowing flag stays true until the activity is destroyed.
 */
package com.syvetor.wallpager.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RedPocketReceivedActivityTest {

    @Test
    public void withoutAPageAddressItClosesAndCountsAsShowingOnlyUntilDestroyed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPocketReceivedActivity.class);
        ActivityController<RedPocketReceivedActivity> page = Robolectric.buildActivity(RedPocketReceivedActivity.class, intent).setup();
        // The page finishes itself when the intent carries no address, but finishing alone leaves
        // isShowing set.
        assertTrue(page.get().isFinishing());
        assertTrue(RedPocketReceivedActivity.isShowing());
        page.pause().stop().destroy();
        // Once pause, stop and destroy have run, isShowing reads false again.
        assertFalse(RedPocketReceivedActivity.isShowing());
    }
}
