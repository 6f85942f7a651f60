/*
 * Defines a single-method test plus a nested Predicates class of static combinators that wrap
 * predicates into new anonymous ones. All combinators evaluate only at test time. or, and, allOf
 * and anyOf short-circuit from left to right; xor always evaluates both operands; failSafe turns
 * any Throwable from a ThrowingPredicate into a fixed answer.
 */
package unnamed;

import java.util.Arrays;

public interface Predicate<T> {
    boolean test(T obj);

    class Predicates {
        private Predicates() {
        }

        public static <T> Predicate<T> or(final Predicate<? super T> a, final Predicate<? super T> b) {
            return new Predicate<T>() {
                @Override
                public boolean test(T obj) {
                    // b runs only when a is false.
                    return a.test(obj) || b.test(obj);
                }
            };
        }

        /**
         * Catches Throwable, so Errors as well as exceptions thrown by main yield result.
         */
        public static <T> Predicate<T> failSafe(final ThrowingPredicate<? super T, Throwable> main, final boolean result) {
            return new Predicate<T>() {
                @Override
                public boolean test(T obj) {
                    try {
                        return main.test(obj);
                    } catch (Throwable e) {
                        return result;
                    }
                }
            };
        }

        /**
         * A test that throws on a malformed value returns false instead of propagating.
         */
        public static <T> Predicate<T> failSafeDefaultFalse(final ThrowingPredicate<? super T, Throwable> main) {
            return failSafe(main, false);
        }

        public static <T> Predicate<T> and(final Predicate<? super T> a, final Predicate<? super T> b) {
            return new Predicate<T>() {
                @Override
                public boolean test(T obj) {
                    // b runs only when a is true.
                    return a.test(obj) && b.test(obj);
                }
            };
        }

        public static <T> Predicate<T> xor(final Predicate<? super T> a, final Predicate<? super T> b) {
            return new Predicate<T>() {
                @Override
                public boolean test(T obj) {
                    // Both operands always run; the result is true when exactly one of them holds.
                    return a.test(obj) ^ b.test(obj);
                }
            };
        }

        public static <T> Predicate<T> not(final Predicate<? super T> a) {
            return new Predicate<T>() {
                @Override
                public boolean test(T obj) {
                    return !a.test(obj);
                }
            };
        }

        /**
         * Preconditions checks a, b, the others array and each of its elements when the predicate
         * is built, not when it is tested. An empty others reduces the predicate to a and b.
         */
        public static <T> Predicate<T> allOf(final Predicate<? super T> a, final Predicate<? super T> b, final Predicate<? super T>... others) {
            Preconditions.checkNotNull(a);
            Preconditions.checkNotNull(b);
            Preconditions.checkNotNull(others);
            Preconditions.checkNoNullElements(Arrays.asList(others));
            return new Predicate<T>() {
                @Override
                public boolean test(T obj) {
                    // Stops at the first failing predicate; for example, a true and b false
                    // returns false without testing any of others.
                    boolean tmp = a.test(obj) && b.test(obj);
                    if (!tmp)
                        return false;
                    for (Predicate<? super T> p : others)
                        if (!p.test(obj))
                            return false;
                    return true;
                }
            };
        }

        public static <T> Predicate<T> anyOf(final Predicate<? super T> a, final Predicate<? super T> b, final Predicate<? super T>... others) {
            Preconditions.checkNotNull(a);
            Preconditions.checkNotNull(b);
            Preconditions.checkNotNull(others);
            Preconditions.checkNoNullElements(Arrays.asList(others));
            return new Predicate<T>() {
                @Override
                public boolean test(T obj) {
                    // Stops at the first passing predicate and returns false only when every one
                    // fails.
                    boolean tmp = a.test(obj) || b.test(obj);
                    if (tmp)
                        return true;
                    for (Predicate<? super T> p : others)
                        if (p.test(obj))
                            return true;
                    return false;
                }
            };
        }

        /**
         * Passes any non-null value, including an empty string or collection.
         */
        public static <T> Predicate<T> notNull() {
            return new Predicate<T>() {
                @Override
                public boolean test(T obj) {
                    return null != obj;
                }
            };
        }
    }
}
