package unnamed;

public interface SafeIntFunction<R> {
    /**
     * 应用函数
     * @param x 输入值
     * @return 函数结果
     */
    R apply(int x);
    
    /**
     * 安全函数工具类，用于创建各种安全的函数包装实例
     */
    class SafeFunctions {
        private SafeFunctions() {}
        
        /**
         * 创建无回退值的安全函数实例
         * @param unsafeFunction 不安全的原始函数
         * @return 封装后的安全函数
         */
        public static <R> SafeIntFunction<R> safe(ThrowingIntFunction<? extends R, Throwable> unsafeFunction) {
            return withFallback(unsafeFunction, null);
        }
        
        /**
         * 创建带有回退值的安全函数实例
         * @param unsafeFunction 不安全的原始函数
         * @param fallback       执行失败时的回退值
         * @return 封装后的安全函数
         */
        public static <R> SafeIntFunction<R> withFallback(ThrowingIntFunction<? extends R, Throwable> unsafeFunction, R fallback) {
            return new SafeIntFunction<R>() {
                @Override
                public R apply(int x) {
                    try {
                        return unsafeFunction.apply(x);
                    } catch (Throwable t) {
                        return fallback;
                    }
                }
            };
        }
    }
}
