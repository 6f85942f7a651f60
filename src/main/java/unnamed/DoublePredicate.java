/*
 * Tests a primitive double without boxing it and answers whether it matches.
 */
package unnamed;

public interface DoublePredicate {
    boolean test(double value);
}
