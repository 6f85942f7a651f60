package unnamed;

/**
 * 接收一个int参数和一个long参数的函数接口。
 *
 * @see LongProducer
 */
public interface IntLongFunction<R> {

	/**
	 * 分别输入int参数和long参数产生结果。
	 *
	 * @return 返回结果
	 */
	R apply(final int i, final long l);

	/**
	 * 辅助创建函数（返回函数）的工具类。
	 */
	class Functions {

		private Functions() {
		}

		/**
		 * 封装一个long参数生产者，忽略int参数。
		 *
		 * @param longProducer 只使用long参数的生产者
		 * @param <R> 生产者生产的结果类型
		 *
		 * @return 返回封装函数
		 */
		public static <R> IntLongFunction<R> fromLongProducer(final LongProducer<? extends R> longProducer) {
			Preconditions.requireNonNull(longProducer);

			return new IntLongFunction<R>() {
				@Override
				public R apply(final int i, final long l) {
					return longProducer.produce(l);
				}
			};
		}
	}
}
