/*
 * Immutable wrapper around one string, fixed at construction and returned as is.
 */
package unnamed;

/** 广告位本次加载出的广告：广告源的广告 ID，上报时作为广告 ID */
public class AdInfo {
    private final String rawText;

    public AdInfo(String rawText) {
        this.rawText = rawText;
    }

    public String getRawText() {
        return rawText;
    }
}
