/*
 * Adapts a generic value consumer to a scan handler, and andThen chains further consumers through
 * ConsumerCompose.
 */
package unnamed;

import android.net.wifi.ScanResult;

import java.util.function.Consumer;

// 它将别人递过来的一条扫描结果，原封不动地交给 scanHandler 来处理
public final class WifiScanConsumer implements ValueConsumer {
    public final AdLogger2 scanHandler;

    public WifiScanConsumer(AdLogger2 event) {
        this.scanHandler = event;
    }

    @Override
    public final void accept(Object event) {
        // A value that is not a ScanResult throws ClassCastException at this cast.
        scanHandler.handleScanResult((ScanResult) event);
    }

    @Override
    public Consumer andThen(Consumer after) {
        return ConsumerCompose.compose(this, after);
    }
}
