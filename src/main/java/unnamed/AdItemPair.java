/*
 * Immutable holder pairing an optional start and end AdItemData, each with an optional
 * FloatAnimation; every field may be null and is set once by the constructor.
 */
package unnamed;

import androidx.annotation.Nullable;

public class AdItemPair {
    @Nullable
    public final AdItemData startItem;
    @Nullable
    public final AdItemData endItem;
    @Nullable
    public final FloatAnimation startExtra;
    @Nullable
    public final FloatAnimation endExtra;

    public AdItemPair(@Nullable AdItemData startItem, @Nullable AdItemData endItem, @Nullable FloatAnimation startExtra, @Nullable FloatAnimation endExtra) {
        this.startItem = startItem;
        this.endItem = endItem;
        this.startExtra = startExtra;
        this.endExtra = endExtra;
    }
}
