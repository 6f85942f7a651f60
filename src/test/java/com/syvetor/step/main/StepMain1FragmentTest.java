/*
 * Checks under Robolectric that the main screen, once set up, shows exactly two tabs and has a
 * SurfaceView1 as the first child of its fl_container frame, visible on screen.
 */
package com.syvetor.step.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.syvetor.main.MainActivity;
import com.syvetor.step.R;
import com.syvetor.wallpager.SurfaceView1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepMain1FragmentTest {

    @Test
    public void theMainScreenOpensOnTheWallpaperTabShowingThePreviewSurface() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // main_tabs comes from the com.syvetor.main resource class and fl_container from
        // com.syvetor.step's, so both modules' layouts must be merged into this screen.
        assertEquals(2, ((ViewGroup) main.findViewById(com.syvetor.main.R.id.main_tabs)).getChildCount());
        ViewGroup container = main.findViewById(R.id.fl_container);
        assertTrue(container.getChildAt(0) instanceof SurfaceView1);
        // isShown also needs every ancestor to be visible, so this fails if the tab holding the
        // container is hidden.
        assertTrue(container.getChildAt(0).isShown());
    }
}
