/*
 * Two process-wide concurrent sets record which position types and position ids have been seen.
 * Nothing ever removes entries, so a recorded key stays recorded until the process ends. All
 * methods are static and may be called from any thread.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Remembers which ad position types and positions have already asked for their config since the app started. */
public final class FirstAdTracker {
    private static final Set<Integer> POSITION_TYPES = ConcurrentHashMap.newKeySet();
    private static final Set<String> POSITIONS = ConcurrentHashMap.newKeySet();

    private FirstAdTracker() {}

    /**
     * Alias of recordPositionType.
     */
    public static void track(int positionType) { recordPositionType(positionType); }
    public static void recordPositionType(int positionType) { POSITION_TYPES.add(positionType); }
    public static boolean isPositionTypeRecorded(int positionType) { return POSITION_TYPES.contains(positionType); }
    /**
     * Concurrent key sets reject null, so a null id is skipped here instead of throwing.
     */
    public static void recordPosition(String positionId) { if (positionId != null) POSITIONS.add(positionId); }
    /**
     * A null id always counts as not recorded.
     */
    public static boolean isPositionRecorded(String positionId) { return positionId != null && POSITIONS.contains(positionId); }
}
