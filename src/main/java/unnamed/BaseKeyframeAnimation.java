/*
 * Binds both type parameters of BaseKeyframeAnimation3 to one type T.
 */
package unnamed;

import java.util.List;

public abstract class BaseKeyframeAnimation<T> extends BaseKeyframeAnimation3<T, T> {

  public BaseKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
    super(keyframes);
  }

}
