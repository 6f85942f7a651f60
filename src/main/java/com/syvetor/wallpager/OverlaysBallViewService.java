/*
 * Thin subclass of RedPocketOverlayView whose show and setVisible both toggle the ball through
 * setBallVisible.
 */
package com.syvetor.wallpager;

import unnamed.RedPocketOverlayView;

/**
 * The ball scene of the live wallpaper: the red-pocket window with the floating ball, shown or hidden with the wallpaper.
 */
public class OverlaysBallViewService extends RedPocketOverlayView {

    public OverlaysBallViewService(int screenWidth, int screenHeight) {
        // Every instance passes the same fixed flags true and false, plus a null last argument, to
        // the parent together with the screen size.
        super(screenWidth, screenHeight, true, false, null);
    }

    public void show() {
        setBallVisible(true);
    }

    public void setVisible(boolean visible) {
        setBallVisible(visible);
    }

    /** Called once the overlay permission is granted: the red-pocket window takes up its new state. */
    public void refreshOverlay() {
        releaseWindow();
    }
}
