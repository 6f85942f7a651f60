/*
 * Starts the Sigmob WindAds SDK for one ad source from an AdLoaderConfig and reports which ad
 * styles that source serves. init first takes the app id and key from the config. If either is
 * empty, it falls back to a credentials list looked up by a decoded key. If a value is still
 * missing, it logs an error and stops. Otherwise it starts the SDK with a custom controller and
 * then calls onInitSuccess.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;

import java.util.List;

public class SigmobAdapter extends AdRequest2 {

    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String appId;
    private String appKey;

    @Override
    public String getSourceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void init(Context context, AdLoaderConfig mConfig) {
        final String credentialsKey = StringDecoder.decode(new byte[]{},
                new byte[]{});

        appId = mConfig.getAppId();
        appKey = mConfig.getAppKey();

        // The fallback runs when either value is empty and replaces both, so a config that has
        // only an id still takes both values from the list.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            List<String> appCredentials = mConfig.getAppCredentials(credentialsKey);
            // Needs at least two entries, with index 0 as the id and index 1 as the key; a null or
            // one-element list leaves the config values in place.
            if (appCredentials != null && appCredentials.size() > 1) {
                appId = appCredentials.get(0);
                appKey = appCredentials.get(1);
            }
        }

        // Without both values the SDK is never started and onInitSuccess is not called, so this
        // source stays uninitialized.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            AdLogger4.error(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }

        WindAds ads = WindAds.sharedAds();
        WindAdOptions options = new WindAdOptions(appId, appKey);
        // The controller refuses phone-state and app-list access and supplies identifiers itself:
        // the IMEI comes from DeviceInfo and the OAID from the SdkFacade builder.
        options.setCustomController(
                new WindCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseAppList() {
                        return false;
                    }

                    @Override
                    public String getDevImei() {
                        return DeviceInfo.getImei(context);
                    }

                    @Override
                    public String getDevOaid() {
                        return SdkFacade.getBuilder().getOaid();
                    }
                }
        );
        ads.startWithOptions(context, options);
        onInitSuccess();
        AdLogger4.info(null,
                getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + appKey);
    }

    @Override
    public boolean supportsBidding(int adStyle) {
        // Bidding is refused for every style.
        return false;
    }

    @Override
    public boolean isSupportedAdType(int adStyle) {
        // Only style values 2 and 3 return true.
        return adStyle == 2 || adStyle == 3;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
