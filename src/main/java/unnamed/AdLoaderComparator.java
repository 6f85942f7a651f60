/*
 * Orders AdLoader instances by getEcpm. A null loader counts as -1, the same reference gives 0,
 * and any other pair is decided by the inherited compare2.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderComparator extends DoubleComparator implements Comparator<AdLoader> {

    @Override
    public int compare(AdLoader o1, AdLoader o2) {
        //默认是 -1
        double arpm1 = -1;
        if (o1 != null) {
            arpm1 = o1.getEcpm();
        }
        double arpm2 = -1;
        if (o2 != null) {
            arpm2 = o2.getEcpm();
        }
        //同一个对象，直接返回 0
        if (o1 == o2) {
            return 0;
        }
        return compare2(arpm1, arpm2);
    }

}
