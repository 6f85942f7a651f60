/*
 * Shared consumer that casts each accepted object to BooleanCallback and passes it to
 * EventDispatcher.Handler.dispatch; andThen chains another consumer through ConsumerCompose.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * 事件转发器
 */
public final class EventForwarder implements ValueConsumer {

    public static final EventForwarder INSTANCE = new EventForwarder();

    @Override
    public final void accept(Object obj) {
        EventDispatcher.Handler.dispatch((BooleanCallback) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCompose.compose(this, consumer);
    }
}
