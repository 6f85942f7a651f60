/*
 * Keeps ad loaders per placement by turning each placement ID into a pool key (a decoded prefix
 * followed by the ID) and passing that key to the methods inherited from AdCachePool. Loader
 * requests go through AdConfig objects whose clickable, skippable, loader and showClose flags
 * differ per entry point. Storing, counting and listing work on the inherited loaderSets map of
 * ConcurrentSkipListSet records. Both put paths mark the loader cached before it enters the pool,
 * and a positive loader count triggers a request to HighEcpmPositionManager.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器池
 */
public final class AdSourceManager extends AdCachePool implements AdLoaderManager {
    public AdSourceManager() {
        // The no-argument constructor extends the inherited tag with a decoded suffix, whereas the
        // String constructor hands its tag to the superclass unchanged.
        tag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdSourceManager(String tag) {
        super(tag);
    }

    @Override
    public void removeLoader(String placeNameID) {
        clearKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID);
    }

    @Override
    public AdLoader createAdLoader(String placeNameID, String sourceName, int index) {
        return findLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID, sourceName, index);
    }

    @Override
    public boolean hasLoader(String placeNameID) {
        return hasAnyLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID);
    }

    @Override
    public AdLoader getLoader(String placeNameID) {
        // Non-clickable, not skippable and with no preferred loader; unlike loadOrCreate it leaves
        // showClose unset.
        return pollLoader(AdConfig.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID)
                .clickable(false)
                .loader(null)
                .skippable(false)
                .build());
    }

    @Override
    public AdLoader loadOrCreate(String placeNameID, boolean preload) {
        // The preload flag is passed on as showClose, so calls with preload true or false differ
        // only in that flag.
        return pollLoader(AdConfig.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID)
                .clickable(true)
                .loader(null)
                .skippable(false)
                .showClose(preload)
                .build());
    }

    @Override
    public int getLoaderStatus(String placeNameID, boolean skippable) {
        return countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID,
                skippable);
    }

    @Override
    public void onLoaderCountChanged(int totalPages) {
        // Zero or negative counts return early, so nothing is logged or requested.
        if (totalPages <= 0) {
            return;
        }
        LogUtils.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalPages
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The count itself becomes the position ID: a count of 3 requests position "3", with an
        // empty second argument.
        HighEcpmPositionManager.getInstance().requestAd(String.valueOf(totalPages), "");
    }

    @Override
    public Set<AdLoadRecord> getCachedAds(String placeNameID, boolean skippable) {
        return peekLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID,
                skippable);
    }

    @Override
    public void putLoader2(String placeNameID, AdLoader loader) {
        // Marking happens before insertion, and putLoader routes here too, so every loader stored
        // through either put method is marked.
        loader.markCached();
        addLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID,
                loader);
    }

    @Override
    public AdLoader resolveLoader(String placeNameID, @Nullable AdLoader randomLoader, boolean skippable,
                                  boolean preload) {
        return pollLoader(AdConfig.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID)
                .clickable(true)
                .loader(randomLoader)
                .skippable(skippable)
                .showClose(preload)
                .build());
    }

    @Override
    public void putSubCache(String placeNameID, AdLoaderCache2 loadedPager) {
        // Records are fetched from loadedPager with the raw placement ID but stored under the
        // prefixed key.
        addLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID,
                loadedPager.getRecords(placeNameID));
    }

    @Override
    public Collection<? extends SortedSet<AdLoadRecord>> getAllSortedSets() {
        return getAllSets();
    }

    @Override
    public String getPlacementKey(String placeNameID) {
        final String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID;
        StringBuilder stringBuilder =
                new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no set for the key the result is only the decoded header; otherwise the key and
        // then each loader description follow, in the set's sorted order.
        ConcurrentSkipListSet<AdLoadRecord> ads = loaderSets.get(key);
        if (ads != null) {
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(key)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            for (AdLoadRecord orderedLoadRecord : ads) {
                stringBuilder.append(orderedLoadRecord.loader.getDescription())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void putLoader(String placeNameID, AdLoader loader) {
        putLoader2(placeNameID, loader);
    }

    @Override
    public Set<AdLoadRecord> getRecords(String placeNameID) {
        return getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID);
    }

    @Override
    public void replaceLoader(String placeNameID, AdLoader adLoader) {
        // Calls the inherited two-argument removeLoader with the prefixed key and the given
        // loader, not the one-argument override above, so the prefix is applied once.
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID, adLoader);
    }

    @Override
    public AdLoader[] getLoaders(String placeNameID, @Nullable AdLoader priorityLoader,
                                 boolean skippable) {
        // Unlike the single-loader lookups, showClose is always true and description and title are
        // cleared; priorityLoader and skippable come from the caller.
        return pickLoaders(AdConfig.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeNameID)
                .clickable(true)
                .description(null)
                .title(null)
                .loader(priorityLoader)
                .skippable(skippable)
                .showClose(true)
                .build());
    }
}
