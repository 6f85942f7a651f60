/*
 * Pulls elements from a counting iterator. Once a value has been computed, it fetches the next one
 * only while the indexed predicate rejects the previous value at that value's position.
 */
package unnamed;

public class FilteringIterator2<T> extends ComputingIterator<T> {
   private final CountingIterator<? extends T> source;
   private final IndexedPredicate<? super T> predicate;

   public FilteringIterator2(CountingIterator<? extends T> source, IndexedPredicate<? super T> predicate) {
      this.source = source;
      this.predicate = predicate;
   }

   @Override
   public void computeNext() {
      hasValue = source.hasNext() && (!computed || !predicate.test(source.getPosition() - 1, nextValue));
      if (hasValue) {
         nextValue = source.next();
      }
   }
}
