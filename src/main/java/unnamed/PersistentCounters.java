package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages persistent counters for tracking events.
 *
 * <p>
 * This class provides methods to increment and retrieve counters, where the second
 * counter is only incremented once per instance. Values are persisted using MMKV.
 * </p>
 */
public final class PersistentCounters {

    private static final String counterKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String counterKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final AtomicLong firstCounter;

    private final AtomicLong secondCounter;

    private final AtomicBoolean secondIncremented;

    private final AtomicBoolean flag;

    /**
     * Holder class for the singleton instance to ensure lazy initialization.
     *
     * <p>This approach avoids synchronization overhead while providing thread-safe,
     * lazy-loaded singleton instantiation through the initialization-on-demand
     * holder idiom.</p>
     */
    public static class SingletonHolder {
        /**
         * The singleton instance of PersistentCounters.
         *
         * <p>Created immediately when the SingletonHolder class is initialized.</p>
         */
        private static final PersistentCounters instance = new PersistentCounters();

        /**
         * Private constructor to prevent direct instantiation.
         */
        private SingletonHolder() {
        }

        /**
         * Returns the singleton instance of PersistentCounters.
         *
         * @return The singleton instance
         */
        public static PersistentCounters getInstance() {
            return instance;
        }
    }

    /**
     * Error handler for the reportOnce operation.
     *
     * <p>Resets the flag to false when an error occurs during reporting,
     * allowing future attempts to report.</p>
     *
     * @param error The error that occurred during reporting
     */
    private void resetFlagOnError(VolleyError error) {
        flag.set(false);
    }

    /**
     * Private constructor that initializes the counters by loading values from persistent storage.
     *
     * <p>This constructor reads the current values of both counters and the flag from MMKV
     * storage and initializes the atomic variables accordingly.</p>
     */
    private PersistentCounters() {
        this.firstCounter = new AtomicLong(0L);
        this.secondCounter = new AtomicLong(0L);
        this.secondIncremented = new AtomicBoolean(false);
        this.flag = new AtomicBoolean(false);

        // Initialize values from persistent storage
        MMKV mmkv = MmkvHelper.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        firstCounter.set(mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
        flag.set(mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        secondCounter.set(mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
    }

    /**
     * Returns the singleton instance of PersistentCounters.
     *
     * @return The singleton instance
     */
    public static PersistentCounters getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Gets the total count by checking counters in order of preference.
     *
     * <p>Returns the first counter if it's greater than zero, otherwise returns the second counter.</p>
     *
     * @return The total count from either the first or second counter
     */
    public long getTotalCount() {
        long countA = firstCounter.get();
        if (countA > 0) {
            // Positive value - use first counter

            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + countA);
            return countA;
        } else {
            // Otherwise use second counter
            long countB = secondCounter.get();
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + countB);
            return countB;
        }
    }

    /**
     * Sets the flag and persists it to storage.
     *
     * <p>Updates both the in-memory atomic boolean and persists the value to MMKV storage.</p>
     *
     * @param flagValue The new value for the flag
     */
    public void setFlag(boolean flagValue) {
        flag.set(flagValue);
        MmkvHelper.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(flagKey, flagValue);
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports once if the flag has not been previously set.
     *
     * <p>Checks if the flag is already set; if not, sets it in memory, sends a report through
     * device stats and persists the flag upon successful reporting. On failure the flag is reset.</p>
     *
     * @throws RuntimeException if JSON creation fails
     */
    public void reportOnce() {
        if (!PersistentCounters.getInstance().isFlagged()) {
            flag.set(true);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                DeviceStatsReporter.getInstance().reportWithCallback(jsonObject, jSONObject -> PersistentCounters.getInstance().setFlag(true), volleyError -> resetFlagOnError(volleyError));
            } catch (JSONException jsonException) {
                throw new RuntimeException(jsonException);
            }
        }
    }

    /**
     * Increments the first counter and persists the value.
     *
     * <p>Atomically increments the counter and stores the new value to MMKV.
     * Also logs the updated count.</p>
     */
    public void incrementFirstCounter() {
        long newCount = firstCounter.incrementAndGet();
        MmkvHelper.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(counterKeyA, newCount);
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newCount);
    }

    /**
     * Returns the current value of the first counter.
     *
     * @return The current count of the first counter
     */
    public long getFirstCount() {
        // Log and return the value
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + firstCounter);
        return firstCounter.get();
    }

    /**
     * Increments the second counter only once.
     *
     * <p>Later calls on the same instance return without changing the counter.</p>
     */
    public void incrementSecondOnce() {
        if (secondIncremented.get()) {
            // Already incremented
            return;
        }
        // Mark as incremented and update counter
        this.secondIncremented.set(true);
        long newCount = secondCounter.incrementAndGet();
        MmkvHelper.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(counterKeyB, newCount);
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newCount);
    }

    /**
     * Checks if the state flag has been set.
     *
     * @return true if the flag has been set, false otherwise
     */
    public boolean isFlagged() {
        return flag.get();
    }


}
