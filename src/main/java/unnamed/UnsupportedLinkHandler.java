/*
 * Declines every context and URI, null included, without inspecting either.
 */
package unnamed;

import android.content.Context;

/**
 * 对任何链接都返回 false 的处理器。
 */
public class UnsupportedLinkHandler extends LinkHandler {
  @Override
  public boolean handle(Context context, String uri) {
    return false;
  }
}
