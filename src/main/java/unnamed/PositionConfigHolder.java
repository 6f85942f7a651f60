/*
 * Holds one position config and marks it to use the preset cache each time it is read.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class PositionConfigHolder {

    private PositionConfigBean config;

    public void setConfig(PositionConfigBean positionConfig) {
        this.config = positionConfig;
    }

    @Nullable
    public PositionConfigBean getConfig() {
        // Returns null when nothing is set.
        if (config != null) {
            config.setUsePresetCache(true);
        }
        return config;
    }

    public boolean usePresetCache;
}
