/*
 * A process-wide singleton, registered for activity lifecycle callbacks, that matches created
 * activities against rules supplied per category. A rule is a list of substrings; an activity
 * whose local class name contains one of them marks that category as matched, and consumeMatched
 * reports that match once and then drops both the match and the rule. The class can also move a
 * matching activity's decor children into a ProxyAdFrameLayout, once per local class name, until
 * that activity is destroyed. It also records taps repeated at identical coordinates and keys
 * already seen per category. Only the rule and key maps are concurrent; the sets and tap fields
 * are plain fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdWrapperLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance to another thread.
     */
    private static volatile AdWrapperLifecycle instance;
    private final String label = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Local class names already wrapped; resetActivity removes a name on destroy, so a later
     * instance of that activity is wrapped again.
     */
    public HashSet<String> shownActivities = new HashSet<>();
    /**
     * Categories whose rule matched a created activity and have not yet been consumed or
     * re-registered.
     */
    private HashSet<String> matchedActivities = new HashSet<>();
    /**
     * Category to the substrings searched for in an activity's local class name.
     */
    private ConcurrentHashMap<String, ArrayList<String>> activityRules = new ConcurrentHashMap<>();
    /**
     * Keys already reported per category by isDuplicate.
     */
    private ConcurrentHashMap<String, HashSet<String>> seenKeys = new ConcurrentHashMap<>();

    /**
     * Set by trackTapPosition and cleared only in resetActivity, for any activity that is
     * destroyed.
     */
    private boolean doubleTapDetected;
    private float lastTouchX;
    private float lastTouchY;

    private AdWrapperLifecycle() {
    }

    public static AdWrapperLifecycle getInstance() {
        if (instance == null) {
            synchronized (AdWrapperLifecycle.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and acquiring the lock.
                if (instance == null) {
                    instance = new AdWrapperLifecycle();
                }
            }
        }
        return instance;
    }

    public boolean isDoubleTap() {
        return doubleTapDetected;
    }

    /**
     * Example: after registerRule("a", ["Splash"]) and creation of ui.SplashActivity, the first
     * call with "a" returns true, and a second returns false until the rule is registered and
     * matched again.
     */
    public boolean consumeMatched(String adGroupName) {
        try {
            if (!matchedActivities.contains(adGroupName)) return false;
            matchedActivities.remove(adGroupName);
            activityRules.remove(adGroupName);
            return true;
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * Every category with a matching substring is marked, so one activity can mark several
     * categories; local name "ui.SplashActivity" matches the rule entry "Splash".
     */
    private void markMatchedActivity(Activity activity) {
        for (Map.Entry<String, ArrayList<String>> entry : activityRules.entrySet()) {
            ArrayList<String> matches = entry.getValue();
            if (matches == null) continue;
            for (String match : matches) {
                if (activity.getLocalClassName().contains(match)) {
                    matchedActivities.add(entry.getKey());
                }
            }
        }
    }

    // Moves the decor view's children into a ProxyAdFrameLayout for matching activities
    private void wrapActivityViews(Activity activity) {
        String localName = activity.getLocalClassName();
        boolean shouldTrack = false;
        for (ArrayList<String> matches : activityRules.values()) {
            if (matches == null) continue;
            for (String match : matches) {
                if (activity.getLocalClassName().contains(match)) {
                    shouldTrack = true;
                    break;
                }
            }
            if (shouldTrack) break;
        }
        if (!shouldTrack) return;

        // Guards against wrapping twice: a second pass would nest one proxy frame inside another.
        if (!shownActivities.contains(localName)) {
            Window window = activity.getWindow();
            if (window != null) {
                ViewGroup decor = (ViewGroup) window.getDecorView();
                if (decor != null) {
                    FrameLayout frame = new ProxyAdFrameLayout(activity);
                    // Walks backward so each removal does not shift the indexes still to be
                    // visited.
                    for (int i = decor.getChildCount() - 1; i >= 0; i--) {
                        View child = decor.getChildAt(i);
                        if (child != null) {
                            // A view must be detached from its parent before addView, which
                            // otherwise throws IllegalStateException.
                            decor.removeView(child);
                            frame.addView(child);
                        }
                    }
                    // After the loop the proxy frame is the decor view's only child and holds all
                    // its former children.
                    decor.addView(frame);
                }
            }
            shownActivities.add(localName);
        }
    }

    private void resetActivity(Activity activity) {
        String localName = activity.getLocalClassName();
        doubleTapDetected = false;
        shownActivities.remove(localName);
    }

    // Flags a touch repeated at the same non-zero position
    public void trackTapPosition(float x, float y) {
        // Exact float equality; a repeat at x or y equal to 0 never counts. Example: (120.5, 300)
        // twice sets the flag, (0, 300) twice does not.
        if (lastTouchX == x && lastTouchY == y && x != 0 && y != 0) {
            doubleTapDetected = true;
        }
        // Updated on every call, so only two consecutive taps at the same spot count.
        lastTouchX = x;
        lastTouchY = y;
    }

    /**
     * The first sighting of a key in a category records it and returns false; later calls with
     * that key return true. An empty or null key is never recorded, and any exception yields
     * false.
     */
    public boolean isDuplicate(String category, String key) {
        if (TextUtils.isEmpty(key)) return false;
        try {
            HashSet<String> set = seenKeys.get(category);
            if (set == null) {
                set = new HashSet<>();
                set.add(key);
                seenKeys.put(category, set);
                return false;
            }
            // HashSet.add returns false when the key was already present.
            return !set.add(key);
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Replaces any earlier rule for the category and clears its pending match, so only activities
     * created after this call can mark it.
     */
    public void registerRule(String category, ArrayList<String> matches) {
        try {
            matchedActivities.remove(category);
            activityRules.put(category, matches);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Exceptions are swallowed so that a failure here does not propagate out of the lifecycle
        // dispatch.
        try {
            markMatchedActivity(activity);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        try {
            // Exceptions are swallowed here too, so a failed reset does not propagate out of the
            // lifecycle dispatch.
            resetActivity(activity);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

}
