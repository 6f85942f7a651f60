/*
 * Fans ad events out to a fixed list of tasks: when an ad loader arrives each task loads with it,
 * and when an ad closes each task preloads again. Every task's work is scheduled through
 * TaskExecutor.runInBackground, and any link a task reports comes back through its callback and
 * goes to UserSession.navigateTo together with that task's priority. The single instance is
 * created through the Holder class when it is first asked for.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdTaskManager implements AdLoadListener {

    /**
     * Filled once in the constructor and only iterated afterwards, so the order set there is the
     * order in which jobs are scheduled.
     */
    private final List<AdTask> adLoaders = new ArrayList<>();


    /**
     * The callback reads the priority from the same task that produced the link, so each
     * navigation carries its own task's priority.
     */
    private void loadAdTask(AdTask adLoader, AdLoader loader) {
        adLoader.load(loader, new AdTask.AdTaskCallback() {
            @Override
            public void onResult(String link) {
                UserSession.getInstance().navigateTo(adLoader.getPriority(), link);
            }

        });
    }

    private void preloadAd(AdTask adLoader) {
        adLoader.preload(new AdTask.AdTaskCallback() {
            @Override
            public void onResult(String link) {
                UserSession.getInstance().navigateTo(adLoader.getPriority(), link);
            }
        });
    }

    /**
     * Private, so Holder.INSTANCE is the only instance; the first tracker is shared through its
     * own getInstance, while the other six tasks are new objects owned by this manager.
     */
    private AdTaskManager() {
        this.adLoaders.add(AdRevenueTracker2.getInstance());
        this.adLoaders.add(new AdRevenueTracker3());
        this.adLoaders.add(new BannerAdTask());
        this.adLoaders.add(new InterstitialAdTask());
        this.adLoaders.add(new AdShowCounter());
        this.adLoaders.add(new ClickCountLimiter());
        this.adLoaders.add(new PersistentCounter());
    }

    @Override
    public void onAdClosed() {
        for (AdTask adLoader : adLoaders) {
            TaskExecutor.runInBackground(() -> preloadAd(adLoader));
        }
    }

    @Override
    public void onAdLoaded(AdLoader adLoader) {
        // A null loader is dropped before any background job is scheduled.
        if (adLoader == null) return;
        for (AdTask loader : adLoaders) {
            // Schedules one background job per task rather than one job for the whole list.
            TaskExecutor.runInBackground(() -> loadAdTask(loader, adLoader));
        }
    }

    public static class Holder {
        private static final AdTaskManager INSTANCE = new AdTaskManager();

        private Holder() {}

        public static AdTaskManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to Holder, whose static field is initialised when Holder is first used.
     */
    public static AdTaskManager getInstance() {
        return AdTaskManager.Holder.getInstance();
    }
}
