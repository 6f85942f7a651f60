/*
 * Immutable holder for a page title; the private constructor leaves create as the only way to
 * build one.
 */
package unnamed;

/**
 * 页面标题栏的设置（BaseTransparentActivity.titleBarOptions）
 */
public class TitleBarOptions {

    private final String title;

    private TitleBarOptions(String title) {
        this.title = title;
    }

    public static TitleBarOptions create(String title) {
        return new TitleBarOptions(title);
    }

    public String getTitle() {
        return title;
    }
}
