/*
 * Declares, without any implementation, the calls for driving ad loading over a list of AdSlot2
 * slots: configuration, start, stop and destroy, per-loader success and error callbacks, and
 * priority checks between two loaders.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdStateListener{
        void clearAll();
        void setSlots(List<AdSlot2> slots);
        String describeState(AdLoader loader);
        void markStopped();
        void loadOne(AdLoader loader, boolean cached);
        void setScene(String scene);
        void onLoadError(AdLoader loader, int errorCode);
        boolean tryLoadNext(AdLoader loader);
        void startLoad();
        boolean isStopped();
        void onLoadFinished(AdLoader loader, boolean success);
        boolean isHigherPriority(AdLoader newLoader, AdLoader loserLoader);
        boolean canPreemptUpTo(AdLoader loader);
        void setTags(String tag, String logPrefix, String debugTag);
        void checkPending();
        void destroy();
}
