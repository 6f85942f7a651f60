/*
 * Loads the application's manifest meta-data once and wraps it in a Config whose getters each look
 * up one key. getInstance creates the singleton lazily from AppContextProvider's context. Any
 * failure to read the meta-data leaves an empty Bundle, so every getter then returns null or 0
 * instead of throwing. Values are converted on each call: string getters turn whatever type the
 * manifest stored into text, and int getters accept numbers or numeric text.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's build-time settings that {@link AppConfigKeys} exposes: read once from the application's
 * manifest meta-data, one entry per key (the getter's name without "get").
 */
public final class ConfigManager {
    /**
     * Declared volatile so that the double-checked locking in getInstance hands a fully built
     * instance to other threads.
     */
    private static volatile ConfigManager instance;
    private final Config config;

    /**
     * Null meta-data becomes an empty Bundle, so Config's lookups never run against a null map.
     */
    private ConfigManager(Bundle values) { config = new Config(values == null ? new Bundle() : values); }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance. Nothing resets the instance, so the first caller's context
                // fixes the values for the rest of the process.
                if (instance == null) instance = new ConfigManager(readMetaData(AppContextProvider.getContext()));
            }
        }
        return instance;
    }

    private static Bundle readMetaData(Context context) {
        // A missing context and a missing package both return null here, and the constructor turns
        // that null into an empty Bundle.
        if (context == null) return null;
        try {
            // The GET_META_DATA flag is needed for metaData to be filled in; without it the field
            // comes back null.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public Config getConfig() { return config; }

    /**
     * Config keeps no parsed copies: each getter reads the Bundle again, so every call costs one
     * map lookup plus a conversion.
     */
    public static final class Config {
        private final Bundle values;

        Config(Bundle values) { this.values = values; }

        private String string(String key) {
            // Bundle.get returns the value in whatever type the manifest parser chose, such as a
            // number or a boolean, so String.valueOf turns it into text: a stored 12 becomes "12".
            Object value = values.get(key);
            return value == null ? null : String.valueOf(value);
        }

        private int integer(String key) {
            Object value = values.get(key);
            // Numbers are cut down by intValue, so 3.7f gives 3. A missing key gives 0. Any other
            // value is parsed as text, and a non-numeric string such as "abc" throws
            // NumberFormatException.
            return value instanceof Number ? ((Number) value).intValue() : value == null ? 0 : Integer.parseInt(String.valueOf(value));
        }

        /**
         * Like every int getter, this returns 0 for a missing key, so a missing key and an
         * explicit 0 look the same.
         */
        public int getVersion() { return integer("version"); }
        public String getName() { return string("name"); }
        public String getPrefix() { return string("prefix"); }
        public String getKind() { return string("kind"); }
        public String getAction() { return string("action"); }
        public String getCode() { return string("code"); }
        public String getTag() { return string("tag"); }
        public String getUrl() { return string("url"); }
        public String getScheme() { return string("scheme"); }
        public String getRegion() { return string("region"); }
        public String getLocale() { return string("locale"); }
        public String getZone() { return string("zone"); }
        public String getToken() { return string("token"); }
        public String getSecret() { return string("secret"); }
        public String getAlias() { return string("alias"); }
        public String getLine() { return string("line"); }
        public String getGroup() { return string("group"); }
        public String getLevel() { return string("level"); }
        public String getMode() { return string("mode"); }
        public String getFlag() { return string("flag"); }
        public String getMarker() { return string("marker"); }
        public String getFormat() { return string("format"); }
        public String getVariant() { return string("variant"); }
        public String getBudget() { return string("budget"); }
        public String getQuota() { return string("quota"); }
        public String getWindow() { return string("window"); }
        public String getInterval() { return string("interval"); }
        /**
         * Widened from the int lookup, so the timeout can never exceed Integer.MAX_VALUE, and it
         * is 0 when the key is absent.
         */
        public long getTimeout() { return integer("timeout"); }
        public String getRetry() { return string("retry"); }
        public String getBatch() { return string("batch"); }
        public String getHash() { return string("hash"); }
        public String getOffset() { return string("offset"); }
        public String getStep() { return string("step"); }
        public String getPriority() { return string("priority"); }
        public String getWeight() { return string("weight"); }
        public int getRank() { return integer("rank"); }
        public int getAppCode() { return integer("appCode"); }
        public String getSlot() { return string("slot"); }
        public String getChannel() { return string("channel"); }
        public String getFlavor() { return string("flavor"); }
        public String getAppId() { return string("appId"); }
        /** Where the ad-conversion events are posted. */
        public String getConvertUrl() { return string("convertUrl"); }
        /** Where the cached stat batches are uploaded. */
        public String getStatUrl() { return string("statUrl"); }
        public String getRoute() { return string("route"); }
        public String getStream() { return string("stream"); }
        public String getBuffer() { return string("buffer"); }
        public String getSource() { return string("source"); }
        public String getSink() { return string("sink"); }
        public String getDelay() { return string("delay"); }
        public String getOrigin() { return string("origin"); }
        public String getDestination() { return string("destination"); }
        public String getHeader() { return string("header"); }
        public String getFooter() { return string("footer"); }
        public String getBody() { return string("body"); }
        public String getLanguage() { return string("language"); }
        public String getTarget() { return string("target"); }
        public String getSignature() { return string("signature"); }
        public String getDigest() { return string("digest"); }
        public String getNonce() { return string("nonce"); }
        public String getSalt() { return string("salt"); }
        public String getIteration() { return string("iteration"); }
        public String getKeyLength() { return string("keyLength"); }
        public String getAlgorithm() { return string("algorithm"); }
        public String getProvider() { return string("provider"); }
        public int getVendor() { return integer("vendor"); }
        public String getBrand() { return string("brand"); }
        public String getModel() { return string("model"); }
        public String getDefaultTag() { return string("defaultTag"); }
        public int getDefaultLevel() { return integer("defaultLevel"); }
        public String getPrdId() { return string("prdId"); }
    }
}
