/*
 * Gives each ad source one shared channel. getChannel looks loaders up by source name and creates
 * the channel on first use with that loader's priority. Each channel counts loads and cached
 * loads, and logs both on every onLoaded.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 按广告源平台给出加载渠道：同一平台的加载器共用一个渠道，渠道记下开始加载的次数。
 */
public class CheckerFactory {
    /**
     * A plain HashMap with no locking, so getChannel calls must stay on one thread.
     */
    private final Map<String, AdChannel> channels = new HashMap<>();

    public AdChannel getChannel(AdLoader loader) {
        String name = loader.getSourceName();
        AdChannel channel = channels.get(name);
        if (channel == null) {
            // The priority comes from the first loader seen for a name; later loaders of the same
            // source do not change it.
            channel = new SourceChannel(name, loader.getPriority());
            channels.put(name, channel);
        }
        return channel;
    }

    private static final class SourceChannel implements AdChannel {
        private final String name;
        private int priority;
        private int loadCount;
        private int cachedCount;

        SourceChannel(String name, int priority) {
            this.name = name;
            this.priority = priority;
        }

        @Override
        public String getChannelName() {
            return name;
        }

        @Override
        public int getPriority() {
            return priority;
        }

        @Override
        public void setPriority(int priority) {
            this.priority = priority;
        }

        @Override
        public boolean isLoaderValid(AdLoader adLoader) {
            return adLoader != null && !adLoader.isInvalid();
        }

        /** 开始加载一个加载器；isCached 为从缓存取出 */
        @Override
        public void onLoaded(AdLoader adLoader, boolean isCached) {
            // Every call counts as a load, so a cached load raises both counters.
            loadCount++;
            if (isCached) {
                cachedCount++;
            }
            AdLogger4.debug(name, adLoader.getSourceId() + " " + loadCount + " " + cachedCount);
        }
    }
}
