/*
 * Stores one long in a LongKeyValueStore created with the app context and keeps the last saved or
 * loaded value in memory. save writes to the store and then updates the in-memory copy, and
 * getValue may reload the copy from the store before returning it.
 */
package unnamed;

public class TimedLongCache {
    private long cachedValue = 0;
    private final LongKeyValueStore store =
            new LongKeyValueStore(SdkFacade.getAppContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

    private static final int CACHE_TTL_MS = 30 * 1000;

    public void save(long value) {
        store.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        cachedValue = value;
    }

    public long getValue() {
        if (System.currentTimeMillis() - cachedValue > CACHE_TTL_MS) {
            cachedValue = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedValue;
    }

    /**
     * Returns the 30-second constant in milliseconds.
     */
    public long getCacheTtl() {
        return CACHE_TTL_MS;
    }
}
