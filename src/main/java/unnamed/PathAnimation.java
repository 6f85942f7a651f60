package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathAnimation extends BaseKeyframeAnimation2<ConvertResult, Path> {
  public PathAnimation(List<Keyframe<ConvertResult>> keyframes) {
    super(keyframes);
  }

  @Override public PathKeyframeValue createAnimation() {
    return new PathKeyframeValue(keyframes);
  }
}
