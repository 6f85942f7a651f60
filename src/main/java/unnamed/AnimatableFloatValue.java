package unnamed;

import android.graphics.PointF;

import java.util.List;

/** An animatable point parsed from keyframes (a shape's size or position). */
public class AnimatableFloatValue extends BaseKeyframeAnimation2<PointF, PointF> {
    public AnimatableFloatValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation3<PointF, PointF> createAnimation() {
        return new PointKeyframeEvaluator(keyframes);
    }
}
