/*
 * Checks that launching ShortcutPolytechnicActivity with the uninstall-shortcut action forwards
 * straight to UninstallActivity, carrying the enter-type extra, and then finishes itself.
 */
package com.syvetor.step.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShortcutPolytechnicActivityTest {

    @Test
    public void theUninstallShortcutOpensTheUninstallPage() {
        // The action, not an extra, chooses what the shortcut page does, so the intent carries
        // only the component and ACTION_CLICK_SHORTCUT_UNINSTALL.
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), ShortcutPolytechnicActivity.class)
                .setAction(ShortcutPolytechnicActivity.ACTION_CLICK_SHORTCUT_UNINSTALL);
        Activity page = Robolectric.buildActivity(ShortcutPolytechnicActivity.class, shortcut).setup().get();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(UninstallActivity.class.getName(), next.getComponent().getClassName());
        // Only the presence of UNINSTALL_ENTER_TYPE is checked, not its value.
        assertTrue(next.hasExtra(UninstallActivity.UNINSTALL_ENTER_TYPE));
        assertTrue(page.isFinishing());
    }
}
