package unnamed;

/**
 * 整数对匹配器接口
 * <p>
 * 定义判断两个整数是否匹配的方法。
 */
public interface IntPairMatcher {

    /**
     * 判断两个整数是否匹配
     *
     * @param a 第一个整数
     * @param b 第二个整数
     * @return 如果匹配返回true，否则返回false
     */
    boolean matches(int a, int b);

    /**
     * 工厂类，用于创建IntPairMatcher实例
     */
    class Factory {
        private Factory() {
        }

        /**
         * 创建一个IntPairMatcher实例
         *
         * @param stateMatcher 状态匹配器
         * @return IntPairMatcher实例
         */
        public static IntPairMatcher create(final AdStateListener2 stateMatcher) {
            Preconditions.checkNotNull(stateMatcher);
            return new IntPairMatcher() {
                @Override
                public boolean matches(int a, int b) {
                    return stateMatcher.test(b);
                }
            };
        }
    }
}
