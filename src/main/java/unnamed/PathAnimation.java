/*
 * Keyframe animation that turns ShapeData keyframes into Path values by handing its keyframe list
 * to a PathKeyframeValue.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public class PathAnimation extends BaseKeyframeAnimation2<ShapeData, Path> {
  public PathAnimation(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override public PathKeyframeValue createAnimation() {
    return new PathKeyframeValue(keyframes);
  }
}
