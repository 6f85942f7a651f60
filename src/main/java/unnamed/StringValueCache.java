/*
 * Caches replacement text for strings keyed by the original string. It asks the attached view or
 * drawable to redraw whenever entries change. On a cache miss, getString calls computeString,
 * which defaults to transform and returns the original unchanged. Subclasses can override either
 * method to derive replacement text.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Responsible for overriding a cache for strings based on the value they are replacing.
 */
public class StringValueCache {
    /**
     * Keys are original strings; putValue stores under the same key that getString looks up.
     */
    private final Map<String, String> stringMap = new HashMap<>();
    private final @Nullable LottieAnimationView animationView;
    private final @Nullable LottieDrawable lottieDrawable;
    /**
     * When false, getString neither reads nor writes the map, so every call recomputes.
     */
    private boolean enabled = true;

    @VisibleForTesting
    public StringValueCache() {
        animationView = null;
        lottieDrawable = null;
    }

    public StringValueCache(LottieAnimationView animationView) {
        this.animationView = animationView;
        this.lottieDrawable = null;
    }

    public StringValueCache(LottieDrawable lottieDrawable) {
        this.lottieDrawable = lottieDrawable;
        this.animationView = null;
    }

    /**
     * At most one of the two targets is non-null, depending on which constructor was used; the
     * no-argument constructor redraws nothing.
     */
    private void invalidateViews() {
        if (animationView != null) {
            animationView.invalidate();
        }
        if (lottieDrawable != null) {
            lottieDrawable.invalidateSelf();
        }
    }

    public void clearCache() {
        stringMap.clear();
        invalidateViews();
    }

    public void putValue(String metadata, String value) {
        stringMap.put(metadata, value);
        invalidateViews();
    }

    /**
     * Returns the cached string for the given original string. If caching is disabled or the string
     * isn't in the cache, it is computed by calling {@link #computeString(String, String)}.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final String getString(String key, String originalString) {
        // containsKey is used so that a stored null value still counts as a hit.
        if (enabled && stringMap.containsKey(originalString)) {
            return stringMap.get(originalString);
        }

        String value = computeString(key, originalString);
        if (enabled) {
            // A computed value is remembered only while enabled, so later calls with the same
            // original skip computeString.
            stringMap.put(originalString, value);
        }
        return value;
    }

    public String computeString(String key, String originalString) {
        return transform(originalString);
    }

    public String transform(String original){
        return original;
    }

    public void removeValue(String key) {
        stringMap.remove(key);
        invalidateViews();
    }

    /**
     * Disabling does not clear the map; the stored entries are used again once the cache is
     * re-enabled.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
