package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdLoadControllerTest {

    /**
     * A bid-config chain asks for its position config again under its ad position type (the request records the type
     * as seen); when that request fails it reports the failure instead of falling back to the stored config.
     */
    @Test
    public void bidConfigRequestRecordsThePositionTypeAndReportsItsFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the ad SDK config AppInitializer.setupMainActivity would build (its start-up is not run here)
        ComponentManager.Companion.getInstance().getAdProvider().init(app, new SplashOptions());
        PositionConfigBean stored = new PositionConfigBean();
        stored.adConfig = new ArrayList<>(Collections.singletonList(new PositionConfigBean.PositionConfigItem()));
        AdConfigStore.savePositionConfigSync("p7", stored);

        // the bidding chain and its bid-config strategy as AdLoadManager builds them
        ClientSettings settings = new ClientSettings();
        settings.setLayout(new AdPositionLoader2(app, new AdItem("p7")));
        settings.setPositionId("p7");
        settings.setCaption("request-1");
        settings.setOwnerContext(app);
        settings.setTheme(new ListItemState());
        settings.setPriority(7);
        AdLoadController controller = new AdLoadController(new BiddingAdHandler(settings));
        List<String> results = new ArrayList<>();
        controller.sendBiddingRequest(Collections.singletonMap("csj", 5.0), new AdLoadListener4() {
            @Override public void onRequestFailed(int code, String message) { results.add("failed"); }
            @Override public void onConfigLoaded(PositionConfigBean config) { results.add("loaded"); }
        });
        assertTrue(FirstAdTracker.isPositionTypeRecorded(7));
        // the config request runs on Volley's network threads (real threads): wait up to 10 s, ending as soon as it answers
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList("failed"), results);
    }

    /** A waterfall position's config comes without a bid config list; the position goes on through its waterfall list and answers its listener. */
    @Test
    public void positionConfigWithoutBidConfigsIsAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentManager.Companion.getInstance().getAdProvider().init(app, new SplashOptions());
        List<String> results = new ArrayList<>();
        AdPositionLoader2 position = new AdPositionLoader2(app, new AdItem("p9"), new ListItemState(), AdChainRulesTest.recordingListener(results));
        PositionConfigBean config = new PositionConfigBean();
        config.adConfig = new ArrayList<>(Collections.singletonList(new PositionConfigBean.PositionConfigItem()));

        position.onConfigLoaded(config); // as the position config request answers
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList("failed"), results); // its one source names no known platform
    }

    /** A load request that comes while a load run is going is kept, to be run again when that run ends. */
    @Test
    public void loadRequestDuringARunIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdLoadManager3 manager = new AdLoadManager3(new AdChainRequest(
                AdChainRulesTest.chainSettings(app, new AdPositionLoader2(app, new AdItem("p10")), "p10", new ListItemState())));
        CountDownLatch running = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // the run reads the slots on the worker pool; holding that read keeps the run going
        manager.setSlots(new ArrayList<AdSlot2>() {
            @Override public Iterator<AdSlot2> iterator() {
                running.countDown();
                try {
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                return super.iterator();
            }
        });
        try {
            manager.requestLoad(null, -1);
            assertTrue(running.await(10, TimeUnit.SECONDS));
            manager.requestLoad(null, -1);
            assertTrue(manager.needReload.get());
        } finally {
            release.countDown();
        }
    }

    /** A stopped config manager no longer reports its feature as enabled. */
    @Test
    public void stoppedConfigManagerIsNotEnabled() throws Exception {
        AdConfigManager manager = AdConfigManager.sharedInstance();
        Field stopped = AdConfigManager.class.getDeclaredField("stopped");
        stopped.setAccessible(true);
        manager.stop();
        try {
            assertFalse(manager.isEnabled());
        } finally {
            stopped.setBoolean(manager, false); // the manager is shared by the other tests
        }
    }
}
