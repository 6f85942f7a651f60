package unnamed;

public interface ChainableFunction<T, R> {
    /**
     * 连接两个函数形成一个新函数。
     *
     * @param next 要执行的下一个函数
     * @param <V>  要执行的下一个函数返回的结果类型
     * @return 一个新函数，其中 {@code next} 在当前函数之后执行
     */
    <V> ChainableFunction<T, V> andThen(ChainableFunction<? super R, ? extends V> next);

    /**
     * 将给定函数连接到当前函数以形成新函数。
     *
     * @param before 要应用的函数
     * @param <V>    要应用的函数的输入类型
     * @return 一个新函数，其中 {@code before} 在当前函数之前执行
     */
    <V> ChainableFunction<V, R> compose(ChainableFunction<? super V, ? extends T> before);

    /**
     * 将此函数应用于给定的输入参数。
     *
     * @param t 函数参数
     * @return 函数结果
     */
    R apply(T t);
}
