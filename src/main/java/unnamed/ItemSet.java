/*
 * Contract for a set of ad items that is queried by item or index, filled from integer ids and
 * cleared.
 */
package unnamed;

import java.util.List;

public interface ItemSet {
    boolean containsItem(AdItem item);

    int size();

    boolean containsIndex(int index);

    boolean isItemValid(AdItem item);

    void clear();

    void addIds(List<Integer> ids);
}
