/*
 * Supplies a numeric weight, as a double, for a given ad type.
 */
package unnamed;

public interface AdWeightProvider {
    double getWeight(int adType);
}
