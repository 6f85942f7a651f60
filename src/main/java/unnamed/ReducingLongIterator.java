/*
 * Produces a running fold of a long iterator: the initial value comes first, then each source
 * element is combined with the previous result.
 */
package unnamed;

public class ReducingLongIterator extends PrimitiveIterators.LongIterator {
   private final PrimitiveIterators2.LongIterator sourceIterator;
   private final long initialValue;
   private final LongReducer reducer;

   public ReducingLongIterator(PrimitiveIterators2.LongIterator sourceIterator, long initialValue, LongReducer reducer) {
      this.sourceIterator = sourceIterator;
      this.initialValue = initialValue;
      this.reducer = reducer;
   }

   @Override
   public void computeNext() {
      // While fetched is false the initial value is emitted without reading the source, so an
      // empty source still yields one value.
      if (!this.fetched) {
         this.hasNextValue = true;
         this.value = this.initialValue;
      } else if (this.hasNextValue = this.sourceIterator.hasNext()) {
         // With initial 0, an adding reducer and source 1, 2, 3 this yields 0, 1, 3, 6.
         long next = this.sourceIterator.next();
         this.value = this.reducer.combine(this.value, next);
      }

   }
}
