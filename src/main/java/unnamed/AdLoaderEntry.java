/*
 * Wraps an ad loader so that a sorted collection orders loaders by eCPM, highest first. When two
 * loaders have equal eCPM, their hash codes decide the order. The result is 0 only when both
 * entries hold the same loader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderEntry implements Comparable<AdLoaderEntry> {

    public final AdLoader loader;

    public AdLoaderEntry(AdLoader loader) {
        this.loader = loader;
    }

    // Higher sort weight comes first
    @Override
    public int compareTo(AdLoaderEntry another) {
        // Returning 0 only for the identical loader keeps distinct loaders with equal eCPM from
        // counting as duplicates in a sorted set.
        if (loader == another.loader) {
            return 0;
        }
        // Arguments are swapped for descending order: eCPM 2.5 against 1.0 gives a negative
        // result, so the 2.5 entry sorts first.
        int byEcpm = Double.compare(another.loader.getEcpm(), loader.getEcpm());
        return byEcpm != 0 ? byEcpm : Integer.compare(loader.hashCode(), another.loader.hashCode());
    }

    @Override
    public String toString() {
        // Joins decoded label strings with the loader's source name, unit id, priority, its
        // source's name and status, closed by a brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getUnitId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getPriority()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getSource().getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getStatus() + "}";
    }
}
