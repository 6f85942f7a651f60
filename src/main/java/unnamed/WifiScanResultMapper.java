package unnamed;

import android.net.wifi.ScanResult;

/**
 * A reusable function that converts a ScanResult through ScanResultConverter
 * and can be chained with other functions.
 */
public final class WifiScanResultMapper implements ChainableFunction {

   // Shared singleton instance
   public static final WifiScanResultMapper INSTANCE = new WifiScanResultMapper();

   @Override
   public final Object apply(Object result) {
      return ScanResultConverter.convert((ScanResult) result);
   }

   @Override
   public ChainableFunction andThen(ChainableFunction next) {
      return FunctionUtils.andThen(this, next);
   }

   @Override
   public ChainableFunction compose(ChainableFunction before) {
      return FunctionUtils.compose(this, before);
   }
}
