/*
 * Declares a keyed store of cached responses, where get may return null when nothing is stored for
 * a key. Each Entry holds a byte payload, an etag, dates and headers. An Entry judges freshness by
 * comparing its two expiry times against either the current clock or a given time.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface ResourceCache {
    void initialize();


    void put(String key, Entry entry);


    @Nullable
    Entry get(String key);

    void invalidate(String key, boolean fullExpire);


    void remove(String key);

    void clear();

    class Entry {


        public byte[] data;


        public String etag;


        public long serverDate;

        /** Timestamp after which the entry counts as soft-expired. */
        public long softTtl;


        public long serverTtl;


        public long responseDate;


        public List<HttpHeader> headers;


        public Map<String, String> responseHeaders = Collections.emptyMap();


        public boolean isSoftExpired() {
            return isSoftExpiredAt(System.currentTimeMillis());
        }


        public boolean isHardExpired() {
            return isHardExpiredAt(System.currentTimeMillis());
        }


        /**
         * The comparison is strict: with softTtl 1000, a time of 1000 is not expired and 1001 is.
         */
        public boolean isSoftExpiredAt(long time) {
            return this.softTtl < time;
        }


        /**
         * Hard expiry depends only on serverTtl and never on softTtl, with the same strict
         * comparison as soft expiry.
         */
        public boolean isHardExpiredAt(long time) {
            return this.serverTtl < time;
        }
    }

}
