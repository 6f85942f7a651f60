/*
 * Contract for a source of keyframes that can build a BaseKeyframeAnimation3 and report isStatic.
 */
package unnamed;

import java.util.List;

public interface KeyframeProvider<K, A> {
    BaseKeyframeAnimation3<K, A> createAnimation();

    boolean isStatic();

    List<Keyframe<K>> getKeyframes();
}
