/*
 * Contract for an ad source that has a name and a changeable priority, checks whether a loader is
 * valid and receives load results.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdChannel {

    String getChannelName();

    int getPriority();

    void setPriority(int priority);

    boolean isLoaderValid(AdLoader adLoader);

    void onLoaded(AdLoader adLoader, boolean isSuccess);
}
