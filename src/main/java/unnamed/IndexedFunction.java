/*
 * A function that takes an element together with its integer index. fromFunction adapts a plain
 * Transformer by ignoring the index, and checks the Transformer when adapting.
 */
package unnamed;

public interface IndexedFunction<T, R> {

   R apply(int index, T value);

   class IndexedFunctions {
      private IndexedFunctions() {
      }

      public static <T, R> IndexedFunction<T, R> fromFunction(final Transformer<? super T, ? extends R> function) {
         Preconditions.checkNotNull(function);
         return new IndexedFunction<T, R>() {
            @Override
            public R apply(int index, T value) {
               return function.apply(value);
            }
         };
      }
   }
}
