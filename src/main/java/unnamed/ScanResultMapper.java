/*
 * Stateless singleton function that maps a ScanResult through a WifiConnectionReceiver helper,
 * with andThen and compose delegating to FunctionUtils for chaining.
 */
package unnamed;

import android.net.wifi.ScanResult;

import com.thanosfisherman.wifiutils.wifiConnect.WifiConnectionReceiver;

public final class ScanResultMapper implements ChainableFunction {
    public static final ScanResultMapper INSTANCE = new ScanResultMapper();

    @Override
    public ChainableFunction andThen(ChainableFunction after) {
        return FunctionUtils.andThen(this, after);
    }

    @Override
    public final Object apply(Object result) {
        // Input must be a ScanResult, or the cast throws ClassCastException.
        return WifiConnectionReceiver.il1lilLL((ScanResult) result);
    }

    @Override
    public ChainableFunction compose(ChainableFunction before) {
        return FunctionUtils.compose(this, before);
    }
}
