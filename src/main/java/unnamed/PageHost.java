/*
 * Lists what a page needs from its host screen: the activity and resources, UI-thread and posted
 * work, status bar, full-screen and back-press control, a GL surface and a feed ad container.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.syvetor.basis.widget.FeedAdContainerView;

public interface PageHost {

    void setStatusBarVisible(final boolean visible);

    Activity getActivity();

    Resources getResources();

    void enableOnBackPressed(final boolean enable);

    void runOnUiThread(final Runnable action);

    void post(final Runnable action);

    void setFullScreen(boolean fullScreen);

    GLSurfaceView getGlSurfaceView();

    FeedAdContainerView getFeedAdContainer();
}
