/*
 * Immutable holder for one piece of text, fixed at construction and read through getText.
 */
package unnamed;

/**
 * 广告事件的来源：以它的文字作为事件名上报（{@link StatReporter}）
 */
public class AdTextContent {
    private final String text;

    public AdTextContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
