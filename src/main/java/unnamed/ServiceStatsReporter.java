/*
 * Keeps simple usage counters in the app's PreferenceStore, one integer per event kind and source.
 * The key is "service_stats_" plus the event prefix plus the source number. Each report method
 * increments its counter by one. The three report* methods with shorter names only forward to the
 * longer ones.
 */
package unnamed;

import android.content.Context;

/**
 * Counts, per source (1 the keep-alive service, 2 the notification helper), how often the foreground
 * notification was started, found enabled and kept, and how often the notification was tapped.
 */
public final class ServiceStatsReporter {
    private static final String PREFIX = "service_stats_";

    private ServiceStatsReporter() {
    }

    public static void reportStartCommand(int source) { count("start_", source); }

    public static void reportChannelEnabled(int source) { count("enable_", source); }

    public static void reportForegroundKept(int source) { count("foreground_", source); }

    public static void reportStart(int source) { reportStartCommand(source); }

    public static void reportEnable(int source) { reportChannelEnabled(source); }

    public static void reportRefresh(int source) { reportForegroundKept(source); }

    public static void recordStep(int source) { count("click_", source); }

    /**
     * A counter that was never written reads as 0.
     */
    private static int getCount(String event, int source) {
        Context context = AppContextProvider.getContext();
        return PreferenceStore.getInstance(context).getInt(PREFIX + event + source, 0);
    }

    /**
     * Read-modify-write of a stored counter. It is synchronized so two concurrent reports cannot
     * both read the same value and lose one increment.
     */
    private static synchronized void count(String event, int source) {
        PreferenceStore store = PreferenceStore.getInstance(AppContextProvider.getContext());
        // For example, if "service_stats_start_2" holds 2, reportStartCommand(2) reads 2 and
        // writes 3. apply() commits the write asynchronously.
        store.putInt(PREFIX + event + source, getCount(event, source) + 1).apply();
    }
}
