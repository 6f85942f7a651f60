/*
 * Keeps a set of ids and a map from app to id set for subclasses. The subclasses decide, through
 * isAllowed and isAllowedIn, whether a tracking id passes.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Event filter of the AppLog layer built on a set of ids and a per-app map of id sets.
 */
public abstract class BaseSetFilter {

    public final HashSet<String> blackListSet;
    /**
     * Both collections are stored as passed in, so later changes by their owner show in the
     * filter.
     */
    public final HashMap<String, HashSet<String>> appToIdMap;

    public BaseSetFilter(HashSet<String> blackListSet, HashMap<String, HashSet<String>> appToIdMap) {
        this.blackListSet = blackListSet;
        this.appToIdMap = appToIdMap;
    }

    public abstract boolean isAllowed(String trackingId);

    public abstract boolean isAllowedIn(HashSet<String> set, String trackingId);
}
