/*
 * Exposes the bidding test settings through static getters. A null price means that limit is off,
 * so check hasMaxPrice or hasMinPrice before unboxing a getter's result.
 */
package unnamed;

/** 竞价测价配置：调试时限定竞价源的最高价/最低价；未配置时都不生效 */
public class BiddingConfig {
    private static Double maxPrice;
    private static Double minPrice;
    private static boolean nativeMode;
    private static boolean cpm;

    public static boolean isNativeMode() { return nativeMode; }

    public static boolean isCpm() { return cpm; }

    public static boolean hasMaxPrice() { return maxPrice != null; }

    public static boolean hasMinPrice() { return minPrice != null; }

    public static Double getMaxPrice() { return maxPrice; }

    public static Double getMinPrice() { return minPrice; }
}
