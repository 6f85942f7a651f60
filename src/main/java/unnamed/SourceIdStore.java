/*
 * Singleton StorageBackend that keeps boolean flags in memory and persists source-id sets and a
 * timestamp through PreferenceStore. Flags live only in the map for the life of the process:
 * setFlag writes one and isEnabled reads it under a decoded key, defaulting to true. Id sets and
 * the timestamp are read and written under decoded preference keys, and each write ends with
 * apply().
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SourceIdStore implements StorageBackend {
    /**
     * Held in memory only; a key that is absent or mapped to null reads as the caller's default.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    private boolean readFlag(String key, boolean defaultValue) {
        if (!flags.containsKey(key)) {
            return defaultValue;
        }
        if (flags.get(key) == null) {
            return defaultValue;
        } else {
            return flags.get(key);
        }
    }

    @Override
    public boolean isEnabled() {
        return readFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public void clearAll() {
        PreferenceStore spUtils = PreferenceStore.open(AppContextProvider.getContext());
        // Stores the current TimeProvider time, formatted as year-month-day hours-minutes-seconds,
        // under a decoded key.
        spUtils.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), DateFormatter.format(new Date(TimeProvider.getInstance().currentMillis()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        spUtils.apply();
    }

    @Override
    public boolean isAllowed(String sourceId) {
        // A missing set counts as empty, so every id reads as not allowed until a set is stored.
        return PreferenceStore.open(AppContextProvider.getContext()).getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>()).contains(sourceId);
    }

    @Override
    public void addAll(Set<String> sourceIds) {
        if (sourceIds == null) {
            return;
        }

        PreferenceStore spUtils = PreferenceStore.openShared(AppContextProvider.getContext());
        // Replaces the stored set as a whole; a null argument returns early and leaves the stored
        // set unchanged.
        spUtils.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceIds);
        spUtils.apply();
    }

    @Override
    public int countMatching(Set<String> sourceIds) {
        // Removes the stored ids from the caller's set in place and returns what is left. For
        // example, {a,b,c} against a stored {b} returns 2 and leaves the caller holding {a,c}; a
        // null set returns 0.
        Set<String> localIds = PreferenceStore.openShared(AppContextProvider.getContext()).getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        if (sourceIds != null) {
            sourceIds.removeAll(localIds);
            return sourceIds.size();
        }

        return 0;
    }

    @Override
    public void remove(String sourceId) {
        PreferenceStore spUtils = PreferenceStore.open(AppContextProvider.getContext());
        // Read-modify-write that adds sourceId to the stored set, so an id already present leaves
        // the set unchanged.
        Set<String> modes = spUtils.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        modes.add(sourceId);
        spUtils.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), modes);
        spUtils.apply();
    }

    @Override
    public String getValue() {
        return PreferenceStore.open(AppContextProvider.getContext()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void setFlag(boolean enabled) {
        flags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
    }

    private SourceIdStore() {
    }

    /**
     * Nested holder class whose static field is created when the class is first used, so the
     * single store is built lazily and only once, by class-loading rules.
     */
    public static class Holder {
        private static final SourceIdStore instance = new SourceIdStore();

        private Holder() {
        }

        public static SourceIdStore getInstance() {
            return instance;
        }
    }

    /**
     * 获取单例
     */
    public static SourceIdStore getInstance() {
        return Holder.getInstance();
    }
}
