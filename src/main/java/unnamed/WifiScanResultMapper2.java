/*
 * Stateless singleton ChainableFunction that casts its input to ScanResult and hands it to a
 * static method of the Wi-Fi library. andThen and compose delegate to FunctionUtils for chaining.
 */
package unnamed;

import android.net.wifi.ScanResult;

import com.thanosfisherman.wifiutils.WiFiConnectAndroidQ2Activity$LLI1LL;

public final /* synthetic */ class WifiScanResultMapper2 implements ChainableFunction {
    public static final /* synthetic */ WifiScanResultMapper2 INSTANCE = new WifiScanResultMapper2();

    @Override
    public /* synthetic */ ChainableFunction andThen(ChainableFunction afterFunction) {
        return FunctionUtils.andThen(this, afterFunction);
    }

    @Override
    public final /* synthetic */ Object apply(Object obj) {
        // Any input that is not a ScanResult throws ClassCastException here.
        return WiFiConnectAndroidQ2Activity$LLI1LL.LLI1LL((ScanResult) obj);
    }

    @Override
    public /* synthetic */ ChainableFunction compose(ChainableFunction beforeFunction) {
        return FunctionUtils.compose(this, beforeFunction);
    }
}
