/*
 * Holds a name and a float keyframe provider for a shape. When Lottie builds content for a layer,
 * it yields a CornerRadiusModifier that is given this object, the drawable and the layer.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class FloatAnimatableContent implements ShapeContent {
  private final String name;
  private final KeyframeProvider<Float, Float> value;

  public FloatAnimatableContent(String name, KeyframeProvider<Float, Float> value) {
    this.name = name;
    this.value = value;
  }

  @Nullable
  @Override
  public NamedNode createContent(LottieDrawable lottieDrawable, LottieComposition composition,
                                 BaseLayer layer) {
    return new CornerRadiusModifier(lottieDrawable, layer, this);
  }

  public String getName() {
    return name;
  }

  public KeyframeProvider<Float, Float> getValue() {
    return value;
  }
}
