/*
 * A single stateless shared instance that casts each accepted object to ScanResultListener and
 * hands it to ScanResultHandler.Callbacks.callback.
 */
package unnamed;

import java.util.function.Consumer;

public final class CallbackConsumer implements ValueConsumer {
    public static final CallbackConsumer INSTANCE = new CallbackConsumer();

    @Override
    public final void accept(Object obj) {
        // Input that is not a ScanResultListener throws ClassCastException here.
        ScanResultHandler.Callbacks.callback((ScanResultListener) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerDefaults.andThen(this, consumer);
    }
}
