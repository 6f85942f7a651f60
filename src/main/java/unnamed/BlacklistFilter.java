/*
 * Filter that allows a tracking id only when it is absent from a set: the blacklist given to the
 * base class, or any set passed to isAllowedIn.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class BlacklistFilter extends BaseSetFilter {

    public BlacklistFilter(HashSet<String> blackListSet, HashMap<String, HashSet<String>> appToIdMap) {
        super(blackListSet, appToIdMap);
    }

    @Override
    public boolean isAllowed(String trackingId) {
        return !blackListSet.contains(trackingId);
    }

    @Override
    public boolean isAllowedIn(HashSet<String> set, String trackingId) {
        return !set.contains(trackingId);
    }
}
