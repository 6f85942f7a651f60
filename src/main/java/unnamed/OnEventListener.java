/*
 * Single-method listener for events that carry an int and a long, with helpers in Listeners that
 * split an event across two consumers or send one event to two listeners.
 */
package unnamed;

public interface OnEventListener {

    void onEvent(int what, long arg);

    class Listeners {
        private Listeners() {
        }

        /**
         * Either consumer may be null and is then skipped; the int goes to stateListener and the
         * long goes to countListener.
         */
        public static OnEventListener of(IntConsumer stateListener, LongConsumer countListener) {
            return new OnEventListener() {
                @Override
                public void onEvent(int action, long count) {
                    if (stateListener != null) {
                        stateListener.accept(action);
                    }
                    if (countListener != null) {
                        countListener.accept(count);
                    }
                }
            };
        }

        /**
         * first always runs before second, and if first throws, second is not called for that
         * event.
         */
        public static OnEventListener chain(OnEventListener first, OnEventListener second) {
            return new OnEventListener() {
                @Override
                public void onEvent(int what, long arg) {
                    first.onEvent(what, arg);
                    second.onEvent(what, arg);
                }
            };
        }
    }
}
