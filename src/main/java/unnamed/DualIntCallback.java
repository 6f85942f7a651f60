/*
 * Callback that takes two ints, with factories that build one from two IntConsumers or chain two
 * callbacks.
 */
package unnamed;

public interface DualIntCallback {
   void onIntPair(int a, int b);

   public static final class Callbacks {
      private Callbacks() {
      }

      /**
       * Sends a to first and b to second; a null consumer is skipped, so its value is ignored.
       */
      public static DualIntCallback ofConsumers(IntConsumer first, IntConsumer second) {
         return new DualIntCallback() {
            @Override
            public void onIntPair(int a, int b) {
               if (first != null) {
                  first.accept(a);
               }

               if (second != null) {
                  second.accept(b);
               }

            }
         };
      }

      /**
       * Calls first and then second with the same pair. Neither is null-checked, so a null
       * callback throws only when the pair is delivered.
       */
      public static DualIntCallback andThen(final DualIntCallback first, final DualIntCallback second) {
         return new DualIntCallback() {
            @Override
            public void onIntPair(int a, int b) {
               first.onIntPair(a, b);
               second.onIntPair(a, b);
            }
         };
      }
   }
}
