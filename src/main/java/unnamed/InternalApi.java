package unnamed;

import androidx.annotation.RestrictTo;

/**
 * 仅用于与内部库交互的标记接口
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface InternalApi {
}
