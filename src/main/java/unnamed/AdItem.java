/*
 * Immutable value that names one item to load with a single string fixed at construction.
 */
package unnamed;

/**
 * 一条要加载的广告：text 是它的广告位 ID。
 */
public class AdItem {
    private final String text;

    public AdItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
