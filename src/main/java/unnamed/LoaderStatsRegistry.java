/*
 * Two static concurrent maps keyed by module name, one for the installed Stats and one for the
 * required latest Stats; a key with no entry returns null.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** 各广告源模块的版本登记：接入的版本（getStats）与本版要求的最新版本（getLatestStats） */
public class LoaderStatsRegistry {

    public static class Stats {
        public final String name;
        public final int version;
        public final String source;

        public Stats(String name, int version, String source) {
            this.name = name;
            this.version = version;
            this.source = source;
        }

        public String getName() {
            return name;
        }
    }

    private static final Map<String, Stats> installed = new ConcurrentHashMap<>();
    private static final Map<String, Stats> latest = new ConcurrentHashMap<>();

    public static Stats getStats(String key) {
        // ConcurrentHashMap throws on a null key, so a null key is answered with null before the
        // map is touched.
        return key == null ? null : installed.get(key);
    }

    public static Stats getLatestStats(String key) {
        return key == null ? null : latest.get(key);
    }
}
