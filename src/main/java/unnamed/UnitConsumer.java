/*
 * Shared callback that casts each accepted object to AdLogger2 for AdLoggerHandler.handle; andThen
 * delegates to ConsumerDefaults.
 */
package unnamed;

import java.util.function.Consumer;

public final class UnitConsumer implements ValueConsumer {

    public static final UnitConsumer INSTANCE = new UnitConsumer();

    @Override
    public final void accept(Object booleanCallback) {
        AdLoggerHandler.handle((AdLogger2) booleanCallback);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerDefaults.andThen(this, consumer);
    }

}
