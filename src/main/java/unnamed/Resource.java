/*
 * A single-use sequence: the iterator is shared, so a second pass finds nothing left.
 */
package unnamed;

import java.io.Closeable;
import java.util.Collections;
import java.util.Iterator;

/** A sequence of elements read once through its iterator; close() runs the close handler. */
public class Resource<T> implements Closeable {
    private final Iterator<? extends T> iterator;
    private final Runnable closeHandler;

    /**
     * Private, so the static factories are the only way to build one.
     */
    private Resource(Iterator<? extends T> iterator, Runnable closeHandler) {
        this.iterator = iterator;
        this.closeHandler = closeHandler;
    }

    public static <T> Resource<T> empty() {
        // Both factories pass no handler, so calling close() on their results does nothing.
        return new Resource<T>(Collections.<T>emptyIterator(), null);
    }

    public static <T> Resource<T> of(T element) {
        // singletonList accepts null, so of(null) yields one null element.
        return new Resource<T>(Collections.singletonList(element).iterator(), null);
    }

    public Iterator<? extends T> iterator() {
        return iterator;
    }

    @Override
    public void close() {
        if (closeHandler != null) {
            closeHandler.run();
        }
    }
}
