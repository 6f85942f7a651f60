/*
 * Wraps an indexed int iterator and yields only the elements whose source index and value the
 * predicate accepts, looking one element ahead. hasNext finds and caches the next match, and
 * nextInt hands out the cached value and clears the ready flag so the following call searches
 * again.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteredIterator2 extends PrimitiveIterators2.IntegerIterator {
   private boolean hasNextValue;
   private boolean nextReady;
   private int nextValue;
   private final IteratorAdapters.IndexedIntIterator source;
   private final IntPairMatcher predicate;

   public FilteredIterator2(IteratorAdapters.IndexedIntIterator source, IntPairMatcher predicate) {
      this.source = source;
      this.predicate = predicate;
   }

   // Advances the source until an element accepted by the predicate is found
   private void findNext() {
      while(true) {
         if (this.source.hasNext()) {
            // The index is read before next() so that the predicate sees the position of the
            // element being consumed.
            int index = this.source.getIndex();
            this.nextValue = this.source.next();
            if (!this.predicate.matches(index, this.nextValue)) {
               continue;
            }

            this.hasNextValue = true;
            return;
         }

         this.hasNextValue = false;
         return;
      }
   }

   @Override
   public boolean hasNext() {
      if (!this.nextReady) {
         this.findNext();
         // Repeated hasNext calls reuse the cached result and do not advance the source again.
         this.nextReady = true;
      }

      return this.hasNextValue;
   }

   @Override
   public int nextInt() {
      if (!this.nextReady) {
         this.hasNextValue = this.hasNext();
      }

      if (this.hasNextValue) {
         this.nextReady = false;
         return this.nextValue;
      } else {
         throw new NoSuchElementException();
      }
   }
}
