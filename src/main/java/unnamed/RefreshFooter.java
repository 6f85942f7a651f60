/*
 * Refresh header that can also be told whether more data remains, and returns a boolean.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface RefreshFooter extends RefreshHeader {
   @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
   boolean setNoMoreData(boolean noMoreData);
}
