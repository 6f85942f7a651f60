package unnamed;

/**
 * 用于判断long类型的值是否满足条件。
 * @param <E> 抛出的异常类型
 */
public interface ThrowingLongPredicate<E extends Throwable> {
    boolean test(long t) throws E;
}
