/*
 * Each flag is its own bit, so OR combines them; defaultOption gives 1 | 2 = 3, both on.
 */
package unnamed;

/** The web settings a page's web view switches on: flags for QuanWebView.setOption. */
public final class WebViewDefaults {
    public static final int JAVASCRIPT = 1;
    public static final int DOM_STORAGE = 2;

    private WebViewDefaults() {
    }

    public static int defaultOption() {
        return JAVASCRIPT | DOM_STORAGE;
    }
}
