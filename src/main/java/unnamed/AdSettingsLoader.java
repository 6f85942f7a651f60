/*
 * A lazily created singleton that fetches the ad strategy configuration through a ConvertApi
 * client. fetchAdInfo posts a request and parses the JSON reply into an AdStrategyConfig with
 * fastjson. refreshAdInfo asks for the global config and keeps a static flag, readable through
 * isRefreshing, raised for the lifetime of that request. Both methods report network errors to the
 * callback's onFail with the error message.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class AdSettingsLoader {

    private static final String EMPTY_TAG = "";
    private final ConvertApi mNetwork;
    private static volatile AdSettingsLoader sInstance;

    private static boolean refreshing = false;


    private AdSettingsLoader(Context context) {
        // Only the application context is kept, so the long-lived singleton does not pin an
        // Activity.
        Context appContext = context.getApplicationContext();
        mNetwork = new ConvertApi(appContext);
    }

    public static AdSettingsLoader getInstance(Context context) {
        // Double-checked locking on the volatile field: the second check inside the lock stops two
        // racing threads from each building an instance.
        if (sInstance == null) {
            synchronized (AdSettingsLoader.class) {
                if (sInstance == null) {
                    // Only the context from the first call is used; later callers' contexts are
                    // ignored.
                    sInstance = new AdSettingsLoader(context);
                }
            }
        }
        return sInstance;
    }

    public static boolean isRefreshing() {
        return refreshing;
    }

    public void fetchAdInfo(final ResultCallback3<AdStrategyConfig> callback) {
        mNetwork.postConvertData(
                jsonObject -> {
                    AdStrategyConfig adInfo=   JSON.parseObject(jsonObject.toString(), AdStrategyConfig.class) ;
                    callback.onSuccess(adInfo);
                },
                volleyError -> {
                   callback.onFail(volleyError.getMessage());
                }
        );
    }

    public void refreshAdInfo(final ResultCallback3<AdStrategyConfig> callback) {
        // The flag is raised before the request and cleared in both the success and the error
        // callback, so it drops whichever way the request ends.
        refreshing = true;
        mNetwork.fetchGlobalConfig(
                adStrategyConfig -> {
                    // Cleared before forwarding, so the callback already sees isRefreshing() as
                    // false.
                    refreshing = false;
                    callback.onSuccess(adStrategyConfig);
                },
                volleyError -> {
                    refreshing = false;
                    callback.onFail(volleyError.getMessage());
                }
        );
    }
}
