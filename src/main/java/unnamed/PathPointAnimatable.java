/*
 * Turns keyframe progress into a point on the keyframe's Path. It measures the path and samples
 * the position at the matching fraction of its length, unless a value callback supplies a non-null
 * point.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

/**
 * 路径点动画器，用于根据动画进度在路径上计算动画点位置
 */
public class PathPointAnimatable extends BaseKeyframeAnimation<PointF> {
    private PathKeyframe lastMeasuredPath;
    private final PointF tempPoint = new PointF();
    private final float[] tempPosition = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();

    public PathPointAnimatable(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValueInternal(Keyframe<PointF> keyframe, float alpha) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();

        // A keyframe without a path yields its start value unchanged.
        if (path == null) {
            return keyframe.startValue;
        }
        
        // 优先使用值回调给出的结果
        if (valueCallback != null) {
            PointF point = valueCallback.interpolate(pathKeyframe.startFrame, pathKeyframe.endFrame, 
                    pathKeyframe.startValue, pathKeyframe.endValue, getLinearCurrentKeyframeProgress(), alpha, getProgress());
            if (point != null) {
                return point;
            }
        }

        // 缓存路径，避免重复设置
        if (lastMeasuredPath != pathKeyframe) {
            pathMeasure.setPath(path, false);
            lastMeasuredPath = pathKeyframe;
        }

        // Alpha scales the total length; for example, alpha 0.25 on a 200-unit path samples the
        // point 50 units along. The same tempPoint is returned each time, so callers must copy it
        // before the next call.
        pathMeasure.getPosTan(alpha * pathMeasure.getLength(), tempPosition, null);
        tempPoint.set(tempPosition[0], tempPosition[1]);
        return tempPoint;
    }
}
