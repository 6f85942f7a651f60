/*
 * Starts or stops the CrashReporter singleton from a boolean switch kept in the default shared
 * preferences. init must run first: it stores the context, registers this object as a preference
 * change listener and, when the switch reads true, configures the reporter and starts it. The
 * reporter gets its report Uri, interaction mode, extras and application context. Later changes to
 * that key start the reporter again or stop it. An absent switch counts as true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class CrashReportConfig implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String REPORT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String REPORT_URI_BASE = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String APP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
	
	public static final String VERSION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String CHANNEL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String DEVICE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
	
	public static final String USER_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String TOKEN_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String SESSION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
	
	/**
	 * Preference key of the on/off switch. onSharedPreferenceChanged acts on changes to this key
	 * alone.
	 */
	private static final String reportEnabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	
	private Context appContext = null;
	
	/**
	 * Stays null until init has run.
	 */
	public SharedPreferences preferences = null;
	
	/**
	 * Configures the crash reporter and starts it.
	 */
	private void startCrashReporting() {
		// appContext is set by init. Calling this before init makes getPackageName throw a
		// NullPointerException.
		DebugLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + appContext.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
		final CrashReporter reporter = CrashReporter.getInstance();
		
		reporter.setReportUri(getReportUri());
		reporter.setInteractionMode(getInteractionMode());
		reporter.setExtras(buildExtras());
		// Hands over the application context, so the reporter keeps no reference to a short-lived
		// activity context.
		reporter.setApplicationContext(appContext.getApplicationContext());
		reporter.start();
		
	}
	
	/**
	 * Extras handed to the crash reporter.
	 */
	public Bundle buildExtras() {
		// Empty by default. Subclasses can override this public method to add values.
		final Bundle extras = new Bundle();
		return extras;
	}
	
	public Uri getReportUri() {
		// Places getReportUrlPath between two fixed strings, so an override of the path changes
		// only the middle part.
		return Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + getReportUrlPath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
	
	public String getReportUrlPath() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	
	public ReportingInteractionMode getInteractionMode() {
		return ReportingInteractionMode.NOTIFICATION;
	}
	
	public void init(Context context) {
		appContext = context;
		
		// Get SharedPreferences instance
		preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Register listener to configure settings dynamically
		preferences.registerOnSharedPreferenceChangeListener(this);
		boolean reportEnabled = false;
		// If the read throws, for example because the key holds a non-boolean value, the exception
		// is swallowed and the false default keeps reporting off.
		try {
			reportEnabled = preferences.getBoolean(reportEnabledKey, true);
		} catch (Exception e) {
		}
		
		// Start reporting only if the user setting allows it
		if (reportEnabled) {
			startCrashReporting();
		} else {
			// Debug log
			DebugLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + appContext.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Changes to any other key are ignored.
		if (reportEnabledKey.equals(key)) {
			Boolean reportEnabled = false;
			try {
				reportEnabled = preferences.getBoolean(reportEnabledKey, true);
			} catch (Exception localException) {
			}
			// Turning the switch on calls startCrashReporting again, which reconfigures and
			// restarts the reporter on every change. Turning it off stops the reporter that is
			// already running.
			if (reportEnabled) {
				startCrashReporting();
			} else {
				CrashReporter.getInstance().stop();
			}
		}
	}
	
}
