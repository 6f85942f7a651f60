/*
 * Paints a Lottie shape with a linear or radial gradient whose colors, start point and end point
 * are animated. The constructor registers all three animations with the layer and listens for
 * their updates. On each draw, the current progress of the three animations is bucketed into a
 * cache key. That key selects a previously built shader or builds a new one from the current
 * values and stores it. An optional color value callback can replace the gradient's colors before
 * the shader is built.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.GradientColor;

public class GradientFillLayer extends BaseLayer2 {
  private static final int GRADIENT_CACHE_STEPS = 32;

  private final String name;
  private final boolean hidden;
  private final LongSparseArray<LinearGradient> linearGradientCache =
      new LongSparseArray<>();
  private final LongSparseArray<RadialGradient> radialGradientCache =
      new LongSparseArray<>();
  private final RectF gradientBounds = new RectF();
  private final GradientType gradientType;
  private final int cacheSteps;
  private final BaseKeyframeAnimation3<GradientColor, GradientColor> colorAnimation;
  private final BaseKeyframeAnimation3<PointF, PointF> startPointAnimation;
  private final BaseKeyframeAnimation3<PointF, PointF> endPointAnimation;

  @Nullable private ValueCallbackKeyframeAnimation colorCallbackAnimation;

  public GradientFillLayer(LottieDrawable lottieDrawable, BaseLayer layer,
      GradientFillModel fill) {
    // The superclass receives the fill's cap, join, miter limit, opacity, width and dash settings,
    // so the gradient only supplies the shader.
    super(lottieDrawable, layer, fill.getCapType().toPaintCap(),
        fill.getJoinType().toPaintJoin(), fill.getMiterLimit(), fill.getOpacity(),
        fill.getWidth(), fill.getLineDashPattern(), fill.getDashOffset());
    name = fill.getName();
    gradientType = fill.getGradientType();
    hidden = fill.isHidden();
    // Sets how many progress buckets getCacheKey distinguishes per animation. It takes a value
    // obtained through the drawable, divides it by 32 and truncates. For example, a value of 320
    // gives 10 buckets.
    cacheSteps = (int) (lottieDrawable.i1Lii().illIliiILIIL() / 32f);
    colorAnimation = fill.getGradientColor().createAnimation();
    // Each animation is both listened to and added to the layer, so it advances with the layer's
    // progress and triggers a redraw.
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);
    startPointAnimation = fill.getStartPoint().createAnimation();
    startPointAnimation.addUpdateListener(this);
    layer.addAnimation(startPointAnimation);
    endPointAnimation = fill.getEndPoint().createAnimation();
    endPointAnimation.addUpdateListener(this);
    layer.addAnimation(endPointAnimation);
  }

  private LinearGradient getLinearGradient() {
    int gradientHash = getCacheKey();

    // Progress values that round into the same bucket reuse one shader, even if the exact point or
    // color values differ slightly.
    LinearGradient gradient = linearGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColor = colorAnimation.getValue();
    int[] colors = resolveColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();
    gradient =
        new LinearGradient(
            startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);

    linearGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  private RadialGradient getRadialGradient() {
    int gradientHash = getCacheKey();

    RadialGradient gradient = radialGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColor = colorAnimation.getValue();
    int[] colors = resolveColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();
    float x = startPoint.x;
    float y = startPoint.y;
    // The radius is the distance from start to end; a start of (0,0) and an end of (3,4) gives a
    // radius of 5.
    float r = (float) Math.hypot(endPoint.x - x, endPoint.y - y);
    gradient =
        new RadialGradient(x, y, r, colors, positions, Shader.TileMode.CLAMP);

    radialGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  /**
   * With no color callback, returns the gradient's colors unchanged. With a callback of the same
   * length, it writes the callback colors into the passed array. With a different length, it
   * allocates a new array of the callback's length.
   */
  private int[] resolveColors(int[] colors) {
    if (colorCallbackAnimation != null) {
      Integer[] callbackColors = (Integer[]) colorCallbackAnimation.getValue();
      if (colors.length == callbackColors.length) {
        for (int i = 0; i < colors.length; i++) {
          colors[i] = callbackColors[i];
        }
      } else {
        colors = new int[callbackColors.length];
        for (int i = 0; i < callbackColors.length; i++) {
          colors[i] = callbackColors[i];
        }
      }
    }
    return colors;
  }

  private int getCacheKey() {
    // Progress is scaled by cacheSteps and rounded; with 10 steps, progress 0.25 rounds 2.5 to 3.
    int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
    int colorProgress = Math.round(colorAnimation.getProgress() * cacheSteps);
    // Zero buckets are skipped so that a progress of 0 does not multiply the whole hash to zero.
    // For example, with start 3, end 0 and color 10, the key is 17*31*3 = 1581 and then 1581*31*10
    // = 490110.
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    getBounds(gradientBounds, parentMatrix, false);
    android.graphics.Shader shader =
        gradientType == GradientType.LINEAR ? getLinearGradient() : getRadialGradient();

    // The gradient's points are in layer coordinates, so the shader takes the parent matrix to
    // stay aligned with the transformed path.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public <T> void addValueCallback(
      T property, @Nullable ValueHolder2<T> callback) {
    super.addValueCallback(property, callback);
    // Only the COLOR property is handled here; other properties are left to the superclass.
    if (property == LottieProperty.COLOR) {
      if (colorCallbackAnimation != null) {
        // The previous callback animation is detached first so that the layer does not keep
        // updating a replaced callback.
        layer.removeAnimation(colorCallbackAnimation);
      }

      if (callback == null) {
        // A null callback restores the gradient's own animated colors in resolveColors.
        colorCallbackAnimation = null;
      } else {
        colorCallbackAnimation = new ValueCallbackKeyframeAnimation<>(callback);
        colorCallbackAnimation.addUpdateListener(this);
        layer.addAnimation(colorCallbackAnimation);
      }
    }
  }
}
