/*
 * Builds and sends one-shot analytics events for an app's startup, resume, splash, ad price, popup
 * and exit stages, all through static methods and shared static state. Each report method starts
 * from buildEventObject, adds optional properties through the add helpers, passes the object to
 * AnalyticsTracker.trackEvent, and usually moves currentState to a new stage value. AtomicBoolean
 * guards make most stages report only once per process, and several methods share one guard. The
 * exit and quit reports read currentState to decide whether to send. The timestamps set by the
 * mark methods and by resumeSession feed the duration properties.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class AppEventReporter {
    /**
     * Both public names are decoded once at class load from empty byte tables and are not read
     * anywhere in this class.
     */
    public static final String defaultPropertyName = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String defaultEventName = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Set once by markSessionStart; addTimingProperties subtracts it from the current time on
     * every timing report.
     */
    public static long sessionStartMillis;
    /**
     * Set once by markLaunchStart, which runs when reportPermission first reports; until then it
     * stays 0 and the launch duration is left out.
     */
    public static long launchStartMillis;
    /**
     * Set once by markPauseStart during reportFirstLaunch; resumeSession reports the time elapsed
     * since it, only when it is above 0.
     */
    public static long pauseStartMillis;
    /**
     * Recorded when the single resume event is sent; addBannerDuration measures from it in the
     * exit and quit reports.
     */
    public static long resumeStartMillis;
    /**
     * Holds the first non-empty value given to setHomepage; the resume, exit and quit reports
     * include it only when it is non-empty.
     */
    public static String homepage = "";
    /**
     * Set when a resume is requested before the first-launch event is sent, so that
     * reportFirstLaunch can report the resume itself afterwards.
     */
    public static final AtomicBoolean launchPending = new AtomicBoolean(false);


    /**
     * Becomes true when reportFirstLaunch wins its compare-and-set; resumeSession reports nothing
     * until then.
     */
    public static final AtomicBoolean sessionStartedFlag = new AtomicBoolean(false);
    public static final AtomicBoolean resumeReportedFlag = new AtomicBoolean(false);
    /**
     * Shared by reportAppExit and reportAppQuit, so at most one of the two events is sent per
     * process.
     */
    public static final AtomicBoolean quitReportedFlag = new AtomicBoolean(false);
    /**
     * Shared by reportSplashStart, reportSplashLoad and reportSplashEnd: only the first of the
     * three to run reports, and the later ones do nothing.
     */
    public static final AtomicBoolean splashReportedFlag = new AtomicBoolean(false);
    /**
     * Shared by reportEcpmRequested and reportEcpmLoaded, so only one of them is ever sent.
     */
    public static final AtomicBoolean ecpmReportedFlag = new AtomicBoolean(false);
    public static final AtomicBoolean adShownFlag = new AtomicBoolean(false);
    public static final AtomicBoolean pageShownFlag = new AtomicBoolean(false);
    public static final AtomicBoolean permissionReportedFlag = new AtomicBoolean(false);
    public static final AtomicBoolean extraReportedFlag = new AtomicBoolean(false);

    /**
     * Last stage reached, as one of the STATE constants; 0 means no staged report has run, and
     * reportAppExit and reportAppQuit then send nothing.
     */
    public static float currentState = 0.0f;

    /**
     * Null means not yet read; getCachedFlag fills it from AppStateCache on first use, and
     * resetCachedFlag forces it to false instead of null.
     */
    public static Boolean cachedFlag = null;


    /**
     * Stage values written to currentState; reportAppExit and reportAppQuit only compare against
     * 1, 7 and 8, so a new stage's number decides which exit event it still allows.
     */
    public static final float STATE_1_0 = 1f;
    public static final float STATE_2_0 = 2f;
    public static final float STATE_3_0 = 3f;
    public static final float STATE_4_3 = 4.3f;
    public static final float STATE_4_2 = 4.2f;
    public static final float STATE_4_1 = 4.1f;
    public static final float STATE_5_2 = 5.2f;
    public static final float STATE_5_1 = 5.1f;
    public static final float STATE_6_0 = 6f;
    public static final float STATE_7_0 = 7f;
    public static final float STATE_8_0 = 8f;
    public static final float STATE_9_0 = 9f;
    public static final float STATE_10_0 = 10f;

    /**
     * Sub-stages of stage 2 for the popup dismiss and consent reports, all between 2 and 3, so
     * after any of them both exit and quit reports remain possible.
     */
    public static final float STATE_2_1 = 2.1f;
    public static final float STATE_2_2 = 2.2f;
    public static final float STATE_2_3 = 2.3f;
    public static final float STATE_2_4 = 2.4f;
    public static final float STATE_2_5 = 2.5f;
    public static final float STATE_2_11 = 2.11f;
    public static final float STATE_2_12 = 2.12f;
    public static final float STATE_2_21 = 2.21f;
    public static final float STATE_2_22 = 2.22f;
    public static final float STATE_2_31 = 2.31f;
    public static final float STATE_2_32 = 2.32f;
    public static final float STATE_2_41 = 2.41f;
    public static final float STATE_2_42 = 2.42f;
    public static final float STATE_2_51 = 2.51f;
    public static final float STATE_2_52 = 2.52f;

    /**
     * Only the first caller passes the compare-and-set, even under concurrent calls; later calls
     * return without reporting.
     */
    public static void reportFirstLaunch() {
        if (sessionStartedFlag.compareAndSet(false, true)) {
            // Read after sessionStartedFlag is already true, so any resume requested before this
            // point has been recorded here and is not lost.
            boolean status = launchPending.get();
             JSONObject properties = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 6);
            addConnectionInfo(properties);
            try {
                properties.put(StringDecoder.decode(new byte[] {}, new byte[] {}), status);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), properties);
            currentState = STATE_6_0;
            // Starts the pause clock before the deferred resume below, so resumeSession sees
            // pauseStartMillis above 0; with a pause start at 1000 and a resume at 4000, it
            // reports 3000.
            markPauseStart();
            // Reports a resume that was requested before this method ran; without this call that
            // resume would never be sent, because resumeSession returned early.
            if (status) {
                requestResume();
            }
        }
    }


    /**
     * Same effect as onResume; repeated calls are harmless because resumeSession reports at most
     * once.
     */
    public static void onAppForeground() {
        requestResume();
    }


    public static void onResume() {
        requestResume();
    }

    /**
     * Indirection used by both lifecycle entry points and by reportFirstLaunch's deferred resume.
     */
    private static void requestResume() {
        resumeSession();
    }

    /**
     * Requires reportFirstLaunch to have run first; before that it only records a pending resume
     * and returns.
     */
    public static void resumeSession() {

        // 首次启动尚未上报时只做标记，由 reportFirstLaunch 补发
        if (!sessionStartedFlag.get()) {
            launchPending.set(true);
            return;
        }

        // Reports at most once per process; the time taken here is what addBannerDuration later
        // measures from.
        if (resumeReportedFlag.compareAndSet(false, true)) {
            resumeStartMillis = System.currentTimeMillis();
            JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 7);
            addConnectionInfo(props);
            try {
                // Skipped when markPauseStart has not run, so no pause duration is computed from a
                // zero start.
                if (pauseStartMillis > 0L) {
                    props.put(
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            System.currentTimeMillis() - pauseStartMillis
                    );
                }
                addHomepage(props);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
            currentState = STATE_7_0;
        }
    }


    /**
     * Not guarded by a flag, so each call sends an event and resets currentState to 1.
     */
    public static void reportReferrer(String referrer) {
        JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 1);
        try {
            props.put(StringDecoder.decode(new byte[] {}, new byte[] {}), referrer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        currentState = STATE_1_0;
    }


    /**
     * Sends on every call and moves currentState to 2, which the exit and quit reports both still
     * accept.
     */
    public static void reportAppOpen() {

        JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 2);
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        currentState = STATE_2_0;
    }


    /**
     * Only the first call reports; that call also starts the launch clock, so launch durations in
     * later timing reports are measured from here.
     */
    public static void reportPermission(boolean isNeedPermission) {

        if (permissionReportedFlag.compareAndSet(false, true)) {
            JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 3);
            try {
                props.put(StringDecoder.decode(new byte[] {}, new byte[] {}), isNeedPermission);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
            currentState = STATE_3_0;

            // Runs only inside the guard, and markLaunchStart keeps the first time in any case, so
            // launchStartMillis is fixed by the first permission report.
            markLaunchStart();
        }
    }


    /**
     * The caller's properties are copied over the base fields and then the timing fields are
     * written over them, so timing keys always keep the computed values.
     */
    public static void reportSplashStart(JSONObject splashProps) {
        if (splashReportedFlag.compareAndSet(false, true)) {
            JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 4);
            copyAllProperties(props, splashProps);
            addTimingProperties(props);
            AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
            currentState = STATE_4_3;
        }
    }

    /**
     * Same event and guard as reportSplashStart; only the stage value written differs, here 4.1.
     */
    public static void reportSplashLoad(JSONObject splashProps) {
        if (splashReportedFlag.compareAndSet(false, true)) {
            JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 4);
            copyAllProperties(props, splashProps);
            addTimingProperties(props);
            AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
            currentState = STATE_4_1;
        }
    }

    /**
     * Same event and guard as the other splash reports; it writes stage 4.2 only when it is the
     * first of the three to run.
     */
    public static void reportSplashEnd(JSONObject splashProps) {
        if (splashReportedFlag.compareAndSet(false, true)) {
            JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 4);
            copyAllProperties(props, splashProps);
            addTimingProperties(props);
            AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
            currentState = STATE_4_2;
        }
    }

    /**
     * Sends when currentState is at least 1 and below 8; after the resume report (stage 7) it
     * still sends, unlike reportAppQuit.
     */
    public static void reportAppExit(@NonNull String exitMethod) {
        // No staged report has run yet, so there is no session to close.
        if (currentState < STATE_1_0) {
            return;
        }
        // Despite its name, true means the exit is still allowed to report: for example 7.0 gives
        // true and 8.0 gives false.
        boolean finalState = currentState < STATE_8_0;
        if (finalState && quitReportedFlag.compareAndSet(false, true)) {
            JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 10);
            addTimingProperties(props);
            try {
                props.put(StringDecoder.decode(new byte[] {}, new byte[] {}), exitMethod);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addHomepage(props);
            addBannerDuration(props);
            AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        }
    }

    /**
     * Sends only when currentState is at least 1 and below 7, so once the resume report has set
     * stage 7 the quit event is no longer sent.
     */
    public static void reportAppQuit(@NonNull String quitMethod) {
        if (currentState < STATE_1_0) {
            return;
        }
        // For example, after reportFirstLaunch (6.0) this is true, and after resumeSession (7.0)
        // it is false.
        boolean shouldReport = currentState < STATE_7_0;
        if (shouldReport && quitReportedFlag.compareAndSet(false, true)) {
            JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 9);
            addTimingProperties(props);
            try {
                props.put(StringDecoder.decode(new byte[] {}, new byte[] {}), quitMethod);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addHomepage(props);
            addBannerDuration(props);
            AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        }
    }

    /**
     * Sends the same event as reportEcpmLoaded under the same guard; whichever runs first decides
     * the stage, here 5.2.
     */
    public static void reportEcpmRequested(boolean autoTriggered) {
       if (ecpmReportedFlag.compareAndSet(false, true)) {
            JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 5);
            addTimingProperties(props);
            try {
                props.put(StringDecoder.decode(new byte[] {}, new byte[] {}), autoTriggered);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
            currentState = STATE_5_2;
        }
    }


    /**
     * Loses to reportEcpmRequested when that ran first; when this wins, the stage becomes 5.1.
     */
    public static void reportEcpmLoaded(boolean autoTriggered) {
        if (ecpmReportedFlag.compareAndSet(false, true)) {
            JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 5);
            addTimingProperties(props);
            try {
                props.put(StringDecoder.decode(new byte[] {}, new byte[] {}), autoTriggered);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
            currentState = STATE_5_1;
        }
    }

    /*
     弹窗事件 a-e
     */
    public static void reportPopupDismissedA() {
        // Each dismiss report sends on every call with an empty click element, so putPopupInfo
        // adds only the title; the five variants differ only in the sub-stage they set.
        JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 50);
        putPopupInfo(props, StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        currentState = STATE_2_2;
    }


    /**
     * Sets sub-stage 2.4; no guard, so repeats send again.
     */
    public static void reportPopupDismissedB() {
        JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 50);
        putPopupInfo(props, StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        currentState = STATE_2_4;
    }


    public static void reportPopupDismissedC() {
        JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 50);
        putPopupInfo(props, StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        currentState = STATE_2_5;
    }


    public static void reportPopupDismissedD() {
        JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 50);
        putPopupInfo(props, StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        currentState = STATE_2_3;
    }


    public static void reportPopupDismissedE() {
        JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 50);
        putPopupInfo(props, StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        currentState = STATE_2_1;
    }

    /**
     * Guarded by extraReportedFlag, so it reports once per process and leaves currentState
     * unchanged.
     */
    public static void reportPageShown() {
        if (extraReportedFlag.compareAndSet(false, true)) {
            JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 5);
            AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        }
    }

    /**
     * Reported once per process and, like reportPageShown, leaves currentState unchanged.
     */
    public static void reportAdShown() {
        if (adShownFlag.compareAndSet(false, true)) {
            JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 5);
            AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        }
    }

    /*
     弹窗选择事件
     */

    public static void reportConsentChoice(boolean enabled) {
        // Each consent report sends on every call; the click element is one of two decoded values
        // chosen by enabled, and the sub-stage depends on both the method and the choice.
        JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 51);
        // The two byte tables differ, so the enabled and disabled choices send different click
        // values.
        String value = enabled ? StringDecoder.decode(new byte[] { -56, -90, -66, -33, -68, -66 }, new byte[] {})
                : StringDecoder.decode(new byte[] { -53, -67, -96, -34, -125, -84 }, new byte[] {});
        putPopupInfo(props, StringDecoder.decode(new byte[] {}, new byte[] {}), value);
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        // An enabled choice sets sub-stage 2.21 and a disabled one sets 2.22.
        if (enabled) {
            currentState = STATE_2_21;
        } else {
            currentState = STATE_2_22;
        }
    }


    /**
     * Same shape as reportConsentChoice, with sub-stages 2.41 and 2.42.
     */
    public static void reportConsentB(boolean enabled) {
        JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 51);
        String value = enabled ? StringDecoder.decode(new byte[] { -56, -90, -66, -33, -68, -66 }, new byte[] {})
                : StringDecoder.decode(new byte[] { -53, -67, -96, -34, -125, -84 }, new byte[] {});
        putPopupInfo(props, StringDecoder.decode(new byte[] {}, new byte[] {}), value);
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        if (enabled) {
            currentState = STATE_2_41;
        } else {
            currentState = STATE_2_42;
        }
    }


    /**
     * Same shape, with sub-stages 2.11 and 2.12.
     */
    public static void reportConsentA(boolean enabled) {
        JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 51);
        String value = enabled ? StringDecoder.decode(new byte[] { -56, -90, -66, -33, -68, -66 }, new byte[] {})
                : StringDecoder.decode(new byte[] { -53, -67, -96, -34, -125, -84 }, new byte[] {});
        putPopupInfo(props, StringDecoder.decode(new byte[] {}, new byte[] {}), value);
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        if (enabled) {
            currentState = STATE_2_11;
        } else {
            currentState = STATE_2_12;
        }
    }


    /**
     * Same shape, with sub-stages 2.31 and 2.32.
     */
    public static void reportNotificationConsent(boolean enabled) {
        JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 51);
        String value = enabled ? StringDecoder.decode(new byte[] { -56, -90, -66, -33, -68, -66 }, new byte[] {})
                : StringDecoder.decode(new byte[] { -53, -67, -96, -34, -125, -84 }, new byte[] {});
        putPopupInfo(props, StringDecoder.decode(new byte[] {}, new byte[] {}), value);
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        if (enabled) {
            currentState = STATE_2_31;
        } else {
            currentState = STATE_2_32;
        }
    }


    /**
     * Same shape, with sub-stages 2.51 and 2.52.
     */
    public static void reportAnalyticsConsent(boolean enabled) {
        JSONObject props = buildEventObject(StringDecoder.decode(new byte[] {}, new byte[] {}), 51);
        String value = enabled ? StringDecoder.decode(new byte[] { -56, -90, -66, -33, -68, -66 }, new byte[] {})
                : StringDecoder.decode(new byte[] { -53, -67, -96, -34, -125, -84 }, new byte[] {});
        putPopupInfo(props, StringDecoder.decode(new byte[] {}, new byte[] {}), value);
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), props);
        if (enabled) {
            currentState = STATE_2_51;
        } else {
            currentState = STATE_2_52;
        }
    }

    /*
     基础属性
     */
    public static void addTimingProperties(@NonNull JSONObject props) {
        // The NonNull annotation is not checked at run time, so this guard keeps a null object
        // from throwing.
        if (props == null) {
            return;
        }
        try {
            long now = System.currentTimeMillis();
            props.put(StringDecoder.decode(new byte[] {}, new byte[] {}), now - sessionStartMillis);
            // The launch duration is added only after markLaunchStart has run; the session
            // duration is always written.
            if (launchStartMillis > 0L) {
                props.put(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        now - launchStartMillis
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one of three decoded values under one key, chosen in a fixed order so that the
     * environment check wins over the ready state.
     */
    public static void addConnectionInfo(@NonNull JSONObject props) {
        if (props == null) {
            return;
        }

        String connectState;
        // Checked first, so a positive result here hides whatever isReadyToShow would return.
        if (DeviceEnvironmentChecker.isEnvironmentCompromised(AppContextProvider.getContext())) {
            connectState = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (AppStateCache.getInstance().isReadyToShow()) {
            connectState = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            connectState = StringDecoder.decode(new byte[] {}, new byte[] {});
        }

        try {
            props.put(StringDecoder.decode(new byte[] {}, new byte[] {}), connectState);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the stored homepage only when setHomepage has stored a non-empty value.
     */
    public static void addHomepage(@NonNull JSONObject props) {
        if (props == null) {
            return;
        }
        // TextUtils.isEmpty treats null and the empty string alike, so neither is written.
        if (!TextUtils.isEmpty(homepage)) {
            try {
                props.put(StringDecoder.decode(new byte[] {}, new byte[] {}), homepage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the time since the resume report, and only after resumeSession has set
     * resumeStartMillis above 0.
     */
    public static void addBannerDuration(@NonNull JSONObject props) {
        if (props == null) {
            return;
        }
        try {
            // With the resume at 10000 and an exit at 25000, the value written is 15000.
            if (resumeStartMillis > 0L) {
                props.put(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        System.currentTimeMillis() - resumeStartMillis
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the title and the click element separately, each only when non-empty, so the dismiss
     * reports passing an empty string get the title only.
     */
    public static void putPopupInfo(
            @NonNull JSONObject props,
            @NonNull String popTitle,
            String popClickElement
    ) {
        if (props == null) {
            return;
        }
        try {
            // An empty title would leave out the title key entirely rather than write an empty
            // value.
            if (!TextUtils.isEmpty(popTitle)) {
                props.put(StringDecoder.decode(new byte[] {}, new byte[] {}), popTitle);
            }
            if (!TextUtils.isEmpty(popClickElement)) {
                props.put(StringDecoder.decode(new byte[] {}, new byte[] {}), popClickElement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the first start time; calls after it is set change nothing, because the field is no
     * longer 0.
     */
    public static void markSessionStart() {
        if (sessionStartMillis == 0L) {
            sessionStartMillis = System.currentTimeMillis();
            String key = StringDecoder.decode(new byte[] {}, new byte[] {});
            String value = StringDecoder.decode(new byte[] {}, new byte[] {}) + sessionStartMillis;
        }
    }

    /**
     * Called from reportPermission; later calls keep the first recorded time.
     */
    public static void markLaunchStart() {
        if (launchStartMillis == 0L) {
            launchStartMillis = System.currentTimeMillis();
            String key = StringDecoder.decode(new byte[] {}, new byte[] {});
            String value = StringDecoder.decode(new byte[] {}, new byte[] {}) + launchStartMillis;
        }
    }

    /**
     * Called from reportFirstLaunch; resumeSession measures the pause from this time.
     */
    public static void markPauseStart() {
        if (pauseStartMillis == 0L) {
            pauseStartMillis = System.currentTimeMillis();
            String key = StringDecoder.decode(new byte[] {}, new byte[] {});
            String value = StringDecoder.decode(new byte[] {}, new byte[] {}) + pauseStartMillis;
        }
    }

    /**
     * The first non-empty URL wins; later calls never replace it, and null or empty input is
     * ignored.
     */
    public static void setHomepage(String url) {
        if (TextUtils.isEmpty(homepage) && !TextUtils.isEmpty(url)) {
            homepage = url;
        }
    }

    /**
     * Every built event reads this, so the AppStateCache lookup happens at most once until
     * resetCachedFlag runs.
     */
    public static boolean getCachedFlag() {
        if (cachedFlag == null) {
            // Auto-unboxing on the return needs this to be non-null, which holds because the value
            // comes from a primitive boolean result.
            cachedFlag = AppStateCache.getInstance().isDateSet();
        }
        return cachedFlag;
    }

    /**
     * Copies every key from source into target, overwriting keys that match; if either object is
     * null nothing is copied.
     */
    public static void copyAllProperties(JSONObject target, JSONObject source) {
        if (target == null || source == null) {
            return;
        }
        try {
            Iterator<String> iterator = source.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // An exception stops the loop, so target keeps only the keys copied before it, and
                // the error is dropped silently.
                target.put(key, source.get(key));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Every event starts with three fields: the given name, the status code and the cached flag; a
     * JSON failure still returns the object with the fields already written.
     */
    @NonNull
    public static JSONObject buildEventObject(@NonNull String eventName, int statusCode) {
        JSONObject props = new JSONObject();
        try {
            props.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    eventName
            );
            props.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    statusCode
            );
            // Reads the lazily cached flag, so one value is shared by all events until
            // resetCachedFlag.
            props.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    getCachedFlag()
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return props;
    }

    /**
     * Sets false rather than null, so getCachedFlag keeps returning false and never reads
     * AppStateCache again.
     */
    public static void resetCachedFlag() {
        cachedFlag = false;
    }
}
