/*
 * Contract for an ad drawn straight onto a Canvas, with sizing, hit testing, click handling, a
 * load callback and release.
 */
package unnamed;

import android.graphics.Canvas;

public interface AdView {

    void setOnLoadListener(Callback2<Boolean> onLoadListener);

    void setSize(int width, int height);

    void draw(Canvas canvas);

    void release();

    boolean hitTest(float x, float y);

    /**
     * 点击事件
     * @param clickAction 点击事件
     */
    void setClickAction(Runnable clickAction);

    void onClick();
}
