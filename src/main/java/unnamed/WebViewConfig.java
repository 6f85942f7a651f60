/*
 * No config object is built: Builder only carries the WebViewBridge it was given, and build
 * returns that same bridge.
 */
package unnamed;

/** Settings of the web page layer: which bridge serves the pages' loads and resources. */
public final class WebViewConfig {
    private WebViewConfig() {
    }

    public static final class Builder {
        private final WebViewBridge bridge;

        public Builder(WebViewBridge bridge) {
            this.bridge = bridge;
        }

        public WebViewBridge build() {
            return bridge;
        }
    }
}
