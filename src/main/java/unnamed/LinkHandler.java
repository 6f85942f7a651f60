/*
 * Abstract link handler; the boolean from handle tells whether it took the link.
 */
package unnamed;

import android.content.Context;

/**
 * 链接处理器：能处理就处理并返回 true
 */
public abstract class LinkHandler {
    public abstract boolean handle(Context context, String link);
}
