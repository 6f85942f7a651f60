package unnamed;

/**
 * Represents an entry identified by a key, with a level, a label and a timestamp.
 * <p>
 * Each entry includes:
 * <ul>
 *     <li>A key identifier</li>
 *     <li>A numeric level</li>
 *     <li>A descriptive label</li>
 *     <li>A timestamp in milliseconds</li>
 * </ul>
 */
public class CacheEntry {

    /** Key identifying the entry */
    public String key;

    /** Numeric level of the entry */
    public int level;

    /** Descriptive label of the entry */
    public String label;

    /**
     * Timestamp in milliseconds that is compared with the current time.
     */
    public long expireAt;

    /**
     * Constructs a new CacheEntry with the given key.
     *
     * @param key Identifier for the entry
     */
    public CacheEntry(String key) {
        this.key = key;
    }

    /**
     * Resets the timestamp to 0.
     */
    public void clearExpiry() {
        expireAt = 0;
    }

    /**
     * Sets the level of the entry.
     *
     * @param level Numeric level
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Sets a descriptive label for the entry.
     *
     * @param label A human-readable label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Sets the timestamp for the entry.
     *
     * @param expireAt Timestamp in milliseconds
     */
    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    /**
     * Compares the timestamp with the current system time.
     *
     * @return {@code true} if the timestamp is not in the future; {@code false} otherwise
     */
    public boolean isExpired() {
        return expireAt <= System.currentTimeMillis();
    }
}
