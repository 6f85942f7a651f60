/*
 * Two callbacks, onShow and onClose, each given a Context and the AdInfo2 that receives the
 * outcome.
 */
package unnamed;

import android.content.Context;

/** Alipay sign-in for the account pages: onClose starts the authorisation, whose result goes to the callback. */
public interface AdActionListener {
    void onShow(Context context, AdInfo2 callback);

    void onClose(Context context, AdInfo2 callback);
}
