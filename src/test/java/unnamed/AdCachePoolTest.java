package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdCachePoolTest {

    private static AdLoader csjLoader(String adId, double ecpm, int cacheMinutes) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = adId;
        item.ecpmPrice = ecpm;
        AdLoader loader = new RewardVideoAdLoader(RuntimeEnvironment.getApplication(), new PangleSdkInitializer(),
                item, null, new ListItemState(), "p1");
        loader.setExpireTime(cacheMinutes);
        loader.markLoaded();
        return loader;
    }

    /** The cache ranks its ads highest price first; an ad expires once its own cache time has run out. */
    @Test
    public void highestPriceFirstAndExpiry() {
        AdCachePool pool = (AdCachePool) AdCachePool.createLoaderCache("test");
        AdLoader cheap = csjLoader("u1", 3.0, 60);
        AdLoader dear = csjLoader("u2", 8.0, 30);
        Set<AdLoadRecord> records = new HashSet<>();
        records.add(AdLoadRecord.wrap(cheap));
        records.add(AdLoadRecord.wrap(dear));
        pool.addLoaders("p1", records);
        Iterator<AdLoadRecord> ranked = pool.getLoaders("p1").iterator();
        AdLoadRecord first = ranked.next();
        AdLoadRecord second = ranked.next();
        assertSame(dear, first.loader);
        assertSame(cheap, second.loader);

        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        assertTrue(first.isExpired());
        assertFalse(second.isExpired());
    }

    /**
     * Each show of a source under a show limit counts toward its daily limit; at the limit the show policy holds it back.
     * The show counts for its ad position too, under the position's id (the one the position's own limit reads).
     */
    @Test
    public void showsCountTowardTheSourcesDailyLimit() {
        AdLoader loader = csjLoader("u3", 5.0, 60);
        loader.setCommonPositionId("shown-position");
        loader.getConfig().adPositionID = "p1";
        loader.getConfig().maxShowCount = 2;
        loader.setShowCountLimited(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader.show(activity, 0);
        assertFalse(ShowPolicy.isShowLimited(loader));
        assertEquals(1, loader.getRemainingCount());
        loader.show(activity, 0);
        assertTrue(ShowPolicy.isShowLimited(loader));
        assertEquals(2, AdLoadCounter.getInstance().getKeyCount("shown-position"));
    }

    /** Entries rank highest price first; two ads at the same price order the same way whichever is asked first. */
    @Test
    public void entriesRankByPriceConsistently() {
        AdLoaderEntry a = new AdLoaderEntry(csjLoader("u5", 4.0, 60));
        AdLoaderEntry b = new AdLoaderEntry(csjLoader("u6", 4.0, 60));
        AdLoaderEntry dear = new AdLoaderEntry(csjLoader("u7", 9.0, 60));
        assertEquals(-Integer.signum(a.compareTo(b)), Integer.signum(b.compareTo(a)));
        List<AdLoaderEntry> entries = new ArrayList<>(List.of(a, dear, b));
        Collections.sort(entries);
        assertSame(dear, entries.get(0));
    }

    /** The app-wide cache counts the ads kept for a position and lets one be taken out again. */
    @Test
    public void loggerCacheCountsAndRemovesItsAds() {
        AdManager2 cache = (AdManager2) AdCachePool.getPrefixedLogger("count");
        AdLoader loader = csjLoader("u8", 5.0, 60);
        Set<AdLoadRecord> records = new HashSet<>();
        records.add(AdLoadRecord.wrap(loader));
        cache.addLoaders("p9", records);
        assertEquals(1, cache.countLoaders("p9", true));
        cache.removeLoader("p9", loader);
        assertEquals(0, cache.countLoaders("p9", true));
    }
}
