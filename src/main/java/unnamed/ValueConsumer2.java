/*
 * A single-method value consumer, plus helpers that chain consumers or run a throwing consumer
 * with a fallback.
 */
package unnamed;

public interface ValueConsumer2<T> {

    void accept(T value);

    class Consumers {

        private Consumers() {
        }

        public static <T> ValueConsumer2<T> andThen(ValueConsumer2<? super T> consumer1,
                                                    ValueConsumer2<? super T> consumer2) {
            return new ValueConsumer2<T>() {
                @Override
                public void accept(T t) {
                    // If consumer1 throws, consumer2 is not run for that value.
                    consumer1.accept(t);
                    consumer2.accept(t);
                }
            };
        }

        public static <T> ValueConsumer2<T> acceptOrElse(ThrowingConsumer2<? super T, Throwable> consumer,
                                                         ValueConsumer2<? super T> orElse) {
            return new ValueConsumer2<T>() {
                @Override
                public void accept(T t) {
                    // The check runs on each accept rather than at construction, and it sits
                    // outside the try, so its failure is not routed to orElse.
                    Preconditions.checkNotNull(consumer);
                    try {
                        // Every Throwable is caught, Errors included. The fallback receives the
                        // same value, and a null fallback drops the failure silently.
                        consumer.accept(t);
                    } catch (Throwable throwable) {
                        if (orElse != null) {
                            orElse.accept(t);
                        }
                    }
                }
            };
        }

        public static <T> ValueConsumer2<T> acceptQuietly(ThrowingConsumer2<? super T, Throwable> consumer) {
            // Passes no fallback, so a failure of the consumer is swallowed.
            return acceptOrElse(consumer, null);
        }
    }

}
