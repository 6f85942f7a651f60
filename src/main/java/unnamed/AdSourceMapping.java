/*
 * Maps an ad loader to an ad placement category through a two-level table built once in the static
 * initializer: the outer key is a source name produced by StringDecoder.decode, and the inner key
 * is an integer loader type. getAdSourceType reads the loader's source, looks up that source's
 * inner table by name, then looks up the loader's type in it. Any step that finds nothing gives
 * OTHER, so callers never receive null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceMapping {

    /**
     * Filled only by the static block below; each inner map is registered under its name first and
     * then filled through the shared local variable.
     */
    public static final Map<String, Map<Integer, AdSourceType>> AD_SOURCE_MAP = new HashMap<>();

    static {
        Map<Integer, AdSourceType> map;

        // Several distinct type codes may share a category here, such as 3, 5 and 7 all mapping to
        // FEED, so the mapping cannot be inverted.
        map = new HashMap<>();
        AD_SOURCE_MAP.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(3, AdSourceType.FEED);
        map.put(5, AdSourceType.FEED);
        map.put(6, AdSourceType.REWARD_VIDEO);
        map.put(7, AdSourceType.FEED);
        map.put(8, AdSourceType.SPLASH);
        map.put(9, AdSourceType.INTERACTION);
        map.put(10, AdSourceType.BANNER);
        map.put(11, AdSourceType.INTERACTION);
        map.put(12, AdSourceType.FULL_VIDEO);

        map = new HashMap<>();
        AD_SOURCE_MAP.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.INTERACTION);
        map.put(2, AdSourceType.REWARD_VIDEO);
        map.put(4, AdSourceType.FEED);
        map.put(5, AdSourceType.FULL_VIDEO);
        map.put(6, AdSourceType.INTERACTION);
        map.put(7, AdSourceType.SPLASH);
        map.put(8, AdSourceType.FEED);
        map.put(12, AdSourceType.INTERACTION);
        map.put(15, AdSourceType.INTERACTION);
        map.put(16, AdSourceType.FEED);
        map.put(17, AdSourceType.FEED);
        map.put(20, AdSourceType.BANNER);
        map.put(21, AdSourceType.BANNER);
        map.put(23, AdSourceType.BANNER);

        map = new HashMap<>();
        AD_SOURCE_MAP.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(2, AdSourceType.SPLASH);
        map.put(3, AdSourceType.FEED);
        // Insertion order within an inner map has no effect on lookups.
        map.put(9, AdSourceType.FEED);
        map.put(4, AdSourceType.FEED);
        map.put(5, AdSourceType.FEED);
        map.put(6, AdSourceType.REWARD_VIDEO);
        map.put(7, AdSourceType.BANNER);
        map.put(8, AdSourceType.INTERACTION);
        map.put(10, AdSourceType.INTERACTION);

        map = new HashMap<>();
        AD_SOURCE_MAP.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.REWARD_VIDEO);
        map.put(2, AdSourceType.FEED);
        map.put(3, AdSourceType.INTERACTION);
        map.put(4, AdSourceType.BANNER);
        map.put(5, AdSourceType.FULL_VIDEO);
        map.put(6, AdSourceType.SPLASH);
        map.put(7, AdSourceType.INTERACTION);

        map = new HashMap<>();
        AD_SOURCE_MAP.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.FEED);

        map = new HashMap<>();
        AD_SOURCE_MAP.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.FEED);
        map.put(2, AdSourceType.INTERACTION);
        map.put(3, AdSourceType.FEED);
        map.put(4, AdSourceType.SPLASH);
        map.put(5, AdSourceType.REWARD_VIDEO);
        map.put(6, AdSourceType.FULL_VIDEO);

        map = new HashMap<>();
        AD_SOURCE_MAP.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.REWARD_VIDEO);
        map.put(2, AdSourceType.FULL_VIDEO);
        map.put(3, AdSourceType.FEED);
        map.put(4, AdSourceType.FEED);
        map.put(5, AdSourceType.FEED);
        // Type 6 is mapped explicitly to OTHER, which is the same result getAdSourceType gives for
        // an unlisted type.
        map.put(6, AdSourceType.OTHER);
        map.put(7, AdSourceType.SPLASH);

        map = new HashMap<>();
        AD_SOURCE_MAP.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.REWARD_VIDEO);
        map.put(2, AdSourceType.INTERACTION);
        map.put(3, AdSourceType.FEED);
        map.put(4, AdSourceType.INTERACTION);

        map = new HashMap<>();
        AD_SOURCE_MAP.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.SPLASH);
        map.put(2, AdSourceType.REWARD_VIDEO);
        map.put(3, AdSourceType.FULL_VIDEO);
        map.put(5, AdSourceType.INTERACTION);

        map = new HashMap<>();
        AD_SOURCE_MAP.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.SPLASH);
        map.put(2, AdSourceType.REWARD_VIDEO);
        map.put(3, AdSourceType.FULL_VIDEO);
        map.put(4, AdSourceType.INTERACTION);
        map.put(5, AdSourceType.BANNER);
        map.put(6, AdSourceType.FEED);
        map.put(7, AdSourceType.INTERACTION);

        map = new HashMap<>();
        AD_SOURCE_MAP.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.SPLASH);
        map.put(2, AdSourceType.REWARD_VIDEO);
        map.put(4, AdSourceType.INTERACTION);
        map.put(5, AdSourceType.BANNER);
        map.put(8, AdSourceType.FEED);

        map = new HashMap<>();
        AD_SOURCE_MAP.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(6, AdSourceType.REWARD_VIDEO);
        map.put(4, AdSourceType.FULL_VIDEO);
        map.put(3, AdSourceType.INTERACTION);
        map.put(5, AdSourceType.SPLASH);
        map.put(1, AdSourceType.FEED);
        map.put(8, AdSourceType.FEED);

        // This source is registered with no entries, so every lookup through this inner map yields
        // null and getAdSourceType falls back to OTHER.
        map = new HashMap<>();
        AD_SOURCE_MAP.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Returns OTHER in four cases: the loader has no source, the source is a DefaultAdStrategy,
     * the source name has no inner table, or the loader type is absent from it. For example, for
     * the table filled first above, type 6 gives REWARD_VIDEO while type 4 gives OTHER.
     */
    public static AdSourceType getAdSourceType(AdLoader loader) {
        AdRequest2 request = loader.getSource();
        AdSourceType sourceType = null;
        // A DefaultAdStrategy source is left out of the table lookup entirely, so it always
        // resolves to OTHER.
        if (request != null && !(request instanceof DefaultAdStrategy)) {
            Map<Integer, AdSourceType> map = AD_SOURCE_MAP.get(loader.getSource().getSourceName());
            if (map != null) {
                // The loader's own type, not the request's, selects the category within the
                // source's table.
                sourceType = map.get(loader.getType());
            }
        }

        if (sourceType == null) {
            sourceType = AdSourceType.OTHER;
        }
        return sourceType;
    }
}
