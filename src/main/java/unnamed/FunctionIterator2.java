/*
 * Endless iterator: computeNext returns first, then mapper(first), mapper(mapper(first)) and so
 * on, and hasNext is always true.
 */
package unnamed;

/**
 * 一个无限的迭代器
 */
public class FunctionIterator2<T> extends AbstractIterator<T> {
    private final ValueMapper<T> mapper;
    private T current;

    public FunctionIterator2(T first, ValueMapper<T> mapper) {
        this.mapper = mapper;
        this.current = first;
    }

    @Override
    public T computeNext() {
        T result = this.current;
        // The mapper runs one step ahead of the value returned.
        this.current = mapper.apply(result);
        return result;
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
