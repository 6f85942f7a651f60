package unnamed;

public interface PairConsumer<T, U> {
    void accept(T t, U u);

    class PairConsumers {
        private PairConsumers() {
        }

        /**
         * 依次执行两个消费者的操作
         *
         * @param first  第一个消费者
         * @param second 第二个消费者
         * @param <T>    参数类型T
         * @param <U>    参数类型U
         * @return PairConsumer
         */
        public static <T, U> PairConsumer<T, U> andThen(
                PairConsumer<? super T, ? super U> first,
                PairConsumer<? super T, ? super U> second) {
            return new PairConsumer<T, U>() {
                @Override
                public void accept(T t, U u) {
                    first.accept(t, u);
                    second.accept(t, u);
                }
            };
        }
    }
}
