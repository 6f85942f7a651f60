/*
 * Keeps four configuration strings in a process-wide singleton. Each is cached in a field and
 * persisted in an MMKV instance opened under a fixed id. Getters return the field and read the
 * store only while the field is null or empty. Setters ignore empty input and otherwise write both
 * the field and the store. The fetch methods answer from the field when it is set; otherwise they
 * ask the component config provider to load configuration and then answer through the getter.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class AppConfigStore {

    private static final String RESERVED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String OTHER_CONFIG_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String CUSTOM_ARGS_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String OUTER_CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String OCEAN_APP_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Opened when the singleton is created; every getter and setter shares this one instance.
     */
    private final MMKV store = MmkvProvider.getInstance()
            .withId(StringDecoder.decode(new byte[]{}, new byte[]{}));

    private String oceanAppId;
    private String otherConfig;
    private String customArgsCache;
    private String outerConfig;

    public static AppConfigStore getInstance() {
        return InstanceHolder.getInstance();
    }

    public String getOuterConfig() {
        if (TextUtils.isEmpty(outerConfig)) {
            outerConfig = store.decodeString(OUTER_CONFIG_KEY);
        }
        return outerConfig;
    }

    public void setOuterConfig(String config) {
        // Null or empty input is ignored, here and in the other setters, so a stored value cannot
        // be cleared through them.
        if (TextUtils.isEmpty(config)) {
            return;
        }
        outerConfig = config;
        store.encode(OUTER_CONFIG_KEY, config);
    }

    public String getOtherConfig() {
        if (TextUtils.isEmpty(otherConfig)) {
            otherConfig = store.decodeString(OTHER_CONFIG_KEY);
        }
        return otherConfig;
    }

    public void setOtherConfig(String config) {
        if (TextUtils.isEmpty(config)) {
            return;
        }
        otherConfig = config;
        store.encode(OTHER_CONFIG_KEY, config);
    }

    public String getCustomArgs() {
        if (TextUtils.isEmpty(customArgsCache)) {
            customArgsCache = store.decodeString(CUSTOM_ARGS_KEY);
        }
        return customArgsCache;
    }

    public void setCustomArgs(String customArgs) {
        if (TextUtils.isEmpty(customArgs)) {
            return;
        }
        customArgsCache = customArgs;
        store.encode(CUSTOM_ARGS_KEY, customArgs);
        // The raw string is cached and persisted before parsing, so input that is not a JSON
        // object is still stored. The parse failure is swallowed and nothing reaches
        // MmkvJsonCache.
        try {
            JSONObject wrapper = new JSONObject(customArgs);
            // Two entries are added to the parsed object, the second holding the original string,
            // before the object goes to MmkvJsonCache.
            wrapper.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            wrapper.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    customArgs
            );
            MmkvJsonCache.putCachedValue(wrapper);
        } catch (Exception ignored) {
        }
    }

    public String getOceanAppId() {
        if (TextUtils.isEmpty(oceanAppId)) {
            oceanAppId = store.decodeString(OCEAN_APP_ID_KEY);
        }
        return oceanAppId;
    }

    public void setOceanAppId(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        oceanAppId = appId;
        store.encode(OCEAN_APP_ID_KEY, appId);
    }


    public void fetchOuterConfig(Callback2<String> callback) {
        // Checks the field, not the getter, so a value persisted in MMKV but not yet read still
        // triggers a config load.
        if (!TextUtils.isEmpty(outerConfig)) {
            callback.accept(outerConfig);
            return;
        }
        ComponentManager.Companion.getInstance().getConfigProvider().loadConfig(new Callback2<Boolean>() {
            @Override
            public void accept(Boolean ready) {
                // The Boolean is ignored; the callback always gets the getter's value, which may
                // be empty if nothing was stored.
                callback.accept(AppConfigStore.this.getOuterConfig());
            }
        });
    }

    public void fetchOtherConfig(Callback2<String> callback) {
        if (!TextUtils.isEmpty(otherConfig)) {
            callback.accept(otherConfig);
            return;
        }
        ComponentManager.Companion.getInstance().getConfigProvider().loadConfig(new Callback2<Boolean>() {
            @Override
            public void accept(Boolean ready) {
                callback.accept(AppConfigStore.this.getOtherConfig());
            }
        });
    }

    public void fetchCustomArgs(Callback2<String> callback) {
        if (!TextUtils.isEmpty(customArgsCache)) {
            callback.accept(customArgsCache);
            return;
        }
        ComponentManager.Companion.getInstance().getConfigProvider().loadConfig(new Callback2<Boolean>() {
            @Override
            public void accept(Boolean ready) {
                callback.accept(AppConfigStore.this.getCustomArgs());
            }
        });
    }

    /**
     * INSTANCE is created once, when this holder class is first initialized through getInstance.
     */
    public static class InstanceHolder {
        private static final AppConfigStore INSTANCE = new AppConfigStore();

        private InstanceHolder() {}

        public static AppConfigStore getInstance() {
            return INSTANCE;
        }
    }
}
