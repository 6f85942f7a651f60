/*
 * Keeps a single shared map from names to AdSourceIDConfig, loaded from AdConfigStore. Each init
 * call creates the instance if needed and replaces the map; getInstance throws until init has run.
 * reset reloads the map, and clear empties the current map before reloading.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceConfigManager {
	public static final String
			LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

	private static AdSourceConfigManager instance;

	private Map<String, AdSourceIDConfig> configs = new HashMap<>();

	private AdSourceConfigManager() {
	}

	@Deprecated
	public static void init(Context context) {
		if (instance == null) {
			instance = new AdSourceConfigManager();
		}
		instance.configs = AdConfigStore.loadAdSourceConfigs();
		AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + instance.configs.toString());
	}

	public static AdSourceConfigManager getInstance() {
		if (instance == null) {
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return instance;
	}

	public static void reset() {
		init(null);
	}

	public static void clear() {
		if (instance != null) {
			// Empties the map still held by callers of getAllConfigs before the reload replaces
			// it.
			instance.configs.clear();
		}
		reset();
	}

	public AdSourceIDConfig getAdSourceConfig(String name) {
		if (configs == null) {
			return null;
		}
		if (!configs.containsKey(name)) {
			return null;
		}
		return configs.get(name);
	}

	public Map<String, AdSourceIDConfig> getAllConfigs() {
		// Returns the live map rather than a copy; only a null map yields a fresh empty one.
		return configs == null ? new HashMap<String, AdSourceIDConfig>() : configs;
	}

}
