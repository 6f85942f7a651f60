/*
 * Callback that takes a double, with static helpers that chain two callbacks or wrap a throwing
 * consumer so its exceptions are either dropped or redirected to a fallback.
 */
package unnamed;

public interface DoubleCallback {

    // 回调方法，处理一个 double 类型的输入
    void onValue(double value);

    class DoubleCallbacks {
        /**
         * Private constructor keeps the helper holder from being instantiated.
         */
        private DoubleCallbacks() { }

        // 合并两个 DoubleCallback，先执行 first，再执行 second
        public static DoubleCallback combine(DoubleCallback first, DoubleCallback second) {
            // Neither argument is null-checked, so a null one throws NullPointerException when the
            // result runs, and an exception from first skips second.
            return new DoubleCallback() {
                @Override
                public void onValue(double value) {
                    first.onValue(value);
                    second.onValue(value);
                }
            };
        }

        // 包裹 ThrowingConsumer，出错时改为执行备用回调
        public static DoubleCallback wrapWithFallback(ThrowingConsumer<Throwable> callback, DoubleCallback fallback) {
            return new DoubleCallback() {
                @Override
                public void onValue(double value) {
                    try {
                        callback.accept(value);
                    } catch (Throwable throwable) {
                        if (fallback != null) {
                            fallback.onValue(value);  // 如果出错，执行备用回调
                        }
                    }
                }
            };
        }

        // 包裹 ThrowingConsumer，出错时忽略异常
        public static DoubleCallback wrapSafely(ThrowingConsumer<Throwable> callback) {
            return wrapWithFallback(callback, null);
        }
    }
}
