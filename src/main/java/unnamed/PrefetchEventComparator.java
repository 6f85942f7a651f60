/*
 * Orders prefetch events by ecpm, highest first.
 */
package unnamed;

import java.util.Comparator;

/** 价格高的广告排在前面 */
public class PrefetchEventComparator implements Comparator<PrefetchEvent> {
    @Override
    public int compare(PrefetchEvent a, PrefetchEvent b) {
        // The arguments are swapped to sort descending, so 5.0 sorts before 3.0.
        return Double.compare(b.ecpm, a.ecpm);
    }
}
