/*
 * Lazily flattens a source iterator: each element is mapped to a closeable Resource, and that
 * resource's items are returned in turn before the next element is mapped. computeNext fills the
 * nextValue and hasValue fields inherited from ComputingIterator, and at most one resource is open
 * at a time.
 */
package unnamed;

import java.util.Iterator;

/**
 * 按照指定的 {@link Transformer} 将每个元素转换为 {@link Resource}，并依次遍历其中的元素
 */
public class FlatMapIterator<T, R> extends ComputingIterator<R> {

    private final Iterator<? extends T> sourceIterator;
    private final Transformer<? super T, ? extends Resource<? extends R>> mapper;
    private Resource<? extends R> currentResource;
    private Iterator<? extends R> currentIterator;

    public FlatMapIterator(Iterator<? extends T> sourceIterator, Transformer<? super T, ? extends Resource<? extends R>> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public void computeNext() {
        if (currentIterator != null && currentIterator.hasNext()) {
            nextValue = currentIterator.next();
            hasValue = true;
            return;
        }
        // Example: a→[1,2], b→null, c→[], d→[3] yields 1, 2, 3. a's resource is closed when b is
        // mapped, a null result is skipped, c's empty resource is closed when d is mapped, and d's
        // is closed once the source runs out.
        while (sourceIterator.hasNext()) {
            if (currentIterator == null || !currentIterator.hasNext()) {
                if (currentResource != null) {
                    currentResource.close();
                    currentResource = null;
                }
                Resource<? extends R> resource = mapper.apply(sourceIterator.next());
                if (resource != null) {
                    currentIterator = resource.iterator();
                    currentResource = resource;
                }
            }
            if (currentIterator != null && currentIterator.hasNext()) {
                nextValue = currentIterator.next();
                hasValue = true;
                return;
            }
        }
        hasValue = false;
        if (currentResource != null) {
            currentResource.close();
            currentResource = null;
        }
    }
}
