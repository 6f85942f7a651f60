/*
 * Adapts a fixed processor and list into a consumer: each accepted value is cast to a scan-result
 * selector and handed to the processor together with the same list.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public final class ItemsConsumer implements ValueConsumer {

    public final ItemProcessor processor;
    public final List items;

    public ItemsConsumer(ItemProcessor processor, List items) {
        this.processor = processor;
        this.items = items;
    }

    @Override
    public final void accept(Object value) {
        // Throws ClassCastException if the value is not a ScanResultSelector.
        this.processor.process(this.items, (ScanResultSelector) value);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        // Chaining is delegated to ConsumerCompose, with this consumer as its first argument.
        return ConsumerCompose.compose(this, consumer);
    }
}
