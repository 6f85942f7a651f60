/*
 * Combines two separately animated float dimensions into one point animation by wrapping their
 * animations in a SplitPointAnimation, and counts as static only when both dimensions are. It
 * holds no keyframes of its own, so getKeyframes throws UnsupportedOperationException.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitPathValue implements KeyframeProvider<PointF, PointF> {
    private final FloatAnimation xDimension;
    private final FloatAnimation yDimension;

    public AnimatableSplitPathValue(FloatAnimation xDimension, FloatAnimation yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public BaseKeyframeAnimation3<PointF, PointF> createAnimation() {
        return new SplitPointAnimation(xDimension.createAnimation(), yDimension.createAnimation());
    }

    @Override
    public boolean isStatic() {
        return xDimension.isStatic() && yDimension.isStatic();
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on " +
                "AnimatableSplitDimensionPathValue.");
    }
}
