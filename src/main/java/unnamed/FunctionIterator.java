/*
 * Adapts an int iterator into an iterator of objects by passing each int through the mapper only
 * when the element is computed.
 */
package unnamed;

public class FunctionIterator<R> extends AbstractIterator<R> {
   private final PrimitiveIterators2.IntegerIterator iterator;
   private final SafeIntFunction<? extends R> mapper;

   public FunctionIterator(PrimitiveIterators2.IntegerIterator iterator, SafeIntFunction<? extends R> mapper) {
      this.iterator = iterator;
      this.mapper = mapper;
   }

   @Override
   public R computeNext() {
      return this.mapper.apply(this.iterator.nextInt());
   }

   @Override
   public boolean hasNext() {
      // Only asks the source, so ending and element count match the source exactly.
      return this.iterator.hasNext();
   }
}
