/*
 * Lazily filters a CountingIterator with a predicate that also sees each element's position.
 * hasNext finds the next matching item and caches it along with a flag. next returns that item and
 * clears the flag, so the following hasNext searches the source again. Removal is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilterIterator<T> implements Iterator<T> {
   private final CountingIterator<? extends T> source;
   private final IndexedPredicate<? super T> predicate;
   private boolean hasNextValue;
   private boolean nextComputed;
   private T nextItem;

   public FilterIterator(CountingIterator<? extends T> source, IndexedPredicate<? super T> predicate) {
      this.source = source;
      this.predicate = predicate;
   }

   /**
    * Reads the position before calling next on the source, so the predicate gets the index of the
    * item about to be taken. Items that fail are skipped until one passes or the source runs out.
    */
   private void advance() {
      while(true) {
         if (this.source.hasNext()) {
            int i = this.source.getPosition();
            this.nextItem = this.source.next();
            if (!this.predicate.test(i, this.nextItem)) {
               continue;
            }

            this.hasNextValue = true;
            return;
         }

         this.hasNextValue = false;
         return;
      }
   }

   /**
    * Repeated calls without next do not advance the source, because the search result stays
    * cached.
    */
   public boolean hasNext() {
      if (!this.nextComputed) {
         this.advance();
         this.nextComputed = true;
      }

      return this.hasNextValue;
   }

   /**
    * Calling next without hasNext still runs the search first. Once no matching item remains it
    * throws NoSuchElementException.
    */
   public T next() {
      if (!this.nextComputed) {
         this.hasNextValue = this.hasNext();
      }

      if (!this.hasNextValue) {
         throw new NoSuchElementException();
      } else {
         this.nextComputed = false;
         return this.nextItem;
      }
   }

   public void remove() {
      throw new UnsupportedOperationException("remove not supported");
   }
}
