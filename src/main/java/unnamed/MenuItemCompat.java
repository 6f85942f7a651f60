/*
 * Static helpers that pass content description and tooltip text to a SupportMenuItem and return
 * whatever item that call returns.
 */
package unnamed;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemCompat {
    public static MenuItem setContentDescriptionCompat(SupportMenuItem menuItem, CharSequence text) {
        return menuItem.setContentDescription(text);
    }

    public static MenuItem setTooltipTextCompat(SupportMenuItem menuItem, CharSequence text) {
        return menuItem.setTooltipText(text);
    }
}
