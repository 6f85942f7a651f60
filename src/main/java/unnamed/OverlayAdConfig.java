/*
 * Immutable holder for one overlayAd flag that is fixed at construction.
 */
package unnamed;

public class OverlayAdConfig {
    public final boolean overlayAd;

    public OverlayAdConfig(boolean overlayAd) {
        this.overlayAd = overlayAd;
    }
}
