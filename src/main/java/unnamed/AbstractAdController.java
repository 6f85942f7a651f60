/*
 * Base class for ad controllers. It keeps the AdRequestBuilder given at construction and passes
 * event-listener registration on to it. Subclasses supply loading, preloading, showing, the
 * lifecycle hooks, status checks and teardown.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

public abstract class AbstractAdController {

    /**
     * Set once in the constructor and never replaced, so every listener registered later goes to
     * this same builder.
     */
    private final AdRequestBuilder delegate;

    public AbstractAdController(AdRequestBuilder requestBuilder) {
        delegate = requestBuilder;
    }

    public void registerListener(AdEventListener listener) {
        delegate.setEventListener(listener);
    }

    public AdRequestBuilder getDelegate() {
        return delegate;
    }

    public abstract void load();

    public abstract void preload(Activity activity);

    /**
     * Receives its own builder argument, which may differ from the one returned by getDelegate().
     */
    public abstract void showAd(Activity activity, @NonNull AdRequestBuilder delegate);

    public abstract void onResume(Activity activity);

    public abstract void pause();

    public abstract void resume();

    public abstract boolean isLoaded();

    public abstract void destroy();

    public abstract AdInfo3 getAdInfo();

    public abstract void release();

    public abstract void close();


}
