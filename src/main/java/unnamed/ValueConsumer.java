package unnamed;

import java.util.function.Consumer;

/** A consumer of one untyped value (scan results, listeners, ad results). */
public interface ValueConsumer extends Consumer<Object> {
}
