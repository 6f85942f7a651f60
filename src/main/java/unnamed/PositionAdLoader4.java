/*
 * An interstitial ad loader that passes every constructor argument unchanged to
 * InterstitialAdWrapper, then sets its own log tag.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class PositionAdLoader4 extends InterstitialAdWrapper {

    public PositionAdLoader4(
            Context context, AdRequest2 adRequest,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdEventListener3 adListener, ListItemState listItemState, String oriAdType) {
        super(context, adRequest, positionConfigItem, adListener, listItemState, oriAdType);
        // This assignment runs after super returns, so it replaces any logTag value the parent
        // constructor set.
        logTag = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

}
