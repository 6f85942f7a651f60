/*
 * Endless iterator: hasNext always reports true and each computed element is a fresh supplier
 * call, so callers must stop it themselves.
 */
package unnamed;

public class CallbackValueIterator<T> extends AbstractIterator<T> {
    private final ValueEvaluator<T> supplier;

    public CallbackValueIterator(ValueEvaluator<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T computeNext() {
        return supplier.get();
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
