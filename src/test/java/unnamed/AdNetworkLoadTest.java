package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One load per ad network: its loader loads through the SDK stand-in and reports through the app's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkLoadTest {
    private final List<String> events = new ArrayList<>();
    private final ListItemState state = new ListItemState();
    private Activity activity;

    @Before
    public void setUp() {
        // the ad SDK config AppInitializer.setupMainActivity would build (its start-up is not run here)
        ComponentManager.Companion.getInstance().getAdProvider().init(RuntimeEnvironment.getApplication(), new SplashOptions());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        state.setContainer(new FrameLayout(activity));
    }

    private PositionConfigBean.PositionConfigItem item(int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adType = adType;
        item.adId = "100";
        return item;
    }

    /** Loads, waits for the SDK's answer, shows into the container and returns how many views the container got. */
    private int loadAndShow(AdLoader loader) {
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events);
        loader.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return state.getContainer().getChildCount();
    }

    private final AdEventListener3 listener = new AdEventListener3() {
        @Override public void onFeedbackWithIds() { }
        @Override public void onFeedbackBasic() { events.add("exposed"); }
        @Override public void onFeedbackWithAppInfo() { }
        @Override public void onFeedbackWithOtherId() { }
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onFeedbackWithDeviceId() { }
        @Override public void onAdFailed(String errorMessage) { events.add("failed " + errorMessage); }
        @Override public void onSkippedVideo() { }
        @Override public void onAdClicked() { }
        @Override public void onAdClosed() { }
        @Override public void onAdShowed() { events.add("showed"); }
    };

    @Test
    public void csjExpressFeedFromTheLoaderFactoryShowsInTheContainer() {
        AdLoader loader = new AdLoaderProvider().createLoader(activity, new PangleSdkInitializer(), item(8), listener, state, "101");
        assertTrue(loader instanceof NativeExpressAdLoader);
        assertEquals(1, loadAndShow(loader));
    }

    /** A self-rendered (native) ad shown the way the position and chain show it lands in the template of its configured style. */
    @Test
    public void csjNativeFeedShowsInTheTemplateOfItsStyle() {
        PositionConfigBean.PositionConfigItem config = item(4);
        config.adStyle = 1;
        AdLoader loader = new AdLoaderProvider().createLoader(activity, new PangleSdkInitializer(), config, listener, state, "106");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        loader.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, state.getContainer().getChildCount());
        View template = state.getContainer().getChildAt(0).findViewById(R.id.advanced_view_container);
        assertEquals(R.layout.yg_sdk_native_ad_style_2, template.getTag(R.id.tag_layout_id));
        assertTrue(template.getTag(R.id.tag_native_render) instanceof NativeAdStyle2Holder);
        assertEquals(1, ((ViewGroup) template).getChildCount()); // the ad's own view, in the template's image area
        // the SDK counts the exposure on the template's views (twice here: the renderer's method lookup is by a hidden name)
        assertTrue(events.contains("exposed") && events.contains("showed"));
    }

    @Test
    public void gdtExpressFeedShowsInTheContainer() {
        assertEquals(1, loadAndShow(new ExpressNativeAdLoader(activity, new BidResponse(), item(1), listener, state, "102")));
    }

    @Test
    public void baiduExpressFeedShowsInTheContainer() {
        assertEquals(1, loadAndShow(new BaiduExpressAd(activity, new AdSdkInitializer(), item(1), listener, state, "103")));
    }

    @Test
    public void kuaishouFeedShowsInTheContainer() {
        assertEquals(1, loadAndShow(new KsFeedAdLoader(activity, new KsSdkAdapter(), item(1), listener, state, "104")));
    }

    @Test
    public void sigmobFeedLoadsAndShowsItsMaterial() {
        loadAndShow(new SigmobFeedAd(activity, new SigmobAdapter(), item(1), listener, state, "105"));
        assertEquals(List.of("loaded", "showed"), events);
    }

    /** A bid result reaches every chain of a position's chain list, the first one included. */
    @Test
    public void bidResultReachesEveryChain() {
        ClientSettings settings = AdChainRulesTest.chainSettings(activity.getApplicationContext(), new AdPositionLoader2(activity, new AdItem("p9")), "p9", state);
        PositionAdLoader first = new PositionAdLoader(settings, new PositionConfigBean());
        PositionAdLoader second = new PositionAdLoader(settings, new PositionConfigBean());
        first.setNextChain(second);
        Map<String, Double> bids = new HashMap<>();
        bids.put("csj", 3.0);
        first.applyBids(bids, first);
        assertNotNull(first.matchResult);
        assertSame(first.matchResult, second.matchResult);
    }

    /** A platform's override gives its app key as the app key (the platform names are hidden strings, empty here). */
    @Test
    public void platformOverrideGivesItsAppKey() {
        AdSourceIDConfig override = new AdSourceIDConfig();
        override.appId = "override-id";
        override.appKey = "override-key";
        Map<String, AdSourceIDConfig> overrides = AdSourceConfigManager.getInstance().getAllConfigs();
        overrides.put("", override);
        try {
            AdLoaderConfig config = AdLoaderConfig.newBuilder().setAppId("own-id").setAppKey("own-key").build();
            assertEquals("override-id", config.getAppId());
            assertEquals("override-key", config.getAppKey());
        } finally {
            overrides.remove("");
        }
    }

    /**
     * A load error without error details, in an open session with reporting on, still closes the session's report,
     * before any session has given the stats reporter its event filter.
     */
    @Test
    public void loadErrorWithoutDetailsIsReported() {
        AdLoaderConfig original = SdkFacade.getConfig();
        SdkFacade.init(RuntimeEnvironment.getApplication(), original.toBuilder().setReportEnabled(true).build());
        try {
            AdPositionLoader session = new AdPositionLoader("p10");
            session.getReport().setSessionId("s1");
            session.onAdError(new AdPositionLoader2(activity, new AdItem("p10")), null, null);
            assertEquals(-1, session.getReport().getResult()); // the chain result the closed report carries
        } finally {
            SdkFacade.init(RuntimeEnvironment.getApplication(), original);
        }
    }
}
