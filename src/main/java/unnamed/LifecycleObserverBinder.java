/*
 * Attaches a LifecycleObserver to an Activity's lifecycle and returns a binder that can detach it
 * later. bind chooses an implementation by activity type. A FragmentActivity exposes its own
 * Lifecycle, so the observer goes straight onto it. Any other Activity gets a headless
 * LifecycleFragment, added under a fixed tag only when none is found, and that fragment's
 * lifecycle carries the observer. unbind must be given the binder that bind returned, so that
 * removal reaches the same lifecycle the observer was added to.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleObserverBinder {

    /**
     * A null binder is ignored, so a caller may pass a binder it never obtained.
     */
    public static void unbind(ObserverBinder binder, LifecycleObserver observer) {
        if (null != binder) {
            binder.removeObserver2(observer);
        }
    }

    public static ObserverBinder bind(Activity activity, LifecycleObserver observer) {
        ObserverBinder observerBinder;
        // An androidx FragmentActivity is itself a LifecycleOwner, so no helper fragment is needed
        // for it.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            observerBinder = new FragmentActivityObserverBinder(fragmentActivity);
        } else {
            observerBinder = new ActivityObserverBinder(activity);
        }
        observerBinder.addObserver2(observer);
        return observerBinder;
    }

    public static final class ActivityObserverBinder implements ObserverBinder {

        /**
         * Add and remove both look the helper fragment up by this tag, so an activity reuses the
         * fragment already found under it.
         */
        private static final String fragmentTag =
                StringDecoder.decode(new byte[]{}, new byte[]{});

        private final Activity activity;

        public ActivityObserverBinder(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(fragmentTag);
            // If no helper fragment exists, this binder never added an observer to this activity,
            // so there is nothing to remove.
            if (fragment == null) {
                return;
            }
            // The cast relies on the fragment under the tag being a LifecycleOwner, as the
            // LifecycleFragment created in addObserver2 is.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) fragment;
            lifecycleOwner.getLifecycle().removeObserver(observer);
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            // The transaction is begun before the lookup but is committed only when a new fragment
            // has to be added.
            FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment == null) {
                fragment = new LifecycleFragment();
                ft.add(fragment, fragmentTag);
                // commitAllowingStateLoss does not throw if the activity has already saved its
                // state.
                ft.commitAllowingStateLoss();
            }
            LifecycleOwner lifecycleOwner = (LifecycleOwner) fragment;
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            // Self-unregistering observers receive the lifecycle before addObserver, which can
            // dispatch catch-up events to them at once.
            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) observer)
                        .setLifecycle(lifecycle);
            }
            lifecycle.addObserver(observer);
        }

    }

    public static final class FragmentActivityObserverBinder implements ObserverBinder {

        private final FragmentActivity fragmentActivity;

        public FragmentActivityObserverBinder(FragmentActivity fragmentActivity) {
            this.fragmentActivity = fragmentActivity;
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {
            fragmentActivity.getLifecycle().removeObserver(observer);
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            fragmentActivity.getLifecycle().addObserver(observer);
        }
    }

    /**
     * Pairs add and remove against the one lifecycle target chosen at bind time.
     */
    public interface ObserverBinder {
        void removeObserver2(LifecycleObserver lifecycleObserver);

        void addObserver2(LifecycleObserver lifecycleObserver);
    }
}
