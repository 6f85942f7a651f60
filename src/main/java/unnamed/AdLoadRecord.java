/*
 * Ties an ad loader to the elapsed-realtime moment it was loaded, so callers can judge whether the
 * cached ad has expired and rank cached ads against each other. Records come from wrap (the
 * current time) or create (a given time), and both stamp that time onto the loader itself;
 * isLoaderExpired relies on that stamp to rebuild a record later. isExpired picks a cache window
 * and compares the elapsed time against it. The window is a configured bid window when the
 * loader's status is 0 and the config manager is enabled, and otherwise the loader's own minutes.
 * compareTo orders records by bidding eCPM, then availability and eCPM, then status, priority and
 * hash code.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * 广告加载记录
 * 保存广告与广告加载时间的关系，用于判定缓存是否过期
 */
public class AdLoadRecord implements Comparable<AdLoadRecord> {

    /**
     * Shared with callers; the constructor overwrites its cache time with this record's load time,
     * so wrapping the same loader again replaces the earlier stamp.
     */
    public final AdLoader loader;

    //加载广告的时间
    private final long loadTime;

    /**
     * Starts false and changes only through setUsed; this class never reads it except in getUsed.
     */
    private boolean used;


    private final String logTag;

    /**
     * Private, so every record goes through create, which keeps the loader's stored cache time
     * equal to loadTime.
     */
    private AdLoadRecord(AdLoader loader, long loadTime) {
        this.loader = loader;
        this.loadTime = loadTime;
        this.loader.setCacheTime(loadTime);
        this.used = false;
        // Built once per record from the unit id, so every log line from this record carries that
        // unit.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId();
    }
    /**
     * A loader counts as available only when it is non-null and its status is exactly 0; every
     * other status makes it unavailable.
     */
    private boolean isLoaderAvailable(AdLoader loader) {
        if (loader == null) {
            return false;
        }

        if (loader.getStatus() != 0) return false;
        return true;
    }



    public static AdLoadRecord wrap(AdLoader loader) {
        // Uses the elapsed-realtime clock, the same one isExpired and getRemainingTime subtract
        // from, so the differences stay valid if the wall clock changes.
        return create(loader, SystemClock.elapsedRealtime());
    }

    public static boolean isLoaderExpired(AdLoader loader) {
        // A cache time of 0 means the loader was never stamped, so expiry cannot be judged and
        // false is returned; create re-stamps the same value, leaving the loader unchanged.
        if (loader != null && loader.getCacheTime() != 0) {
            return AdLoadRecord.create(loader, loader.getCacheTime()).isExpired();
        }
        return false;
    }

    public static AdLoadRecord create(AdLoader loader, long loadTime) {
        return new AdLoadRecord(loader, loadTime);
    }

    public void setUsed(boolean used) {
        this.used = used;
    }


    public long getLoadTime() {
        return loadTime;
    }

    @Override
    public int compareTo(AdLoadRecord o) {
        AdLoader myLoader = this.loader;
        AdLoader otherLoader = o.loader;

        // Identity is checked first, so a record compared with one wrapping the same loader yields
        // 0 before any eCPM or status is read.
        if (myLoader == otherLoader) return 0;

        // When both loaders share a bidding kind, the higher eCPM sorts first (5 against 3 gives
        // -1); on equal eCPM the earlier loadTime sorts first.
        if ((myLoader.isBidding() && otherLoader.isBidding()) ||
                (myLoader.isServerBidding() && otherLoader.isServerBidding()) ||
                (myLoader.isBiddingAd() && otherLoader.isBiddingAd())) {
            if (myLoader.getEcpm() > otherLoader.getEcpm()) {
                return -1;
            }
            if (myLoader.getEcpm() < otherLoader.getEcpm()) {
                return 1;
            }
             return this.loadTime > o.getLoadTime() ? 1 : -1;
        }
        // 至少一个loader可用时，按getEcpm()从大到小排序
        if (isLoaderAvailable(myLoader) || isLoaderAvailable(otherLoader)) {
           return myLoader.getEcpm() >= otherLoader.getEcpm() ? -1 : 1;
        }


        // Reached only when neither loader is available, so the lower status sorts first.
        if (myLoader.getStatus() < otherLoader.getStatus()) return -1;
        if (myLoader.getStatus() > otherLoader.getStatus()) return 1;

        // 状态相同，比较getPriority()（越小越靠前）
        if (myLoader.getPriority() < otherLoader.getPriority()) return -1;
        if (myLoader.getPriority() > otherLoader.getPriority()) return 1;

        // 如果所有指标都相同，稳定排序（比如基于hashCode避免随机性）
        return Integer.compare(myLoader.hashCode(), otherLoader.hashCode());
    }

    /**
     * 获取广告剩余可用时间 (毫秒)
     */
    public long getRemainingTime() {
        // Computes the loader's own cache minutes times 60000, minus the elapsed time, clamped at
        // 0; for 30 minutes loaded 10 minutes ago that is 1,200,000 ms. The bid window that
        // isExpired may use is not applied here.
        long elapsed = SystemClock.elapsedRealtime() - loadTime;
        return Math.max(0, loader.getCacheMinutes() * 60L * 1000L - elapsed);
    }

    /**
     * 判断广告缓存是否过期
     *
     * @return true:过期 false:无法确认或者未过期
     */
    public boolean isExpired() {
        boolean isLoaderAvailable = isLoaderAvailable(loader);
        // The bid window applies only to an available loader while the config manager is enabled
        // and a show-count record exists; otherwise the loader's own minutes are used.
        int cacheMinutes = (isLoaderAvailable && AdConfigManager.sharedInstance().isEnabled()) ? AdConfigStore.loadTodayShowCount() != null ? AdConfigStore.loadTodayShowCount().bidCacheTime : loader.getCacheMinutes() : loader.getCacheMinutes();
        long elapsed = SystemClock.elapsedRealtime() - loadTime;
        // The bound is inclusive: with 30 minutes, an elapsed time of exactly 1,800,000 ms is
        // already expired.
        boolean isExpired = elapsed >= TimeUnit.MINUTES.toMillis(cacheMinutes);
        AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(hashCode()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoaderAvailable
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (elapsed / 1000)
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheMinutes
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdPositionLoader2 autoPlayCore = loader.getPositionLoader();
        if (isExpired && isLoaderAvailable) {
            boolean isLoadernext = false;
            // With no position loader, or one that is loading, preloading, showing, refreshing,
            // paused or finished, only the next position loader is checked; otherwise the current
            // one serves as fallback when there is no next.
            if (autoPlayCore == null || (autoPlayCore.isLoading() || autoPlayCore.isPreloading() || autoPlayCore.isShowing() || autoPlayCore.isRefreshing() || autoPlayCore.isPaused() || autoPlayCore.isFinished())) {
                AdPositionLoader2 nextloader = loader.getNextPositionLoader();
                isLoadernext = nextloader != null &&   nextloader.contains(loader);
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoadernext);
            } else {
                AdPositionLoader2 nextloader = loader.getNextPositionLoader() != null ? loader.getNextPositionLoader() : loader.getPositionLoader();
                isLoadernext = nextloader != null &&  nextloader.contains(loader);
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoadernext);
            }
            if (isLoadernext) {
                // 按loader自身的缓存时长重新判断是否过期
                int minutes = loader.getCacheMinutes();
                // Re-judges with the loader's own minutes, which can clear the expiry: with a
                // 10-minute bid window, 30 own minutes and 15 minutes elapsed, the result becomes
                // false.
                isExpired = elapsed >= TimeUnit.MINUTES.toMillis(minutes);
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + loader.getUnitId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + minutes
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + isExpired);
            } else {
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + loader.getUnitId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheMinutes
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (isExpired) {
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + loader.getUnitId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheMinutes
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // True only when the chosen window, possibly re-judged above, has fully passed.
        return isExpired;
    }

    public boolean getUsed() {
        return used;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getStatus() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loadTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() +
                '}' + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getPositionLoader() == null ? "" :
                loader.getPositionLoader().getPositionId()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
