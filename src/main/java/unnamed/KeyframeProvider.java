package unnamed;

import java.util.List;

public interface KeyframeProvider<K, A> {
    BaseKeyframeAnimation3<K, A> getKeyframes();

    boolean isStatic();

    List<Keyframe<K>> getKeyframeList();
}
