/*
 * Connects the KsAdSDK to the ad request framework. init takes the app id, key and secret from the
 * loader config, falls back to the first id listed for this platform, and stops with an error log
 * if there is still no id. Otherwise it builds the SDK config with a custom controller, starts the
 * SDK and reports success. The controller refuses installed-package reads, OAID use and phone
 * state, and allows location and network state only while the privacy flag is off.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KsSdkAdapter extends AdRequest2 {
    @Override
    public void setPersonalRecommend(boolean enabled) {
        super.setPersonalRecommend(enabled);
        // The base class records the flag first, then the same value is pushed into the SDK so
        // both stay in step.
        KsAdSDK.setPersonalRecommend(enabled);
    }

    @Override
    public String getSourceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void init(final Context context, AdLoaderConfig adLoaderConfig) {
        String platformKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String appId = adLoaderConfig.getAppId();
        String appKey = adLoaderConfig.getAppKey();
        String appWebKey = adLoaderConfig.getAppSecret();
        // Fall back to the first configured app id for this platform
        if (TextUtils.isEmpty(appId)) {
            // A null or empty list leaves appId empty, and the check below then aborts.
            List<String> appIds = adLoaderConfig.getAppIds(platformKey);
            if (appIds != null && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }
        // On this path the SDK is never initialized or started and onInitSuccess is not called.
        if (TextUtils.isEmpty(appId)) {
            AdLogger4.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A null appKey or appWebKey is passed to the builder as an empty string.
        KsAdSDK.init(context, new SdkConfig.Builder().appId(appId).appName(adLoaderConfig.getAppName()).showNotification(true).debug(adLoaderConfig.isDebug()).appKey(appKey == null ? "" : appKey).appWebKey(appWebKey == null ? "" : appWebKey).customController(new KsCustomController() {
            @Override
            public boolean canReadInstalledPackages() {
                return false;
            }

            @Override
            public boolean canUseOaid() {
                return false;
            }

            @Override
            public boolean canReadLocation() {
                // This is read fresh on each SDK query, so a privacy change after init takes
                // effect on later calls.
                boolean allowed = !SdkFacade.isPrivacyRestricted();
                AdLogger4.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + allowed);
                return allowed;
            }

            @Override
            public boolean canUseNetworkState() {
                boolean allowed = !SdkFacade.isPrivacyRestricted();
                AdLogger4.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + allowed);
                return allowed;
            }

            @Override
            public boolean canUsePhoneState() {
                return false;
            }

            @Override
            public String getAndroidId() {
                return DeviceInfo.getDeviceId(context);
            }

            @Override
            public String getOaid() {
                return SdkFacade.getBuilder().getOaid();
            }

            @Override
            public String getImei() {
                return DeviceInfo.getImei(context);
            }
        }).build());
        // The SDK is started only after init has been given the full config, and success is
        // reported only after start.
        KsAdSDK.start();
        onInitSuccess();
    }

    @Override
    public boolean isSupportedAdType(int i) {
        // Only ad types 1 and 2 are accepted.
        return i == 1 || i == 2;
    }

    @Override
    public boolean supportsBidding(int i) {
        // Bidding is refused for every ad type.
        return false;
    }
}
