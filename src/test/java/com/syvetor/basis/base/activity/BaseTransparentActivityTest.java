/*
 * Checks under Robolectric that a BaseTransparentActivity subclass puts its layoutResID content
 * under baseContentMain, below the title bar built from titleBarOptions. It also checks that
 * initView runs once that content can already be found, and that the title bar's back view
 * finishes the page. TitledPage stores the view it finds in initView, so the test can compare it
 * with the view found after setup.
 */
package com.syvetor.basis.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.syvetor.basis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.TitleBarOptions;

@RunWith(RobolectricTestRunner.class)
public class BaseTransparentActivityTest {

    public static class TitledPage extends BaseTransparentActivity {
        View contentAtInit;

        @Override
        public int layoutResID() {
            return R.layout.gz_common_permission_statement;
        }

        @Override
        public TitleBarOptions titleBarOptions() {
            return TitleBarOptions.create("Title");
        }

        @Override
        public void initView() {
            contentAtInit = findViewById(R.id.text);
            // initView is where the subclass sets up the title bar; the title text and back view
            // read later come from this call.
            titleBar.setup();
        }
    }

    @Test
    public void opensWithItsLayoutBelowTheTitleBar() {
        TitledPage page = Robolectric.buildActivity(TitledPage.class).setup().get();
        View content = page.findViewById(R.id.text);
        assertSame(content, page.contentAtInit);
        // The content's grandparent, not its parent, is baseContentMain, so the layout sits inside
        // one intermediate container within baseContentMain.
        assertSame(page.baseContentMain, content.getParent().getParent());
        assertEquals("Title", ((TextView) page.titleBar.findViewById(R.id.basis_actionbar_title)).getText().toString());

        View root = page.getWindow().getDecorView();
        // The views are measured and laid out explicitly at 480x800, so the title bar gets a real
        // height and window positions that can be compared.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertTrue(page.titleBar.getHeight() > 0);
        int[] bar = new int[2];
        int[] body = new int[2];
        page.titleBar.getLocationInWindow(bar);
        page.baseContentMain.getLocationInWindow(body);
        // The body must start at or below the bar's bottom edge; for example, a bar at y=0 with
        // height 56 requires a body y of 56 or more.
        assertTrue(body[1] >= bar[1] + page.titleBar.getHeight());

        // A tap on the back view is expected to finish the activity.
        page.titleBar.getBackView().performClick();
        assertTrue(page.isFinishing());
    }
}
