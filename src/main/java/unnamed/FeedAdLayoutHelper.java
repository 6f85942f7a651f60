/*
 * Places feed ads, each keyed by an ad id read from JSON parameters, inside a FeedAdContainerView
 * and reports their lifecycle back as JSON strings. loadAd creates or reuses one
 * AbstractAdController per id, backed by a FrameLayout handed over through an AdRequestBuilder,
 * and registers a listener that reports load, error, click, video-end and show events through a
 * ResultCallback7. updatePosition and applyVisibility later find the same controller in adHolders
 * and move or show its container, guided by the per-id loaded and visible flags. destroy sets a
 * flag that makes applyVisibility, updatePosition and the load and error callbacks return early,
 * and empties the container and the controller map.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds at most one controller per ad id, because loadAd reuses an existing entry instead of
 * creating a second one.
 */
public class FeedAdLayoutHelper {
    private static final String dataKey = StringDecoder.decode(new byte[]{},
            new byte[]{});


    /**
     * Filled only by loadAd and emptied only by destroy.
     */
    private HashMap<String, AbstractAdController> adHolders = new HashMap<>();
    /**
     * Set to false at the start of every loadAd and to true in onAdLoad; updatePosition moves
     * nothing for an id until it is true.
     */
    private HashMap<String, Boolean> loadedFlags = new HashMap<>();
    /**
     * Last visibility requested by updatePosition for each id, stored even before the ad exists;
     * applyVisibility and onAdShow read a missing entry as hidden.
     */
    private HashMap<String, Boolean> visibleFlags = new HashMap<>();
    /**
     * The container's x and y in its window, read once in the constructor and added to every
     * position; it is not refreshed later.
     */
    private final int[] windowLocation;

    private FeedAdContainerView adContainer;
    private Activity activity;

    /**
     * Set by destroy and never cleared, so a helper is not reusable after destroy.
     */
    private boolean destroyed;


    /**
     * Reads the container's window location right away, so the helper should be built once the
     * container has been placed in its window.
     */
    public FeedAdLayoutHelper(FeedAdContainerView container, Activity activity) {
        this.adContainer = container;
        this.activity = activity;

        windowLocation = new int[]{0, 0};
        container.getLocationInWindow(windowLocation);
    }


    /**
     * Pushes the stored visibility for the ad id to the container view and then calls destroy() on
     * that controller; does nothing once the helper is destroyed or when the id has no controller.
     */
    public void applyVisibility(JSONObject params) {
        if (destroyed || adHolders == null) {
            return;
        }

        String adId = params.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        AbstractAdController holder = adHolders.get(adId);
        if (holder == null) {
            return;
        }

        AdRequestBuilder request = holder.getDelegate();

        ViewGroup container = request.getContainer();

        Boolean isVis = visibleFlags.get(adId);
        // A missing entry counts as hidden.
        boolean isVisBool = isVis != null ? isVis : false;

        adContainer.updateAdVisibility(container, isVisBool);
        holder.destroy();
    }


    /**
     * Converts the dip offsets in parm to pixels and records the requested visibility before any
     * readiness check, then moves the ad's container only when the controller exists, onAdLoad has
     * marked it loaded and the helper is not destroyed.
     */
    public void updatePosition(JSONObject parm) {
        if (parm == null) {
            return;
        }

        // optDouble gives NaN for a missing key, which is passed on to the dip conversion
        // unchanged.
        float xDip = (float) parm.optDouble(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        int xPixel = DisplayUtils2.dipToPxRounded(xDip);
        float yDip = (float) parm.optDouble(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        int yPixel = DisplayUtils2.dipToPxRounded(yDip);

        String adId = parm.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        boolean isVisible = parm.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        boolean animate = parm.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // Stored first so a later onAdShow or applyVisibility uses the newest request even while
        // the ad is still loading.
        visibleFlags.put(adId, isVisible);
        AbstractAdController holder = adHolders.get(adId);
        if (holder == null) {
            return;
        }

        // Boolean.TRUE.equals treats a missing entry as not loaded without unboxing null.
        if (!Boolean.TRUE.equals(loadedFlags.get(adId))) {
            return;
        }
        if (destroyed) {
            return;
        }
        AdRequestBuilder request = holder.getDelegate();
        if (request == null) {
            return;
        }

        ViewGroup container = request.getContainer();
        // The pixel offsets are shifted by windowLocation; for example a container at window (0,
        // 240) with pixel offsets (16, 100) places the ad at (16, 340).
        if (container == null) {
            return;
        }

        // Positions are relative to the container's location in the window
        adContainer.updateAdPosition(
                container,
                xPixel + windowLocation[0],
                yPixel + windowLocation[1],
                isVisible,
                animate);
    }


    /**
     * Looks up the controller for the id in parm and, if one is registered, calls its resume() and
     * returns true; a null parm, an empty id or an unknown id returns false.
     */
    public boolean pauseAd(JSONObject parm) {
        if (parm == null) {
            return false;
        }
        String adId = parm.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AbstractAdController holder = adHolders.get(adId);
            if (holder != null) {
                holder.resume();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return true;
            }
        }
        return false;
    }


    /**
     * Resets the loaded flag, reuses or creates the controller for the id, registers a new
     * listener on every call, then calls release() on the controller and returns it; returns null
     * only when parm or activity is null.
     */
    public AbstractAdController loadAd(JSONObject parm, ResultCallback7 callback) throws JSONException {
        if (parm == null || activity == null) {
            return null;
        }
        String adId = parm.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        float width = (float) parm.optDouble(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        int widthPx = DisplayUtils2.dipToPxRounded(width);

        // One result object is shared by every callback of this call; each event overwrites the
        // same keys, so each reported string carries the id plus the latest values.
        JSONObject result = new JSONObject();
        result.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), adId);
        AbstractAdController holder = adHolders.get(adId);

        // Reset before loading so updatePosition ignores this ad until onAdLoad for this load
        // arrives, even for a reused controller.
        loadedFlags.put(adId, false);

        if (holder == null) {

            FrameLayout adView = new FrameLayout(activity);
            // Without a positive width the frame keeps its default bounds; onAdLoad later uses
            // MATCH_PARENT for that case.
            if (widthPx > 0) {
                adView.setLeft(0);
                adView.setRight(widthPx);
            }

            AdRequestBuilder request = new AdRequestBuilder();
            request.setActivity(activity);
            request.setPosId(adId);
            request.setContainer(adView);

            // The controller comes from the ad provider held by ComponentManager, built from a
            // request that carries the activity, the id and the new frame.
            holder = ComponentManager.Companion.getInstance().getAdProvider().createAdController(request);
            adHolders.put(adId, holder);
            String createdMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
        }

        holder.registerListener(new AdEventListener() {
            @Override
            public void onAdLoad() {
                if (destroyed) {
                    return;
                }

                // Marked loaded before reporting, so updatePosition calls from this point on can
                // move the ad.
                loadedFlags.put(adId, true);
                try {
                    result.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 1);
                } catch (JSONException ignored) {
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (callback != null) {
                    callback.onResult(result.toString());
                }

                // Fetched from the map again rather than using the captured holder; if the map no
                // longer holds the id, nothing is attached.
                AbstractAdController currentHolder = adHolders.get(adId);
                if (currentHolder == null) {
                    return;
                }
                AdRequestBuilder request = currentHolder.getDelegate();
                if (adContainer == null) {
                    return;
                }
                if (request == null) {
                    return;
                }
                ViewGroup container = request.getContainer();
                if (container == null) {
                    return;
                }
                // The frame is handed to the container view first, then emptied of children and
                // sized to widthPx, or to MATCH_PARENT when the width was not positive.
                adContainer.attachAdView(widthPx, container);
                container.removeAllViews();

                ViewGroup.LayoutParams lp = container.getLayoutParams();
                lp.width = widthPx <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : widthPx;
                container.setLayoutParams(lp);

                currentHolder.preload(activity);

                // Posted to the view's queue so the height is read later; a height of zero or less
                // means it is not measured yet and falls back to a layout listener.
                container.post(() -> {
                    try {
                        result.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 9);
                        result.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), DisplayUtils2.pxToDpRounded(widthPx));
                        int height = container.getHeight();

                        if (height <= 0) {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});

                            // Not laid out yet: report the height once the next layout pass is done
                            final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
                                // Runs on global layouts until it removes itself through the tag,
                                // so the height is normally reported once after the next layout
                                // pass.
                                int h = container.getHeight();

                                try {
                                    result.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}), 9);
                                    result.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}), DisplayUtils2.pxToDpRounded(h));
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{});
                                    String finalMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + adId + StringDecoder.decode(new byte[]{},
                                            new byte[]{})
                                            + widthPx + StringDecoder.decode(new byte[]{},
                                            new byte[]{})
                                            + h;
                                    if (callback != null) {
                                        callback.onResult(result.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The listener finds itself through the container's tag because a
                                // lambda cannot refer to its own variable; clearing the tag keeps
                                // the next load from removing it twice.
                                Object tag = container.getTag();
                                if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                    container.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                                    container.setTag(null);
                                }
                            };

                            // A listener left by an earlier load of the same reused container is
                            // removed first, so only one listener reports the height.
                            Object prevTag = container.getTag();
                            if (prevTag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                container.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) prevTag);
                            }
                            // The container's tag slot is taken over for this listener; storing
                            // another tag on the container would break the removal above.
                            container.setTag(layoutListener);
                            container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                        } else {
                            result.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), DisplayUtils2.pxToDpRounded(height));
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            String finalMsg = StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adId
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + widthPx
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + height;
                            if (callback != null) {
                                callback.onResult(result.toString());
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                });
            }

            // Reports code 2 on the shared result; the loaded flag stays false, so updatePosition
            // keeps ignoring this id.
            @Override
            public void onError(String msg) {
                if (destroyed) {
                    return;
                }
                try {
                    result.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }

                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String errorMessage = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + msg;
            }

            // Reports code 4 on the shared result; unlike onAdLoad and onError, this handler has
            // no destroyed check.
            @Override
            public void onAdClicked() {
                try {
                    result.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

            // Reports code 3 on the shared result, again without a destroyed check.
            @Override
            public void onVideoPlayEnd() {
                try {
                    result.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

            // Reports code 6, then hands the last visibility requested through updatePosition to
            // the container view, treating a missing entry as hidden.
            @Override
            public void onAdShow() {
                try {
                    result.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 6);
                } catch (JSONException ignored) {
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                AbstractAdController currentHolder = adHolders.get(adId);
                if (currentHolder == null) {
                    return;
                }
                AdRequestBuilder request = currentHolder.getDelegate();
                ViewGroup container = request.getContainer();
                Boolean isVisible = visibleFlags.get(adId);
                boolean isVisibleBool = isVisible != null ? isVisible : false;
                adContainer.updateAdVisibility(container, isVisibleBool);
            }
        });
        // release() is called only after the listener is registered, and the same controller is
        // returned to the caller.
        holder.release();
        return holder;
    }


    /**
     * Looks up the controller for the id in parm and, if one is registered, calls its load() and
     * returns true; a null parm, an empty id or an unknown id returns false.
     */
    public boolean resumeAd(JSONObject parm) {
        if (parm == null) {
            return false;
        }
        String adId = parm.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AbstractAdController holder = adHolders.get(adId);
            if (holder != null) {
                holder.load();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return true;
            }
        }
        return false;
    }


    /**
     * Sets destroyed, removes every child view from the container, drops the container and clears
     * the controller map; controllers are not destroyed here, loadedFlags and visibleFlags keep
     * their entries, and a second call only repeats the null-checked steps.
     */
    public void destroy() {
        destroyed = true;
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        adContainer = null;
        if (adHolders != null) {
            adHolders.clear();
        }
    }
}
