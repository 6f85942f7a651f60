package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdStateListener{
        void onStart();
        void onLoadersUpdated(List<AdSlot2> items);
        void onSelected(AdLoader bestLoader, boolean fromCache);
        void onAllAdsFailed();
        void onError(String msg);
        void onReport(String url, String source, String pool);
        void onPriorityChanged(AdLoader adLoader, int priority);
        boolean isHigherPriority(AdLoader newLoader, AdLoader loserLoader);
        String getLoaderKey(AdLoader adLoader);
    boolean canUse(AdLoader adLoader);
    void onRequestFinished();
        void onLoadResult(AdLoader adLoader, boolean success);
        boolean hasFailed();
        void destroy();
}
