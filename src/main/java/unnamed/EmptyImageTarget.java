/*
 * A Glide Target that ignores every callback and keeps no state, so any image, placeholder or
 * error drawable delivered to it is dropped and lifecycle events have no effect.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class EmptyImageTarget implements Target<Object> {
    public void onLoadStarted(Drawable placeholder) {
    }

    public void onLoadFailed(Drawable errorDrawable) {
    }

    public void onResourceReady(Object resource, Transition<? super Object> transition) {
    }

    public void onLoadCleared(Drawable placeholder) {
    }

    /**
     * Never invokes cb, so this target never reports a size to Glide.
     */
    public void getSize(SizeReadyCallback cb) {
    }

    public void setRequest(Request request) {
    }

    /**
     * Always null, because setRequest does not store the request it is given.
     */
    public Request getRequest() {
        return null;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void removeCallback(SizeReadyCallback cb) {
    }
}
