/*
 * Placeholder for an ad source with no registered platform. It keeps the given name, init does
 * nothing, and isDisabled always reports true.
 */
package unnamed;

import android.content.Context;

/**
 * 没有注册的广告源：只有名字，停用，不初始化任何 SDK。
 */
public class NullAdSource extends AdRequest2 {
    private final String sourceName;

    public NullAdSource(String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public String getSourceName() {
        return sourceName;
    }

    @Override
    public void init(Context context, AdLoaderConfig config) {
    }

    @Override
    public boolean isDisabled() {
        return true;
    }
}
