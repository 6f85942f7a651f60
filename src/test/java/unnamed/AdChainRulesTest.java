package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The rules the ad chains rest on: waterfall order. */
@RunWith(RobolectricTestRunner.class)
public class AdChainRulesTest {
    private final List<String> events = new CopyOnWriteArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // the ad SDK config AppInitializer.setupMainActivity would build (its start-up is not run here)
        ComponentManager.Companion.getInstance().getAdProvider().init(RuntimeEnvironment.getApplication(), new SplashOptions());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The settings a position's chain is built with (AdLoadManager.loadPosition fills the same ones). */
    static ClientSettings chainSettings(Context owner, AdPositionLoader2 position, String positionId, ListItemState theme) {
        ClientSettings settings = new ClientSettings();
        settings.setLayout(position);
        settings.setPositionId(positionId);
        settings.setOwnerContext(owner);
        settings.setTheme(theme);
        settings.setStats(new ClientSettings.RetryState());
        return settings;
    }

    /** A position's listener that writes "loaded" or "failed" into the given list as the position answers. */
    static AdListener recordingListener(List<String> answers) {
        return new AdListener() {
            @Override public void onAdLoaded() { answers.add("loaded"); }
            @Override public void onAdFailed(String errorMessage) { answers.add("failed"); }
            @Override public void onSkippedVideo() { }
            @Override public void onAdClicked() { }
            @Override public void onAdClosed() { }
        };
    }

    private static AdEcpmData.AdEcpm ecpm(String platform, String codeId, long execTime) {
        AdEcpmData.AdEcpm entry = new AdEcpmData.AdEcpm();
        entry.adPlatform = platform;
        entry.codeId = codeId;
        entry.execTime = execTime;
        return entry;
    }

    private static AdEcpmData.SeriesEcpm series(int adType, long execTime) {
        AdEcpmData.SeriesEcpm entry = new AdEcpmData.SeriesEcpm();
        entry.adType = adType;
        entry.execTime = execTime;
        return entry;
    }

    private static PositionConfigBean.PositionConfigItem item(int adType, String adId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adType = adType;
        item.adId = adId;
        return item;
    }

    /** A position's waterfall loads its loaders in the config's order; its ad is the first in that order that loads, though one after it loaded too. */
    @Test
    public void waterfallTakesTheFirstLoaderInOrderThatLoads() throws InterruptedException {
        AdPositionLoader2 position = new AdPositionLoader2(activity, new AdItem("p1"), new ListItemState(), recordingListener(events));
        // the waterfall chain AdLoadManager.loadPosition builds; its loaders are made directly (platforms are registered under hidden names)
        ClientSettings settings = chainSettings(activity.getApplicationContext(), position, "p1", position.getEventListener());
        settings.setBinding(position.getAdLoadHandler());
        AdChainRequest chain = new AdChainRequest(settings);
        AdListener handler = position.getAdLoadHandler();
        ListItemState state = position.getEventListener();
        AdLoader none = AdLoadManager.loadAd(activity, new NullAdSource("none"), item(1, "1"), handler, state, "p1");
        AdLoader csj = new AdLoaderProvider().createLoader(activity, new PangleSdkInitializer(), item(8, "2"), handler, state, "p1");
        AdLoader gdt = new ExpressNativeAdLoader(activity, new BidResponse(), item(1, "3"), handler, state, "p1");
        chain.appendLoader(none);
        chain.appendLoader(csj);
        chain.appendLoader(gdt);

        chain.buildLogPrefix(); // starts the chain's loaders, as the chain before it does when it stops
        // the chain hands loaders on through the app's worker pool (real threads): wait up to 10 s, ending as soon as it answers
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(none.failed && csj.loaded && gdt.loaded);
        assertEquals(List.of("loaded"), events);
        assertSame(csj, chain.candidateLoader);
        assertSame(csj, chain.pollLoader(true)); // the ad the position takes back from its chain (AdPositionLoader2.getActiveLoader)
    }

    /** A loader's ad that comes while its position is loading stays loaded when the position's config sets no bid limit. */
    @Test
    public void adWhileLoadingWithoutBidLimitStaysLoaded() throws InterruptedException {
        AdPositionLoader2 position = new AdPositionLoader2(activity, new AdItem("p3"), new ListItemState(), null);
        WaterfallAdLoader chain = new WaterfallAdLoader(chainSettings(activity.getApplicationContext(), position, "p3", new ListItemState()));
        chain.setListener(new AdLoadController(chain));
        chain.sortEnabled = true; // as a stored strategy config with bid caching on sets it (AdConfigManager.isEnabled)
        AdLoader gdt = new ExpressNativeAdLoader(activity, new BidResponse(), item(1, "3"), null, new ListItemState(), "p3");
        chain.appendLoader(gdt);
        position.loadAd("p3"); // the chain starts fetching ads for its position

        gdt.load();
        for (int i = 0; i < 500 && !gdt.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(gdt.loaded && !gdt.failed);
    }

    /** eCPM records sort by platform, code id (series: ad type), then newest first, whatever order they come in. */
    @Test
    public void ecpmRecordsSortByPlatformCodeAndNewestFirst() {
        AdEcpmData.AdEcpm csjOld = ecpm("csj", "1", 1), csjNew = ecpm("csj", "1", 2), csj2 = ecpm("csj", "2", 3), gdt = ecpm("gdt", "1", 4);
        List<AdEcpmData.AdEcpm> entries = new ArrayList<>(List.of(gdt, csjOld, csj2, csjNew));
        Collections.sort(entries);
        assertEquals(List.of(csjNew, csjOld, csj2, gdt), entries);
        AdEcpmData.SeriesEcpm oneOld = series(1, 1), oneNew = series(1, 2), two = series(2, 3);
        List<AdEcpmData.SeriesEcpm> seriesEntries = new ArrayList<>(List.of(two, oneOld, oneNew));
        Collections.sort(seriesEntries);
        assertEquals(List.of(oneNew, oneOld, two), seriesEntries);
    }

    /** While a loader ahead of them has not answered, the chain holds the better-paying of the ads that loaded after it. */
    @Test
    public void heldCandidateIsTheBetterPayingAd() throws InterruptedException {
        AdPositionLoader2 position = new AdPositionLoader2(activity, new AdItem("p2"), new ListItemState(), null);
        AdChainRequest chain = new AdChainRequest(chainSettings(activity.getApplicationContext(), position, "p2", new ListItemState()));
        ListItemState state = new ListItemState();
        PositionConfigBean.PositionConfigItem cheapItem = item(8, "2");
        cheapItem.ecpmPrice = 1.0;
        PositionConfigBean.PositionConfigItem priceyItem = item(1, "3");
        priceyItem.ecpmPrice = 5.0;
        // a network that has not answered yet
        AdLoader pending = new AdLoader(activity, new NullAdSource("pending"), item(1, "1"), null, state, "p2") {
            @Override public void loadAd() { }
        };
        AdLoader cheap = new AdLoaderProvider().createLoader(activity, new PangleSdkInitializer(), cheapItem, null, state, "p2");
        AdLoader pricey = new ExpressNativeAdLoader(activity, new BidResponse(), priceyItem, null, state, "p2");
        chain.appendLoader(pending);
        chain.appendLoader(cheap);
        chain.appendLoader(pricey);

        chain.buildLogPrefix();
        for (int i = 0; i < 500 && !(cheap.loaded && pricey.loaded); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(cheap.loaded && pricey.loaded && !pending.isDone());
        assertSame(pricey, chain.candidateLoader);
    }
}
