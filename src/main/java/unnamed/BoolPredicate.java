package unnamed;

public interface BoolPredicate {

  boolean test(boolean previousResult);

  public static class BoolPredicates {

    private BoolPredicates() {
    }

    /**
     * Returns a boolean predicate whether the first predicate's result,
     * bitwise XORed with the result of the second predicate.
     * <p>
     *
     * @param a First boolean predicate
     *
     * @param b Second boolean predicate
     *
     * @return A boolean predicate that represents the
     * logical XOR of the two predicates
     */
    public static BoolPredicate xor(final BoolPredicate a, final BoolPredicate b) {
      return new BoolPredicate() {
        @Override
        public boolean test(boolean result) {
          return a.test(result) ^ b.test(result);
        }
      };
    }

    /**
     * Returns a boolean predicate whether both predicates
     * evaluate to true, like the <b>&&</b> operator.
     * <p>
     *
     * @param a First boolean predicate
     *
     * @param b Second boolean predicate
     *
     * @return A boolean predicate that represents the
     * logical AND of the two predicates
     */
    public static BoolPredicate and(final BoolPredicate a, final BoolPredicate b) {
      return new BoolPredicate() {
        @Override
        public boolean test(boolean result) {
          return a.test(result) && b.test(result);
        }
      };
    }

    /**
     * Returns a boolean predicate whether the passed
     * predicate evaluates to false, like the <b>!</b> operator.
     * <p>
     *
     * @param a A boolean predicate
     *
     * @return A boolean predicate that represents the
     * logical NOT of the predicate
     */
    public static BoolPredicate not(final BoolPredicate a) {
      return new BoolPredicate() {
        @Override
        public boolean test(boolean result) {
          return !a.test(result);
        }
      };
    }

    /**
     * Returns a boolean predicate that, when called, will return
     * the passed parameter. i.e if true is passed, then
     * the predicate will return true;
     * <p>
     *
     * @return An identity boolean predicate
     */

    public static BoolPredicate identity() {
      return new BoolPredicate() {
        @Override
        public boolean test(boolean result) {
          return result;
        }
      };
    }

    /**
     * Returns a boolean predicate whether either predicate must
     * evaluate to true, like the <b>||</b> operator.
     * <p>
     *
     * @param a First boolean predicate
     *
     * @param b Second boolean predicate
     *
     * @return A boolean predicate that represents the
     * logical OR of the two predicates
     */

    public static BoolPredicate or(final BoolPredicate a, final BoolPredicate b) {
      return new BoolPredicate() {
        @Override
        public boolean test(boolean result) {
          return a.test(result) || b.test(result);
        }
      };
    }

  }

}
