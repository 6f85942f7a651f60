/*
 * Adapts an object iterator into a primitive int iterator. Each element is mapped lazily by the
 * mapper, and each nextInt call consumes exactly one underlying element.
 */
package unnamed;

import java.util.Iterator;

public class MappedIntIterator2<T> extends PrimitiveIterators2.IntegerIterator {

  private final Iterator<? extends T> iterator;
  private final ToIntMapper<? super T> mapper;

  public MappedIntIterator2(Iterator<? extends T> iterator, ToIntMapper<? super T> mapper) {
    this.iterator = iterator;
    this.mapper = mapper;
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public int nextInt() {
    return mapper.apply(iterator.next());
  }
}
