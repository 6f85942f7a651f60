/*
 * Stores the application context rather than the one passed in, so a client cannot keep an
 * activity alive; getBaseUrl defaults to empty.
 */
package unnamed;

import android.content.Context;

/** Base of the HTTP clients that build their own URLs: keeps the application context. */
public abstract class BaseApi {
    public final Context context;

    protected BaseApi(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The server address the client talks to; none unless the client names one. */
    public String getBaseUrl() { return ""; }
}
