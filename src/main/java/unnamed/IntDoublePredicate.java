/*
 * Predicate over an int index and a double value.
 */
package unnamed;

public interface IntDoublePredicate {
   boolean test(int index, double value);

   public static final class Predicates {
      private Predicates() {
      }

      /**
       * Adapts a value-only DoublePredicate by ignoring the index. A null predicate is rejected
       * when the adapter is created rather than when test is called.
       */
      public static IntDoublePredicate of(final DoublePredicate predicate) {
         Preconditions.checkNotNull(predicate);
         return new IntDoublePredicate() {
            @Override
            public boolean test(int i, double item) {
               return predicate.test(item);
            }
         };
      }
   }
}
