/*
 * Reaches a logging library only through reflection, resolving classes and methods by name at call
 * time from StringDecoder.decode results. Each method catches Exception, prints the stack trace
 * and falls back to null, -1 or doing nothing. readConfig fetches a singleton through a static
 * accessor and calls a two-string lookup on it, and getIntConfig and getStringConfig build on it.
 * init, getLogConfigs and openDialog each resolve their own target.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Method;

/**
 * 反射日志库API
 */
public class LogReflector {

	/**
	 * Only the lookup method is made accessible, so the static accessor must already be invocable;
	 * the result is null when the lookup itself returns null or any step fails.
	 */
	private static String readConfig(String category, String key) {
		try {
			Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			Object instance = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);
			Method targetMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
			targetMethod.setAccessible(true);
			return (String) targetMethod.invoke(instance, category, key);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Follows the same instance lookup as readConfig, but makes both the accessor and the
	 * Application-taking initializer accessible before invoking them.
	 */
	public static void init(Application application) {
		try {
			Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			Method instanceMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
			instanceMethod.setAccessible(true);
			Object instance = instanceMethod.invoke(null);
			Method initAppMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Application.class);
			initAppMethod.setAccessible(true);
			initAppMethod.invoke(instance, application);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Invokes a static no-argument method and casts the result to LogConfigE[]. A result of
	 * another type throws ClassCastException, which is caught and yields null.
	 */
	public static LogConfigE[] getLogConfigs() {
		try {
			Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			Method targetMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
			targetMethod.setAccessible(true);
			return (LogConfigE[]) targetMethod.invoke(null);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns -1 when the lookup yields null or text that is not a parseable int, because
	 * NumberFormatException is caught here. A stored value of -1 therefore looks the same as a
	 * failure.
	 */
	public static int getIntConfig() {
		try {
			String value = readConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (value != null) {
				return Integer.parseInt(value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Passes a null key, so the target method receives null as its second argument.
	 */
	public static String getStringConfig() {
		return readConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
	}

	public static void openDialog(Activity activity) {
		try {
			Class<?> logUtilsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Builds a new helper from its Activity-taking constructor on every call, then invokes
			// a no-argument method on that instance.
			Object utilsInstance = logUtilsClass.getDeclaredConstructor(Activity.class).newInstance(activity);
			Method dialogMethod = logUtilsClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
			dialogMethod.setAccessible(true);
			dialogMethod.invoke(utilsInstance);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
