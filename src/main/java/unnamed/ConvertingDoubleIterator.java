/*
 * Adapts an int iterator into a double iterator: each int the source yields is turned into the
 * weight the provider returns for it. The result is lazy and has the same length as the source.
 */
package unnamed;

public class ConvertingDoubleIterator extends PrimitiveIterators2.DoubleIterator {
   private final PrimitiveIterators2.IntegerIterator source;
   private final AdWeightProvider weightProvider;

   public ConvertingDoubleIterator(final PrimitiveIterators2.IntegerIterator source, final AdWeightProvider weightProvider) {
      this.source = source;
      this.weightProvider = weightProvider;
   }

   @Override
   public boolean hasNext() {
      return this.source.hasNext();
   }

   @Override
   public double nextDouble() {
      return this.weightProvider.getWeight(this.source.nextInt());
   }
}
