/*
 * Tracks the latest created, started or resumed activity in a static weak reference exposed by
 * getCurrentActivity, and counts started activities. Going from zero to one started activity
 * schedules a daily refresh, posts ViewState(1) on the default EventBus and calls logout on the
 * located UserService. Dropping back to zero posts ViewState(2). A Tracker is built only when the
 * config gives a non-empty key, and it also receives the created, started and stopped events
 * together with the count.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
	
	/**
	 * Static so any code can read the current activity, and weak so a destroyed activity can still
	 * be garbage collected.
	 */
	private static WeakReference<Activity> currentActivity = null;
	
	public static Activity getCurrentActivity() {
		return (currentActivity == null) ? null : currentActivity.get();
	}
	
	private int startedCount;
	private final Tracker tracker;
	
	
	public ActivityTracker2(AdLoaderConfig tracking) {
		String trackerKey = tracking == null ? null : tracking.getTrackerKey();
		if (TextUtils.isEmpty(trackerKey)) {
			tracker = null;
		} else {
			tracker = new Tracker(trackerKey);
		}
	}
	
	/**
	 * A different activity clears the old reference, so the second check sees null and stores the
	 * new one. The same activity again leaves the reference as it is.
	 */
	private void trackActivity(Activity activity) {
		if (currentActivity != null && currentActivity.get() != activity) {
			// 如果activity变换了，把先前的清空
			currentActivity.clear();
		}
		if (currentActivity == null || currentActivity.get() == null) {
			currentActivity = new WeakReference<>(activity);
		}
	}
	
	
	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
		
		// keep track
		trackActivity(activity);
		
		// custom tracker
		if (tracker != null) {
			tracker.trackCreated(activity);
		}
		
		if (initialLaunch) {
			initialLaunch = false;
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// 清除
		if (currentActivity != null && currentActivity.get() == activity) {
			currentActivity.clear();
		}
	}
	
	@Override
	public void onActivityPaused(Activity activity) {}
	
	@Override
	public void onActivityResumed(Activity activity) {
		AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
		
		// keep track
		trackActivity(activity);
		StandardCheckManager.showIfNeeded(activity);
		
		PersistentCounters.getInstance().incrementSecondOnce();
	}
	
	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
	
	private boolean initialLaunch = true;
	
	@Override
	public void onActivityStarted(Activity activity) {
		AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
		
		// keep track
		trackActivity(activity);
		
		// count
		startedCount++;
		// Only the step from zero to one runs this block. For example, A starting gives 1, then B
		// starting before A stops gives 2 and skips it, and A stopping brings the count back to 1.
		if (startedCount == 1) {
			UserSession.getInstance().scheduleDailyRefresh();
			
			// fire at the first time
			EventBus.getDefault().post(new ViewState(1));
			
			ServiceLocator.get(UserService.class).logout();
		}
		
		// custom tracker
		if (tracker != null) {
			tracker.trackStarted(activity, startedCount);
		}
	}
	
	@Override
	public void onActivityStopped(Activity activity) {
		startedCount--;
		// Zero means no started activity remains, for example after the last one goes to the
		// background.
		if (startedCount == 0) {
			EventBus.getDefault().post(new ViewState(2));
		}
		
		// custom tracker
		if (tracker != null) {
			tracker.trackStopped(activity, startedCount);
		}
	}
}
