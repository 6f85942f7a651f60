/*
 * Feed ad loader whose constructor passes every argument unchanged to FeedAdLoader, and whose
 * showAd ignores the given activity and calls the inherited displayAd directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class ShowableFeedAdLoader extends FeedAdLoader {

    public ShowableFeedAdLoader(Context context, AdRequest2 adRequest,
                                PositionConfigBean.PositionConfigItem sourceConfig,
                                AdEventListener3 listener, ListItemState itemState, String positionId) {
        super(context, adRequest, sourceConfig,
                listener, itemState, positionId);
    }

    @Override
    public void showAd(Activity activity) {
        displayAd();
    }


}
