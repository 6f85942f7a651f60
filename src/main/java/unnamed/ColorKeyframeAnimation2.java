/*
 * Blends gradient colors between keyframes by lerping the start value to the end value at the
 * keyframe progress. The result is written into one shared GradientColor, so each call returns
 * that same object and changes any value a caller kept from an earlier call.
 */
package unnamed;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

/**
 * Gradient color keyframe animation.
 */
public class ColorKeyframeAnimation2 extends BaseKeyframeAnimation<GradientColor> {

  // Sized for the largest gradient among the keyframes and reused for every value.
  private final GradientColor reusableColor;

  public ColorKeyframeAnimation2(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);
    // Keyframes whose start value is null are skipped; if every one is null, the arrays have
    // length 0.
    int colorPointsSize = 0;
    for (int i = 0; i < keyframes.size(); i++) {
      GradientColor color = keyframes.get(i).startValue;
      if (color != null) {
        colorPointsSize = Math.max(colorPointsSize, color.getSize());
      }
    }

    reusableColor = new GradientColor(new float[colorPointsSize], new int[colorPointsSize]);
  }

  @Override
  public GradientColor getValueInternal(Keyframe<GradientColor> keyframe, float keyframeProgress) {
    reusableColor.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return reusableColor;
  }
}
