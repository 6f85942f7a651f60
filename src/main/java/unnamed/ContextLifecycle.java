/*
 * Adds hooks to AdBase for attaching and detaching an Android Context.
 */
package unnamed;

import android.content.Context;

public abstract interface ContextLifecycle extends AdBase {
    public void attachContext(Context context);

    public void detachContext(Context context);
}
