/*
 * Contract for a list of AdSlot2 entries: it loads them asynchronously, applies position config,
 * records events per ad position, and sorts or filters slot lists.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdListProcessor {

    void loadAds(FileCallback<List<AdSlot2>> callback);

    List<AdSlot2> getAds();

    void applyConfig(PositionConfigBean config);

    void recordEvent(String adPosId, String tag);

    List<AdSlot2> sortAdsBy(List<AdSlot2> adList, Comparator<AdSlot2> sorter);

    List<AdSlot2> sortAds(List<AdSlot2> adList);

    List<AdSlot2> filterAds(List<AdSlot2> adList);
}
