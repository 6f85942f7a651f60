/*
 * Checks the main module's debug menu. The button items at positions 6 and 7 of getDebugModel's
 * list open StepDebugInformationActivity and StepDebugInformation2Activity, and the second page,
 * with no step data, shows "0 / 0".
 */
package com.syvetor.step.consts.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemButtonFac.DebugModelItemButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InformationEditTest {

    @Test
    public void theDebugMenusPageButtonsOpenTheTwoStepDebugPages() {
        Application app = RuntimeEnvironment.getApplication();
        // Items are picked by position, so adding or reordering menu entries before index 7
        // changes which buttons these casts reach.
        List<DebugModelItem> items = ComponentManager.Companion.getInstance().getMainProvider().getDebugModel().getItems();
        ((DebugModelItemButton) items.get(6)).click(app);
        assertEquals(StepDebugInformationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ((DebugModelItemButton) items.get(7)).click(app);
        Intent second = shadowOf(app).getNextStartedActivity();
        assertEquals(StepDebugInformation2Activity.class.getName(), second.getComponent().getClassName());

        // the built-in counter has no day yet: it starts from a server sync and the step sensor, neither of which runs here
        StepDebugInformation2Activity page = Robolectric.buildActivity(StepDebugInformation2Activity.class, second).setup().get();
        // The text is the first child of the content frame, not a view looked up by id.
        TextView text = (TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // With no day recorded, both numbers around the slash read 0.
        assertEquals("0 / 0", text.getText().toString());
    }
}
