/*
 * Reports process memory figures and clears an input method reference held against an activity,
 * using reflection on system services for both. The constructor looks up the ActivityManager,
 * records the current pid and resolves a method that takes an int array. readMemoryInfo invokes
 * that method for the single pid, and describeMemory joins the returned Debug.MemoryInfo fields
 * with Java heap and native heap sizes into one string. Any failure in the constructor makes
 * describeMemory return null. releaseInputMethod is static and does not touch the instance state.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Debug.MemoryInfo;
import android.os.IBinder;
import android.os.Process;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryMonitor {
	/**
	 * Stays null if any constructor step fails, which makes readMemoryInfo return null without
	 * trying the call.
	 */
	private Method memoryInfoMethod = null;
	private ActivityManager activityManager = null;
	private int[] pids = null;

	public MemoryMonitor(Context context) {
		try {
			this.activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Holds only this process's pid, so the reflected call is expected to return a
			// one-element array.
			this.pids = new int[]{Process.myPid()};
			this.memoryInfoMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
					.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int[].class);
		} catch (Exception e) {
			;//Empty
		}
	}

	private MemoryInfo readMemoryInfo() {
		try {
			if (memoryInfoMethod != null) {
				// Reads element 0 to match the single pid passed in. A null or empty result
				// throws, and the catch turns that into null.
				return ((MemoryInfo[]) memoryInfoMethod.invoke(activityManager, new Object[]{pids}))[0];
			}
		} catch (Exception e) {
			;//Empty
		}
		return null;
	}

	// Tries up to four times to detach the input method manager from the activity's window via reflection
	public static void releaseInputMethod(Activity activity) {
		if (activity == null) {
			return;
		}
		int count = 0;
		// The pre-increment gives count the values 1 through 4 inside the body. Any exception
		// moves on to the next attempt.
		while (++count != 5) {
			try {
				InputMethodManager manager = (InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (manager != null) {
					Method method = InputMethodManager.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), IBinder.class);
					if (method != null) {
						method.invoke(manager, activity.getWindow().getDecorView().getWindowToken());
					}
					// getDeclaredField and getMethod throw rather than return null when the member
					// is missing, so a lookup failure goes through the catch and retries. Clearing
					// this field is the only early exit from the loop.
					Field field = InputMethodManager.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
					if (field != null) {
						field.setAccessible(true);
						field.set(manager, null);
						return;
					}
				}
			} catch (Exception e) {
				;//Empty
			}
		}
	}

	public String describeMemory() {
		MemoryInfo memoryInfo = readMemoryInfo();
		if (memoryInfo != null) {
			// Total and used Java heap are divided by 1024 twice, from bytes to megabytes: 8388608
			// bytes gives 8.0. Free heap is divided once, giving kilobytes.
			long totalMemory = Runtime.getRuntime().totalMemory();
			long freeMemory = Runtime.getRuntime().freeMemory();
			// Native heap sizes from Debug are shifted right by 10 into whole kilobytes, so 5000
			// >> 10 is 4. The MemoryInfo fields are appended as they are reported.
			return StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikPss
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikSharedDirty
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikPrivateDirty
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativePss
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativeSharedDirty
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativePrivateDirty
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherPss
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherSharedDirty
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherPrivateDirty + StringDecoder.decode(new byte[]{}, new byte[]{})
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + totalMemory / 1024.0f / 1024.0f + StringDecoder.decode(new byte[]{}, new byte[]{})
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + (totalMemory - freeMemory) / 1024.0f / 1024.0f + StringDecoder.decode(new byte[]{}, new byte[]{})
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + freeMemory / 1024.0f + StringDecoder.decode(new byte[]{}, new byte[]{})
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + (Debug.getNativeHeapSize() >> 10) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (Debug.getNativeHeapAllocatedSize() >> 10) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (Debug.getNativeHeapFreeSize() >> 10) + StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		return null;
	}
}
