package unnamed;

import java.util.Comparator;

/**
 * Performs a binary operation comparing the two input values and returning the the maximum or minimum value, according
 * to a supplied {@link Comparator}.
 */
public interface BinaryComparatorOperator<T> extends Function2Like<T, T, T> {

    /**
     * Different ways to get a {@link BinaryComparatorOperator}.
     */
    public static class Extremes {
        private Extremes() {}

        /**
         * Performs a binary operation comparing the two input values and returning the maximum value, according
         * to a supplied {@link Comparator}.
         */
        public static <T> BinaryComparatorOperator<T> maxBy(final Comparator<? super T> comparator) {
            Preconditions.requireNonNull(comparator);
            return new BinaryComparatorOperator<T>() {
                @Override
                public T apply(T left, T right) {
                    return comparator.compare(left, right) < 0 ? right : left;
                }
            };
        }

        /**
         * Performs a binary operation comparing the two input values and returning the minimum value, according
         * to a supplied {@link Comparator}.
         */
        public static <T> BinaryComparatorOperator<T> minBy(final Comparator<? super T> comparator) {
            Preconditions.requireNonNull(comparator);
            return new BinaryComparatorOperator<T>() {
                @Override
                public T apply(T left, T right) {
                    return comparator.compare(left, right) > 0 ? right : left;
                }
            };
        }
    }
}
