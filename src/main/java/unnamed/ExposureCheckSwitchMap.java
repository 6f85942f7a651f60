/*
 * Maps ExposureCheckType ordinals to switch case numbers: THROTTLE maps to 1, and every other
 * constant keeps the array default 0.
 */
package unnamed;

import com.bytedance.applog.exposure.ExposureCheckType;

/**
 * ExposureCheckType 的 switch 映射表。
 */
public final class ExposureCheckSwitchMap {
    public static final int[] $SwitchMap$com$bytedance$applog$exposure$ExposureCheckType = new int[ExposureCheckType.values().length];

    static {
        $SwitchMap$com$bytedance$applog$exposure$ExposureCheckType[ExposureCheckType.THROTTLE.ordinal()] = 1;
    }
}
