/*
 * Holds a key made of a shape group list, a type character, a low and high weight and two
 * identifier strings. Only the character and the two strings feed the hash, through a static
 * helper that callers can use without building an instance.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AdCacheKey {
    private final List<ShapeGroup> items;
    private final char typeCode;
    private final double weightLow;
    private final double weightHigh;
    private final String placementId;
    private final String appId;

    public AdCacheKey(List<ShapeGroup> items, char typeCode, double weightLow, double weightHigh,
                      String placementId, String appId) {
        this.items = items;
        this.typeCode = typeCode;
        this.weightLow = weightLow;
        this.weightHigh = weightHigh;
        this.placementId = placementId;
        this.appId = appId;
    }

    /**
     * 直接计算哈希码的工具方法，不依赖 items 字段。
     */
    public static int computeHash(char typeCode, String appId, String placementId) {
        // Combines the three values in base 31, so appId and placementId must be non-null. For
        // example, typeCode 'a' (97) with an appId hash of 1 and a placementId hash of 2 gives
        // (97*31+1)*31+2 = 93250.
        return (typeCode * 31 + appId.hashCode()) * 31 + placementId.hashCode();
    }

    public List<ShapeGroup> getItems() {
        return items;
    }

    @Override
    public int hashCode() {
        return computeHash(typeCode, appId, placementId);
    }

    public double getWeightHigh() {
        return weightHigh;
    }
}
