/*
 * Specializes KsFullScreenVideoAdapter only by reporting AdSourceType.FULL_VIDEO. Its constructor
 * passes every argument unchanged to the superclass, so all loading and event handling comes from
 * there.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class FullVideoAdProvider extends KsFullScreenVideoAdapter {

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    public FullVideoAdProvider(Context context, AdRequest2 command, PositionConfigBean.PositionConfigItem positionConfig,
                               AdEventListener3 adProviderListener, ListItemState adContainer, String advertiser) {
        super(context, command, positionConfig, adProviderListener, adContainer, advertiser);
    }

}
