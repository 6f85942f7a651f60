/*
 * Interpolates a `PointF` linearly between a keyframe's start and end points, either with one
 * progress for both axes or with separate x and y progress. A registered value callback is
 * consulted first, and its non-null result replaces the linear value. Both points must be present,
 * otherwise an `IllegalStateException` is thrown.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeEvaluator extends BaseKeyframeAnimation<PointF> {
  /**
   * One instance is reused for every result, so each call overwrites the point returned before;
   * callers must copy it to keep it.
   */
  private final PointF tempPoint = new PointF();

  public PointKeyframeEvaluator(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public PointF getValueInternal(Keyframe<PointF> keyframe, float keyframeProgress) {
    // The same progress is used for both axes.
    return getValueWithSplitDimensions(keyframe, keyframeProgress, keyframeProgress,
        keyframeProgress);
  }

  @Override public PointF getValueWithSplitDimensions(Keyframe<PointF> keyframe,
      float keyframeProgress, float xProgress, float yProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    PointF startPoint = keyframe.startValue;
    PointF endPoint = keyframe.endValue;

    // Custom interpolator
    if (valueCallback != null) {
      PointF value = valueCallback.interpolate(keyframe.startFrame, keyframe.endFrame,
          startPoint, endPoint, keyframeProgress, getLinearCurrentKeyframeProgress(),
          getProgress());
      // A null result from the callback falls back to the linear interpolation below.
      if (value != null) {
        return value;
      }
    }
    // Each axis uses its own progress; start (0,0), end (10,20), xProgress 0.5 and yProgress 0.25
    // give (5, 5).
    tempPoint.set(
        startPoint.x + xProgress * (endPoint.x - startPoint.x),
        startPoint.y + yProgress * (endPoint.y - startPoint.y));
    return tempPoint;
  }
}
