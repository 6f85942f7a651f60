/*
 * Loads bitmaps through a Volley request queue on the main thread, answering from an ImageCache
 * when it can and sharing one network request among callers who ask for the same key.
 * getWithScaleType builds a key from URL, size and scale type and returns a cached bitmap at once.
 * Otherwise it attaches a new ImageContainer to an existing BatchedRequest in inFlightRequests or
 * batchedResponses, or starts a new ImageRequest. On completion, onGetImageSuccess or
 * onGetImageError moves the BatchedRequest from inFlightRequests to batchedResponses, and one
 * delayed main-looper runnable delivers every batched result and then clears the batch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BitmapLoader
{

    private final RequestQueue requestQueue;
    private final ImageCache imageCache;

    /**
     * Window before batched results are delivered: all responses that arrive within it go out in
     * one main-thread post. setBatchDelay changes only posts made after the call.
     */
    private int batchDelayMs = 100;
    /**
     * Requests sent but not yet answered, keyed by cache key; each entry holds every container
     * waiting on that key.
     */
    private final HashMap<String, BatchedRequest> inFlightRequests = new HashMap<>();
    /**
     * Finished requests waiting for the delayed delivery runnable; a key here still takes new
     * containers, so late callers share the same result.
     */
    private final HashMap<String, BatchedRequest> batchedResponses = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null while a delivery is posted; batchResponse checks it so at most one runnable is
     * pending, and the runnable sets it back to null when done.
     */
    private Runnable pendingRunnable;

    public BitmapLoader(RequestQueue queue, ImageCache imageCache)
    {
        requestQueue = queue;
        this.imageCache = imageCache;
    }

    public static HashMap getInFlightRequests(BitmapLoader bitmaploader)
    {
        return bitmaploader.inFlightRequests;
    }

    public static HashMap getBatchedResponses(BitmapLoader bitmaploader)
    {
        return bitmaploader.batchedResponses;
    }

    /**
     * The key joins width, height, scale-type ordinal and URL in that order, so the same URL at
     * another size or scale type is cached and fetched separately; the capacity s.length() + 12
     * only presizes the builder.
     */
    private static String createCacheKey(String s, int i, int j, android.widget.ImageView.ScaleType scaletype) {
        return (new StringBuilder(s.length() + 12)).append("").append(i).append("").append(j).append("").append(scaletype.ordinal()).append(s).toString();
    }

    /**
     * A resource id of 0 means leave the view as it is, for both the default and the error image.
     */
    public static ImageListener getImageListener(final ImageView view, final int defaultImageResId, final int errorImageResId) {
        return new ImageListener() {
            @Override
            public void onError(VolleyError error) {
                if (errorImageResId != 0) {
                    view.setImageResource(errorImageResId);
                }
            }

            @Override
            public void onResponse(ImageContainer imagecontainer, boolean flag) {
                // getWithScaleType first calls onResponse with a container that has no bitmap, so
                // this branch shows the default image until the real bitmap is delivered.
                if (imagecontainer.getBitmap() != null) {
                    view.setImageBitmap(imagecontainer.getBitmap());
                } else if (defaultImageResId != 0) {
                    view.setImageResource(defaultImageResId);
                }
            }
        };
    }

    public static Runnable setPendingRunnable(BitmapLoader bitmaploader, Runnable runnable) {
        bitmaploader.pendingRunnable = runnable;
        return runnable;
    }

    /**
     * Adds a finished request to the batch; if a delivery is already pending, the response simply
     * waits in the map and goes out with that same run.
     */
    private void batchResponse(String s, BatchedRequest batchedrequest) {
        batchedResponses.put(s, batchedrequest);
        if (pendingRunnable == null) {
            Runnable batchRunnable = new Runnable() {
                public void run() {
                        for (Iterator iterator = getBatchedResponses(BitmapLoader.this).values().iterator(); iterator.hasNext(); ) {
                            BatchedRequest batchedrequest = (BatchedRequest)iterator.next();
                            Iterator iterator1 = BatchedRequest.getContainers(batchedrequest).iterator();
                            while (iterator1.hasNext()) {
                                ImageContainer imagecontainer = (ImageContainer)iterator1.next();
                                if (imagecontainer.listener != null) {
                                    // Every container of one request gets the same outcome; the
                                    // bitmap is stored in the container before its listener runs,
                                    // so getBitmap works inside onResponse.
                                    if (batchedrequest.getError() == null) {
                                        imagecontainer.bitmap = BatchedRequest.getBitmap(batchedrequest);
                                        imagecontainer.listener.onResponse(imagecontainer, false);
                                    } else {
                                        imagecontainer.listener.onErrorResponse(batchedrequest.getError());
                                    }
                                }
                            }
                        }

                        // Clearing the map and resetting pendingRunnable after delivery lets the
                        // next response start a new batch and post a new runnable.
                        getBatchedResponses(BitmapLoader.this).clear();
                        setPendingRunnable(BitmapLoader.this, null);
                }
            };
            pendingRunnable = batchRunnable;
            mainHandler.postDelayed(batchRunnable, batchDelayMs);
        }
    }

    public interface ImageCache
    {

        @Nullable
        Bitmap getBitmap(String s);

        void putBitmap(String s, Bitmap bitmap);
    }

    public interface ImageListener extends ApiCallbacks.ErrorListener
    {

        void onResponse(ImageContainer imagecontainer, boolean flag);
    }

    public void setBatchDelay(int i)
    {
        batchDelayMs = i;
    }
    
    public boolean isCached(String s, int i, int j)
    {
        // Uses CENTER_INSIDE, the same scale type get and getWithSize use, so the check targets
        // the key those calls fill.
        return isCachedWithType(s, i, j, android.widget.ImageView.ScaleType.CENTER_INSIDE);
    }

    @MainThread
    public boolean isCachedWithType(String s, int i, int j, android.widget.ImageView.ScaleType scaletype)
    {
        ThreadAssert.assertMainThread();
        String cacheKey = createCacheKey(s, i, j, scaletype);
        // Only a bitmap already in the cache counts; a request still in flight or waiting for
        // delivery reports false.
        return imageCache.getBitmap(cacheKey) != null;
    }

    public ImageContainer get(String s, ImageListener imagelistener)
    {
        // Width and height 0 are passed unchanged to ImageRequest as the size bounds.
        return getWithSize(s, imagelistener, 0, 0);
    }

    public ImageContainer getWithSize(String s, ImageListener imagelistener, int i, int j)
    {
        return getWithScaleType(s, imagelistener, i, j, android.widget.ImageView.ScaleType.CENTER_INSIDE);
    }

    @MainThread
    public ImageContainer getWithScaleType(final String requestUrl, ImageListener imagelistener, int i, int j, android.widget.ImageView.ScaleType scaletype)
    {
        ThreadAssert.assertMainThread();
        final String cacheKey = createCacheKey(requestUrl, i, j, scaletype);
        final Bitmap cachedBitmap = imageCache.getBitmap(cacheKey);
        // On a cache hit the listener runs synchronously with true. The container has no cache key
        // and no listener, so cancelRequest on it does nothing.
        if (cachedBitmap != null)
        {
            ImageContainer imagecontainer = new ImageContainer(cachedBitmap, requestUrl, null, null);
            imagelistener.onResponse(imagecontainer, true);
            return imagecontainer;
        }
        // On a miss the listener is still called at once with an empty container, letting the
        // caller show a placeholder before the fetch ends.
        final ImageContainer imageContainer = new ImageContainer(null, requestUrl, cacheKey, imagelistener);
        imagelistener.onResponse(imageContainer, true);

        // Checks both maps, so a request that has finished but is not yet delivered still serves
        // the new caller in the next batch instead of being downloaded again.
        BatchedRequest batchedRequest = inFlightRequests.get(cacheKey);
        if (batchedRequest == null)
            batchedRequest = batchedResponses.get(cacheKey);
        if (batchedRequest != null)
        {
            batchedRequest.addContainer(imageContainer);
            return imageContainer;
        }
        Request<Bitmap> request = makeImageRequest(requestUrl, i, j, scaletype, cacheKey);
        requestQueue.add(request);
        // The map entry is created with this caller's container as the first of its list; later
        // callers for the same key join it.
        inFlightRequests.put(cacheKey, new BatchedRequest(request, imageContainer));
        return imageContainer;
    }

        /**
         * Decodes into RGB_565 within maxWidth and maxHeight using scaleType. Results are routed
         * by cacheKey, not by request object, so success and error look up the shared entry in
         * inFlightRequests.
         */
        public Request<Bitmap> makeImageRequest(final String requestUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, final String cacheKey) {

        Request<Bitmap> request = new ImageRequest(requestUrl, new ApiCallbacks.ResponseListener<Bitmap>()
        { // success
            @Override
            public void onResponse(final Bitmap response) {
                onGetImageSuccess(cacheKey, response);
            }
        }, maxWidth, maxHeight, scaleType, Bitmap.Config.RGB_565, new ApiCallbacks.ErrorListener() { // error
            @Override
            public void onError(final VolleyError error) {
                onGetImageError(cacheKey, error);
            }
        });
        return request;
    }


    public void onGetImageSuccess(final String cacheKey, final Bitmap response) {
        // The bitmap is cached before the lookup. If every container cancelled and the entry is
        // gone, the bitmap is still cached but no listener is called.
        imageCache.putBitmap(cacheKey, response);

        final BatchedRequest request = BitmapLoader.this.inFlightRequests.remove(cacheKey);
        if (request != null) {
            BatchedRequest.setBitmap(request, response);
            BitmapLoader.this.batchResponse(cacheKey, request);
        }

    }

    public void onGetImageError(final String cacheKey, final VolleyError error) {

        // Errors are not cached; removing the entry means a later get for this key starts a fresh
        // request.
        final BatchedRequest request = BitmapLoader.this.inFlightRequests.remove(cacheKey);
        if (request != null) {
            request.setError(error);
            BitmapLoader.this.batchResponse(cacheKey, request);
        }
    }

    public class ImageContainer
    {

        private final String requestUrl;
        private final ImageListener listener;
        private Bitmap bitmap;
        private final String cacheKey;

        @MainThread
        public void cancelRequest()
        {
            ThreadAssert.assertMainThread();
            // Containers made on a cache hit have no listener and are in neither map, so there is
            // nothing to cancel.
            if (listener == null)
            {
                return;
            }
            else
            {
                BatchedRequest batchedrequest = (BatchedRequest)BitmapLoader.getInFlightRequests(BitmapLoader.this).get(cacheKey);
                if (batchedrequest != null)
                {
                    // Example: two views wait on one key; the first cancel leaves one container
                    // and the fetch goes on, the second empties the list, which cancels the
                    // request, and the entry is dropped.
                    if (batchedrequest.removeContainer(this))
                        BitmapLoader.getInFlightRequests(BitmapLoader.this).remove(cacheKey);
                } else
                {
                    batchedrequest = (BatchedRequest)BitmapLoader.getBatchedResponses(BitmapLoader.this).get(cacheKey);
                    if (batchedrequest != null)
                    {
                        // For a finished request this removes the container before the delivery
                        // runnable reaches it, so its listener is never called; an emptied entry
                        // is removed from the batch.
                        batchedrequest.removeContainer(this);
                        if (BatchedRequest.getContainers(batchedrequest).size() == 0)
                            BitmapLoader.getBatchedResponses(BitmapLoader.this).remove(cacheKey);
                        return;
                    }
                }
            }
        }

        public Bitmap getBitmap()
        {
            return bitmap;
        }

        public String getRequestUrl()
        {
            return requestUrl;
        }

        public ImageContainer(Bitmap bitmap1, String s, String s1, ImageListener imagelistener)
        {

            bitmap = bitmap1;
            requestUrl = s;
            cacheKey = s1;
            listener = imagelistener;
        }
    }

    /**
     * One network request shared by a list of containers, together with its outcome: a bitmap on
     * success or a VolleyError on failure.
     */
    public static class BatchedRequest
    {

        private final List containers;
        private final Request request;
        private Bitmap bitmap;

        public static Bitmap getBitmap(BatchedRequest batchedrequest)
        {
            return batchedrequest.bitmap;
        }

        public static List getContainers(BatchedRequest batchedrequest)
        {
            return batchedrequest.containers;
        }

        public static Bitmap setBitmap(BatchedRequest batchedrequest, Bitmap bitmap1)
        {
            batchedrequest.bitmap = bitmap1;
            return bitmap1;
        }

        public void addContainer(ImageContainer imagecontainer)
        {
            containers.add(imagecontainer);
        }

        /**
         * Returns true only when the list becomes empty, after cancelling the request; callers
         * then remove the map entry. ImageContainer does not override equals, so removal matches
         * by identity.
         */
        public boolean removeContainer(ImageContainer imagecontainer)
        {
            containers.remove(imagecontainer);
            if (containers.size() == 0)
            {
                request.cancel();
                return true;
            } else
            {
                return false;
            }
        }

        public VolleyError getError()
        {
            return error;
        }

        public void setError(VolleyError volleyerror)
        {
            error = volleyerror;
        }

        private VolleyError error;

        public BatchedRequest(Request request1, ImageContainer imagecontainer)
        {
            containers = new ArrayList();
            request = request1;
            containers.add(imagecontainer);
        }
    }

}
