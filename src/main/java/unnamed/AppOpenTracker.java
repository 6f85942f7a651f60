/*
 * Records how and through which entry the app was opened, cold or warm, and writes four AppConfig2
 * values (PrimaryKey, PrimaryFallback, SecondaryKey, SecondaryFallback) that depend on that entry
 * and on the user's UserGroupTestManager group. onAppOpened stores the entry, works out coldStart
 * from the app state provider and hands off to one of five dispatchers, each of which turns the
 * entry into a case index and writes values from ExperimentStrings or decoded constants. The
 * lifecycle hooks share the coldStart, currentEntry, firstRun, pendingLaunchTime and
 * lastStopElapsedMillis fields: a pause stamps the time, and a resume within 1000 ms runs
 * onAppStopped, which can reset the entry and the config. A broadcast receiver, registered when
 * the singleton is built, can set pendingLaunchTime so that the next pause is not stamped. For one
 * test group, recordStartTime, getLaunchTime and isRecentLaunch store a wall-clock launch time and
 * check it against a 10-minute window.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.step.utils.UserGroupTestManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AppOpenTracker {
    /**
     * Public tag string, decoded once when the class is loaded.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * elapsedRealtime of the last stamped pause, read by isRecentlyStopped. It starts at 0 and is
     * set to -1 when a pause is consumed. In both cases the 1000 ms check fails unless the device
     * booted less than a second ago.
     */
    private long lastStopElapsedMillis;
    /**
     * A positive value means the receiver saw a qualifying broadcast since the last pause, and the
     * next onAppPaused then skips stamping. -1 means no marker. The initial 0 acts the same as -1
     * because onAppPaused only tests for a value above 0.
     */
    private long pendingLaunchTime;
    /**
     * True after construction or onAppLaunched. onAppStopped always clears it at the end, so only
     * the first stop after either of those can take its firstRun branch.
     */
    private boolean firstRun = false;
    /**
     * -1 is the not-yet-loaded sentinel for getLaunchTime. recordStartTime overwrites it directly,
     * so no load from LauncherPrefsStore is needed after a recording.
     */
    private long cachedLaunchTime = -1L;
    /**
     * Window for isRecentLaunch in wall-clock milliseconds. It is final and set only in the
     * constructor.
     */
    private final long recentWindowMillis;
    /**
     * Holds the receiver instance that the constructor registers on the application context.
     */
    private BroadcastReceiver stateReceiver;
    /**
     * Entry string of the current session. It holds the last value passed to onAppOpened, or the
     * decoded default written by the constructor, onAppStopped and onAppLaunched.
     */
    private String currentEntry;
    /**
     * True means cold start. onAppOpened recomputes it from the app state provider, and
     * setColdStart or the lifecycle resets can overwrite it in between.
     */
    private boolean coldStart;

    /**
     * A non-static inner class, so onReceive writes the enclosing tracker's pendingLaunchTime
     * directly.
     */
    private class StateReceiver extends BroadcastReceiver {

        private static final String ACTION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Name of the string extra whose presence decides whether a matching broadcast changes
         * state.
         */
        private static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every delivered broadcast is forwarded to the analytics auto-track helper before any
            // filtering, including broadcasts that the checks below ignore.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // The decoded constant is on the left of equals, so a broadcast with a null action
            // compares false instead of throwing.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // getStringExtra gives null when the extra is absent. TextUtils.isEmpty treats
                // null and an empty value alike, so both return before pendingLaunchTime is
                // touched.
                String tag = intent.getStringExtra(EXTRA_KEY);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String s681 = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
                if (TextUtils.isEmpty(tag)) {
                    return;
                }
                // When DeviceChecker reports supported, the pending marker is cleared. Otherwise
                // it is stamped with the current elapsedRealtime, which makes the next onAppPaused
                // consume the pause instead of recording a stop.
                boolean isAppLaunched = DeviceChecker.INSTANCE.isSupported();
                if (isAppLaunched) {
                    pendingLaunchTime = -1L;
                } else {
                    // elapsedRealtime counts from boot and does not go backwards, so the stamp is
                    // positive in practice and passes the greater-than-zero test in onAppPaused.
                    long elapsed = SystemClock.elapsedRealtime();
                    pendingLaunchTime = elapsed;
                }
            }
        }
    }

    /**
     * Thirteen decoded string constants, each resolved once when the interface is initialized.
     */
    public interface Keys {
        String KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The override lasts only until the next onAppOpened, onAppLaunched or onAppStopped branch
     * rewrites the flag.
     */
    public void setColdStart(boolean coldStart) {
        this.coldStart = coldStart;
    }

    /**
     * Initialization-on-demand holder: the JVM builds INSTANCE on the first getInstance call, once
     * and thread-safely, through class initialization. That first call runs the constructor, which
     * registers a receiver.
     */
    public static class SingletonHolder {
        private static final AppOpenTracker INSTANCE = new AppOpenTracker();

        private SingletonHolder() {}

        public static AppOpenTracker getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Entry point for an app open with an entry string. A null str passes through to a
     * dispatcher's str.hashCode() and throws NullPointerException there. The group checks below
     * run in a fixed order and the first match wins.
     */
    public void onAppOpened(String str) {
        // If the app state provider reports the app running, this open counts as warm (coldStart
        // false); otherwise it counts as cold.
        boolean isAppFirstInstalled = ComponentManager.Companion.getInstance().getAppStateProvider().isAppRunning();
        if(isAppFirstInstalled) {
            coldStart = false;
        } else {
            coldStart = true;
        }
        var msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
        // The entry is stored before dispatch, so getCurrentEntry reflects it even when the entry
        // matches none of the dispatcher cases and no config is written.
        currentEntry = str;
        // Group checks run fifth, first, second, third, fourth, then the fallback. For example, a
        // user matching both the first and third checks goes only to dispatchPushEntry. The fifth
        // and fourth groups both use dispatchMainEntry.
        if(UserGroupTestManager.Companion.getInstance().matchesDecodedFifth()) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + coldStart;
            // The freshly computed coldStart is passed on, so the dispatcher picks the cold or
            // warm pair of writes for this open.
            dispatchMainEntry(str, coldStart);
        } else if(UserGroupTestManager.Companion.getInstance().matchesDecodedFirst()) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + coldStart;
            dispatchPushEntry(str, coldStart);
        } else if(UserGroupTestManager.Companion.getInstance().matchesDecodedSecond()) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + coldStart;
            dispatchDeepLinkEntry(str, coldStart);
        } else if(UserGroupTestManager.Companion.getInstance().matchesDecodedThird()) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + coldStart;
            dispatchGroupEntry(str, coldStart);
        } else if(UserGroupTestManager.Companion.getInstance().matchesDecodedFourth()) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + coldStart;
            dispatchMainEntry(str, coldStart);
        } else {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + coldStart;
            // Users in none of the five groups get dispatchFallbackEntry, whose values come from
            // decoded constants in more places than the other dispatchers.
            dispatchFallbackEntry(str, coldStart);
        }
    }

    public boolean isColdStart() {
        return coldStart;
    }

    // Maps the entry to a case index first, then applies that entry's values.
    private void dispatchMainEntry(String str, boolean isColdStart){
        int index;
        // Two-step string switch: hashCode selects a bucket and equals confirms the exact string.
        // Another string with the same hash, or any entry not listed, gets index -1.
        switch (str.hashCode()) {
            // Each bucket sets its index only when equals succeeds. The index numbers are
            // independent of the order of the hash cases.
            case 133870684:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 258476842:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 880537638:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 880546535:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 880853931:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1528148090:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1530146399:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1541894850:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1695101214:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            // Unlisted entries end here with -1, and the second switch then writes nothing.
            default:
                index = -1;
                break;
        }
        // In the branches that test isColdStart, a cold start writes PrimaryFallback and
        // SecondaryKey, and a warm start writes PrimaryKey and SecondaryFallback. The other pair
        // keeps its earlier values. For example, index 8 cold sets PrimaryFallback to
        // getPrimaryButtonText and SecondaryKey to getDescriptionText, leaving PrimaryKey and
        // SecondaryFallback untouched.
        switch(index){
            // Index 0 uses getTitleFallback for the primary value in both start types. The
            // secondary value is a decoded constant.
            case 0:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getTitleFallback());
                    AppConfig2.Companion.setSecondaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getTitleFallback());
                    AppConfig2.Companion.setSecondaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 1:
                if(isColdStart) {
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getPlaceholderText());
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getGroupLabel());
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getEmptyStateText());
                    AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getSecondaryLabel());
                }
                break;
            // Index 2 ignores isColdStart and writes all four values. The same getRetryText result
            // goes to both secondary slots.
            case 2:
                AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getRetryText());
                AppConfig2.Companion.setPrimaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getRetryText());
                break;
            // Indices 3, 4 and 5 share one block that writes all four values regardless of start
            // type: banner text for both primary slots and footer text for both secondary slots.
            case 3:
            case 4:
            case 5:
                AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getBannerText());
                AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getFooterText());
                AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getBannerText());
                AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getFooterText());
                break;
            // Indices 6 and 7 share values. The primary value is a decoded constant, and the
            // secondary value depends on the start type.
            case 6:
            case 7:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getErrorText());
                } else {
                    AppConfig2.Companion.setPrimaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getSecondaryButtonText());
                }
                break;
            // Index 8 draws all four values from distinct ExperimentStrings getters, two for a
            // cold start and two for a warm start.
            case 8:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getPrimaryButtonText());
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getDescriptionText());
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getCancelText());
                    AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getConfirmText());
                }
                break;
            // Index -1, from an unmatched entry, leaves AppConfig2 as it was.
            default:
                break;
        }
    }

    // Maps the entry to a case index first, then applies that entry's values.
    private void dispatchGroupEntry(String str, boolean isColdStart) {
        int index;
        // The hash constants and the index for each are identical to those in dispatchMainEntry.
        // Adding or renaming an entry means editing every dispatcher's copy of this table.
        switch (str.hashCode()) {
            case 133870684:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 258476842:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 880537638:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 880546535:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 880853931:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1528148090:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1530146399:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1541894850:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1695101214:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Every write here uses the same ExperimentStrings getters or decoded-constant calls, in
        // the same slots, as dispatchMainEntry. The rule is the same: cold writes PrimaryFallback
        // and SecondaryKey, warm writes PrimaryKey and SecondaryFallback, except at indices 2
        // through 5.
        switch(index){
            case 0:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getTitleFallback());
                    AppConfig2.Companion.setSecondaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getTitleFallback());
                    AppConfig2.Companion.setSecondaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 1:
                if(isColdStart) {
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getPlaceholderText());
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getGroupLabel());
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getEmptyStateText());
                    AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getSecondaryLabel());
                }
                break;
            case 2:
                AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getRetryText());
                AppConfig2.Companion.setPrimaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getRetryText());
                break;
            // As in dispatchMainEntry, these three indices write all four values whether or not
            // the start is cold.
            case 3:
            case 4:
            case 5:
                AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getBannerText());
                AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getFooterText());
                AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getBannerText());
                AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getFooterText());
                break;
            case 6:
            case 7:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getErrorText());
                } else {
                    AppConfig2.Companion.setPrimaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getSecondaryButtonText());
                }
                break;
            case 8:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getPrimaryButtonText());
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getDescriptionText());
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getCancelText());
                    AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getConfirmText());
                }
                break;
            default:
                break;
        }
    }

    // Maps the entry to a case index first, then applies that entry's values.
    private void dispatchFallbackEntry(String str, boolean isColdStart){
        int index;
        // Same hash-then-equals mapping as the other dispatchers, with unmatched or colliding
        // strings giving -1.
        switch (str.hashCode()) {
            case 133870684:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 258476842:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 880537638:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 880546535:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 880853931:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1528148090:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1530146399:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1541894850:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1695101214:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // The primary values match dispatchMainEntry. Several secondary slots instead take decoded
        // constants where the other dispatchers call ExperimentStrings getters.
        switch(index){
            case 0:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getTitleFallback());
                    AppConfig2.Companion.setSecondaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getTitleFallback());
                    AppConfig2.Companion.setSecondaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            // Index 1 keeps the placeholder and empty-state primary texts, but both secondary
            // writes use decoded constants instead of getGroupLabel and getSecondaryLabel.
            case 1:
                if(isColdStart) {
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getPlaceholderText());
                    AppConfig2.Companion.setSecondaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getEmptyStateText());
                    AppConfig2.Companion.setSecondaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            // Index 2 writes all four slots from decoded constants, with no ExperimentStrings
            // call.
            case 2:
                AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setSecondaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setPrimaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setSecondaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            // Indices 3 to 5 still write banner text to both primary slots, but both secondary
            // slots take decoded constants instead of footer text.
            case 3:
            case 4:
            case 5:
                AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getBannerText());
                AppConfig2.Companion.setSecondaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getBannerText());
                AppConfig2.Companion.setSecondaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            // A cold start here matches the other dispatchers. A warm start writes decoded
            // constants to both PrimaryKey and SecondaryFallback.
            case 6:
            case 7:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getErrorText());
                } else {
                    AppConfig2.Companion.setPrimaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppConfig2.Companion.setSecondaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            // A cold start matches dispatchMainEntry. A warm start keeps getCancelText for
            // PrimaryKey but writes a decoded constant to SecondaryFallback.
            case 8:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getPrimaryButtonText());
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getDescriptionText());
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getCancelText());
                    AppConfig2.Companion.setSecondaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            default:
                break;
        }
    }

    // Maps the entry to a case index first, then applies that entry's values.
    private void dispatchPushEntry(String str, boolean isColdStart) {
        int index;
        // Same mapping table as in the other dispatchers.
        switch (str.hashCode()) {
            case 133870684:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 258476842:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 880537638:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 880546535:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 880853931:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1528148090:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1530146399:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1541894850:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1695101214:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // The writes repeat dispatchMainEntry's getter and constant calls slot for slot, so users
        // in the first group see the same per-entry values.
        switch(index){
            case 0:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getTitleFallback());
                    AppConfig2.Companion.setSecondaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getTitleFallback());
                    AppConfig2.Companion.setSecondaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 1:
                if(isColdStart) {
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getPlaceholderText());
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getGroupLabel());
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getEmptyStateText());
                    AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getSecondaryLabel());
                }
                break;
            case 2:
                AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getRetryText());
                AppConfig2.Companion.setPrimaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getRetryText());
                break;
            case 3:
            case 4:
            case 5:
                AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getBannerText());
                AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getFooterText());
                AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getBannerText());
                AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getFooterText());
                break;
            case 6:
            case 7:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getErrorText());
                } else {
                    AppConfig2.Companion.setPrimaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getSecondaryButtonText());
                }
                break;
            case 8:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getPrimaryButtonText());
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getDescriptionText());
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getCancelText());
                    AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getConfirmText());
                }
                break;
            default:
                break;
        }
    }

    // Maps the entry to a case index first, then applies that entry's values.
    private void dispatchDeepLinkEntry(String str, boolean isColdStart){
        int index;
        // Same mapping table as in the other dispatchers.
        switch (str.hashCode()) {
            case 133870684:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 258476842:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 880537638:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 880546535:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 880853931:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1528148090:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1530146399:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1541894850:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1695101214:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // The writes repeat dispatchMainEntry's getter and constant calls slot for slot, for users
        // in the second group.
        switch(index){
            case 0:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getTitleFallback());
                    AppConfig2.Companion.setSecondaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getTitleFallback());
                    AppConfig2.Companion.setSecondaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 1:
                if(isColdStart) {
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getPlaceholderText());
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getGroupLabel());
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getEmptyStateText());
                    AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getSecondaryLabel());
                }
                break;
            case 2:
                AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getRetryText());
                AppConfig2.Companion.setPrimaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getRetryText());
                break;
            case 3:
            case 4:
            case 5:
                AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getBannerText());
                AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getFooterText());
                AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getBannerText());
                AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getFooterText());
                break;
            case 6:
            case 7:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getErrorText());
                } else {
                    AppConfig2.Companion.setPrimaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getSecondaryButtonText());
                }
                break;
            case 8:
                if(isColdStart){
                    AppConfig2.Companion.setPrimaryFallback(ExperimentStrings.INSTANCE.getPrimaryButtonText());
                    AppConfig2.Companion.setSecondaryKey(ExperimentStrings.INSTANCE.getDescriptionText());
                } else {
                    AppConfig2.Companion.setPrimaryKey(ExperimentStrings.INSTANCE.getCancelText());
                    AppConfig2.Companion.setSecondaryFallback(ExperimentStrings.INSTANCE.getConfirmText());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles a stop. The pending broadcast marker is always cleared, and firstRun is always
     * cleared at the end. Entry and config are reset only when the current entry equals a decoded
     * default or is null or empty. A session opened with any other entry keeps its entry and
     * config.
     */
    public void onAppStopped() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        pendingLaunchTime = -1L;
        // The decoded constant sits on the left of equals, so a null currentEntry compares false
        // there, and TextUtils.isEmpty then catches it.
        if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentEntry) || TextUtils.isEmpty(currentEntry)) {
            currentEntry = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The first stop after construction or onAppLaunched writes the cold pair and forces a
            // cold start, without asking the app state provider.
            if(firstRun) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setSecondaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                coldStart = true;
            } else if(ComponentManager.Companion.getInstance().getAppStateProvider().isAppRunning()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AppConfig2.Companion.setPrimaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The fifth, second and fourth groups share one SecondaryFallback value, and the
                // first and third groups share another. All remaining users fall to the last
                // branch.
                if(UserGroupTestManager.Companion.getInstance().matchesDecodedFifth() || UserGroupTestManager.Companion.getInstance().matchesDecodedSecond() || UserGroupTestManager.Companion.getInstance().matchesDecodedFourth()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AppConfig2.Companion.setSecondaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if(UserGroupTestManager.Companion.getInstance().matchesDecodedFirst() || UserGroupTestManager.Companion.getInstance().matchesDecodedThird()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AppConfig2.Companion.setSecondaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // This branch writes PrimaryKey a second time, replacing the value set just
                    // above, and then writes SecondaryFallback.
                    AppConfig2.Companion.setPrimaryKey(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppConfig2.Companion.setSecondaryFallback(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                coldStart = false;
            } else {
                // The app is not reported running, so the cold pair is rewritten and the next
                // state is cold.
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppConfig2.Companion.setSecondaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                coldStart = true;
            }
        }
        // Cleared last, after the branch above has read it, so the firstRun branch applies to at
        // most one stop per launch.
        firstRun = false;
    }

    /**
     * The first call builds the instance, and the constructor calls registerReceiver on whatever
     * AppContextProvider.getContext() returns. That context must therefore be available before the
     * first call.
     */
    public static AppOpenTracker getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Registers the receiver for one decoded action, then starts in the same state that
     * onAppLaunched sets: default entry, cold pair written, and coldStart and firstRun true.
     * pendingLaunchTime stays 0, which onAppPaused treats the same as no marker.
     */
    private AppOpenTracker() {
        // 10 × 60 × 1000 = 600000 ms, so isRecentLaunch accepts launches less than ten minutes
        // old.
        recentWindowMillis = 600000L;
        stateReceiver = new StateReceiver();
        IntentFilter stateFilter = new IntentFilter();
        stateFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context applicationContext = AppContextProvider.getContext();
        applicationContext.registerReceiver(stateReceiver, stateFilter);
        currentEntry = StringDecoder.decode(new byte[]{}, new byte[]{});
        AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppConfig2.Companion.setSecondaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        coldStart = true;
        firstRun  = true;
    }


    /**
     * Resets the session like the constructor and also clears the broadcast marker, but does not
     * register the receiver again. The next onAppStopped therefore takes its firstRun branch.
     */
    public void onAppLaunched() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        pendingLaunchTime = -1L;
        currentEntry = StringDecoder.decode(new byte[]{}, new byte[]{});
        firstRun = true;
        coldStart = true;
        AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppConfig2.Companion.setSecondaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentEntry;
    }

    /**
     * Compares against the stamp from the last unconsumed pause. For example, a pause at 50000 ms
     * and a check at 50800 ms gives 800 < 1000, which is true; a check at 51200 ms gives 1200,
     * which is false.
     */
    public boolean isRecentlyStopped() {
        return SystemClock.elapsedRealtime() - lastStopElapsedMillis < 1000L;
    }

    /**
     * Only users matching the fourth group record a launch time. The value is cached and persisted
     * together, so getLaunchTime returns it without reading LauncherPrefsStore again.
     */
    public void recordStartTime() {
        if(UserGroupTestManager.Companion.getInstance().matchesDecodedFourth()) {
            long currentTime = System.currentTimeMillis();
            cachedLaunchTime = currentTime;
            LauncherPrefsStore.setLastCheckTime(currentTime);
        }
    }

    /**
     * A resume within a second of a stamped pause is handled as a stop. Pauses consumed by a
     * broadcast set the stamp to -1, so they never trigger this.
     */
    public void onAppResumed() {
        if(isRecentlyStopped()) {
            onAppStopped();
        }
    }

    /**
     * Opens with a decoded default entry, which goes through the same cold/warm detection and
     * group dispatch as any other onAppOpened call.
     */
    public void onLaunch() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        onAppOpened(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getCurrentEntry() {
        return currentEntry;
    }

    /**
     * Writes all four config values from decoded constants, whatever the start type, and leaves
     * the tracker's fields unchanged.
     */
    public void resetState() {
        AppConfig2.Companion.setPrimaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppConfig2.Companion.setSecondaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppConfig2.Companion.setPrimaryKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppConfig2.Companion.setSecondaryFallback(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A positive pending marker means a qualifying broadcast arrived since the last pause. This
     * pause is then consumed: the stop stamp becomes -1, so the following resume is not treated as
     * a stop, and the marker is cleared.
     */
    public void onAppPaused() {
        if(pendingLaunchTime > 0) {
            lastStopElapsedMillis = -1L;
            pendingLaunchTime = -1L;
            return;
        }
        if(pendingLaunchTime > 0) return;
        // Otherwise the pause is stamped with elapsedRealtime, the monotonic clock that
        // isRecentlyStopped compares against.
        long elapsed = SystemClock.elapsedRealtime();
        lastStopElapsedMillis = elapsed;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        pendingLaunchTime = -1L;
    }

    /**
     * Loads lazily: only the -1 sentinel triggers a read of LauncherPrefsStore. Any other stored
     * value, including 0, stays cached. If the store itself yields -1, the cache stays at the
     * sentinel and the next call reads the store again.
     */
    public long getLaunchTime() {
        if(cachedLaunchTime == -1L) {
            long storedTime = LauncherPrefsStore.getLastCheckTime();
            cachedLaunchTime = storedTime;
            String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeUtils.millis2String(storedTime);
        }
        return cachedLaunchTime;
    }

    public boolean isRecentLaunch() {
        // Users outside the fourth group always get false, without any read of the stored time.
        boolean needsCheck = UserGroupTestManager.Companion.getInstance().matchesDecodedFourth();
        boolean result = false;
        if(needsCheck) {
            long launchTime = getLaunchTime();
            // Uses the wall clock, matching what recordStartTime stores. For example, a launch at
            // T and a check at T + 300000 gives 300000 < 600000, so true; a check at T + 700000
            // gives false.
            long sinceLaunch = System.currentTimeMillis() - launchTime;
            // A launch time of 0 or below, such as nothing recorded, gives false. A negative
            // difference, as when the wall clock is set back, passes the window test.
            if(launchTime > 0 && sinceLaunch < recentWindowMillis) {
                result = true;
            }
            String msg3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeUtils.millis2String(launchTime)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sinceLaunch / 1000L
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
        }
        return result;
    }
}
