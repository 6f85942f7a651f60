/*
 * Stateless singleton consumer that casts each accepted value to ScanResultListener and hands it
 * to AdLogger2.notifyScanListener. A value of another type throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class ObjectConsumerImpl implements ValueConsumer {
    public static final ObjectConsumerImpl INSTANCE;

    @Override
    public final void accept(Object listener) {
        AdLogger2.notifyScanListener((ScanResultListener) listener);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCompose.compose(this, consumer);
    }

    static {
        ObjectConsumerImpl instance = new ObjectConsumerImpl();
        INSTANCE = instance;
    }
}
