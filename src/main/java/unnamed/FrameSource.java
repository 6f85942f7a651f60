/*
 * Draws wallpaper frames onto a canvas, receives touch events, and is told when it is shown or
 * hidden.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * 壁纸画面的绘制来源
 */
public interface FrameSource {

    void draw(Canvas canvas);

    void onTouchEvent(MotionEvent event);

    void setVisible(boolean visible);
}
