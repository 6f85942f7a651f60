/*
 * Decides whether an ad position may be shown and builds request holders from a strategy config
 * that is loaded off the main thread. init installs an empty config at once and a background task
 * later swaps in the loaded one. Until that swap, lookups see the placeholder; the field is
 * volatile so the swap is seen across threads. An ad name maps to a position type through the
 * stored position config first, then through the ids listed in the loaded items, and otherwise to
 * 0. requestAd fills its holder only for type 5, and markShown sets the persisted flag only for
 * type 5.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Iterator;
import java.util.List;

public class AdPositionManager implements AdManager {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdPositionManager();
        }
        return instance;
    }

    private final PresetStrategyLoader configLoader = new PresetStrategyLoader();
    private volatile AdPositionConfig config;
    public static final String prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shownFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = false;

    @Override
    public boolean isAdReady(String adName) {
        return isPositionReady(resolvePositionType(adName));
    }

    // True when the loaded config has an item of this position type
    private boolean isPositionEnabled(int adType) {
        // When the flag and a ready user session both hold, every position counts as disabled,
        // whatever the config says.
        if (ConfigFlags.isEnabled() && UserSession.getInstance().isUserReady()) {
            return false;
        }
        // A config whose loop is false enables no position; otherwise the first item with the same
        // type is enough.
        if (config != null && config.loop) {
            for (AdPositionConfig.AdPositionItem item : config.items) {
                if (adType == item.adPositionType) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isAdSuppressed(String posId) {
        // Suppression holds only in debug mode while the persisted shown flag is still false;
        // markShown sets that flag for type 5.
        boolean shown = MmkvHelper.getInstance(StringDecoder.decode(new byte[]{},
                new byte[]{})).getBoolean(shownFlagKey, false);
        return SdkFacade.isDebug() && !shown;
    }

    private boolean isPositionReady(int adType) {
        // Ready if loop is true and the position has a matching config item
        return config != null && config.loop && isPositionEnabled(adType);
    }

    private void loadConfig(Context context, long startTime) {
        // Replaces the empty config set by init; lookups made before this returns see that
        // placeholder.
        config = configLoader.loadStrategies(context);
    }

    private AdPositionConfig.AdPositionItem getPositionItem(int adType) {
        AdPositionConfig.AdPositionItem item = null;
        if (config != null && config.loop) {
            for (AdPositionConfig.AdPositionItem current : config.items) {
                if (adType == current.adPositionType) {
                    item = current;
                    break;
                }
            }
        }
        // Returns a default item instead of null when nothing matches, so callers can call
        // toRequest on the result directly.
        return item == null ? new AdPositionConfig.AdPositionItem() : item;
    }

    private int resolvePositionType(String adName) {
        // A stored position config takes precedence over the loaded items: if it exists, the ids
        // in config are never scanned.
        PositionConfigBean bean = AdConfigStore.getPositionConfig(adName);
        if (bean != null) {
            return bean.getAdPositionType();
        }
        if (config != null && config.loop) {
            for (AdPositionConfig.AdPositionItem item : config.items) {
                List<String> positionIds = item.adIds;
                if (positionIds != null) {
                    for (String id : positionIds) {
                        if (id.equals(adName)) {
                            return item.adPositionType;
                        }
                    }
                }
            }
        }
        // 0 means no type was found; fetchAd also treats an incoming 0 as a request to resolve the
        // type from the name.
        return 0;
    }

    @NonNull
    @Override
    public PositionConfigHolder requestAd(String adName, boolean forceRefresh) {
        PositionConfigHolder result = new PositionConfigHolder();
        result.usePresetCache = false;
        // Without forceRefresh, the method only writes a log line and returns the empty holder.
        if (!forceRefresh) {
            AdLogger4.d(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        int adType = resolvePositionType(adName);
        boolean isSplashAd = adType == 5;
        boolean suppressed = isAdSuppressed(adName);
        boolean ready = isPositionReady(adType);

        // For example, a name that resolves to 5, with debug on, the flag unset and a type-5 item
        // in config, gets a holder built from that item; if any of these is false, the empty
        // holder is returned.
        boolean shouldFetch = isSplashAd && suppressed && ready;

        if (shouldFetch) {
            AdPositionConfig.AdPositionItem positionItem = getPositionItem(adType);
            result = positionItem.toRequest(true);
        }

        return result;
    }

    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        // Set before the background load starts, so that reads made right after init do not see
        // null.
        config = new AdPositionConfig();
        BackgroundExecutor.execute(() -> loadConfig(context, startTime));
    }

    @Override
    public void markShown(String adName, int adType) {
        if (adType == 5) {
            MmkvHelper.getInstance(StringDecoder.decode(new byte[]{},
                    new byte[]{})).encode(shownFlagKey, true);
        }
    }

    @NonNull
    @Override
    public PositionConfigHolder fetchAd(String adName, int adType) {
        PositionConfigHolder result;
        // A caller that passes 0 has the type resolved from the name.
        if (adType == 0) {
            adType = resolvePositionType(adName);
        }
        // Unlike requestAd, this ignores the shown flag and the type-5 rule and needs only an
        // enabled position.
        if (isPositionEnabled(adType)) {
            result = getPositionItem(adType).toRequest(true);
        } else {
            result = new PositionConfigHolder();
            result.usePresetCache = false;
        }
        return result;
    }
}
