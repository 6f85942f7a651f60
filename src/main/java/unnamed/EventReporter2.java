/*
 * Extends the position ad loader with a warning-level log line that names the position and its ad
 * platform, and with debug logging after a failed load. logEvent picks the platform label from
 * sourceName and falls back to the inherited platform field. handleLoadError lets the parent class
 * handle the failure first and then logs it along with sourceName.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class EventReporter2 extends PositionAdLoader2 {


    public EventReporter2(Context context,
                          AdRequest2 adRequest,
                          PositionConfigBean.PositionConfigItem configItem,
                          AdEventListener3 adEventListener,
                          ListItemState itemHandler,
                          String sourceName) {
        super(context, adRequest, configItem, adEventListener, itemHandler, sourceName);
    }

    public void logEvent(String tag) {
        String platform = this.sourceName;
        // An empty sourceName, or one equal to the decoded placeholder, carries no useful source,
        // so the inherited platform value is logged instead.
        if (TextUtils.isEmpty(platform) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            platform = this.platform;
        }
        // A fixed locale keeps the formatted arguments the same whatever the device's default
        // locale is.
        String log = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), EventReporter2.class.getSimpleName(), this.positionId, this.positionConfigItem.adPositionID, platform);
        AdLogger4.logWarn(this.logTag, log);
    }


    @Override
    public void handleLoadError() {
        // The parent's error handling runs before anything here, so the logging below sees the
        // state left after that handling.
        super.handleLoadError();
        AdLogger4.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName);
        String reportLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
