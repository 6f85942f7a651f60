/*
 * Stateless shared consumer that logs each AdResult it receives, tagged with its own simple class
 * name; andThen chains a further consumer through ConsumerCompose.
 */
package unnamed;

import java.util.function.Consumer;

public final class AdResultConsumer implements ValueConsumer {
    public static final AdResultConsumer INSTANCE = new AdResultConsumer();

    @Override
    public final void accept(Object obj) {
        AdLogger4.logResult(AdResultConsumer.class.getSimpleName(), (AdResult) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCompose.compose(this, consumer);
    }
}
