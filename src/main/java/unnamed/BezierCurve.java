/*
 * Holds the start, control and end points of a Bézier curve with one control point as mutable
 * PointF objects that callers change in place. No curve math is done here. The getters hand out
 * the live point objects, and copyFrom copies coordinates between curves.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * 贝塞尔曲线
 *
 */

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BezierCurve {
    /**
     * 曲线起点
     */
    private final PointF startPoint;
    /**
     * 曲线终点
     */
    private final PointF endPoint;
    /**
     * 贝塞尔曲线的控制点
     */
    private final PointF controlPoint;

    /**
     * Creates three fresh points, each starting at the PointF default of (0, 0).
     */
    public BezierCurve() {
        startPoint = new PointF();
        controlPoint = new PointF();
        endPoint = new PointF();
    }

    /**
     * Stores the given PointF references as they are, so the caller and this curve share them and
     * later setter calls change the caller's objects too; a null argument makes the matching
     * setter throw.
     */
    public BezierCurve(PointF startPoint, PointF controlPoint, PointF endPoint) {
        this.startPoint = startPoint;
        this.controlPoint = controlPoint;
        this.endPoint = endPoint;
    }

    public void setControlPoint(float x, float y) {
        controlPoint.set(x, y);
    }

    /**
     * Returns the internal object rather than a copy, so changing the result moves this curve's
     * start point.
     */
    public PointF getStartPoint() {
        return startPoint;
    }

    public PointF getEndPoint() {
        return endPoint;
    }

    public PointF getControlPoint() {
        return controlPoint;
    }

    public void setStartPoint(float x, float y) {
        startPoint.set(x, y);
    }

    /**
     * Copies coordinate values into this curve's own points instead of sharing the other curve's
     * objects, so the two curves stay independent after the call.
     */
    public void copyFrom(BezierCurve bezierCurve) {
        this.setEndPoint(bezierCurve.endPoint.x, bezierCurve.endPoint.y);
        this.setStartPoint(bezierCurve.startPoint.x, bezierCurve.startPoint.y);
        this.setControlPoint(bezierCurve.controlPoint.x, bezierCurve.controlPoint.y);
    }

    public void setEndPoint(float x, float y) {
        endPoint.set(x, y);
    }

    @SuppressLint("DefaultLocale")
    @NonNull
    @Override
    public String toString() {
        return String.format("",
                endPoint.x, endPoint.y,
                startPoint.x, startPoint.y,
                controlPoint.x, controlPoint.y
        );
    }
}
