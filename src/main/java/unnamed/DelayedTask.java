/*
 * Declares a startable task and the contracts that produce one. AdApi hands out builders and
 * factories keyed by placement and scene; each can take a delay and then yields a DelayedTask
 * whose start() the caller invokes. AdApi also holds a global callback and per-ssid callbacks,
 * reports readiness per placement, and exposes lifecycle calls such as pause, cancelAll and
 * release.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public interface DelayedTask {
    void start();

    interface AdApi {
        void setGlobalCallback(@NonNull DisconnectListener listener);

        void registerCallback(@NonNull String ssid, @NonNull WifiRemoveCallback callback);

        void cancelAll();

        void release();

        @NonNull
        DelayedTask requestWithConfig(@Nullable ScanResultListener listener);

        @Deprecated
        void registerDisconnectListener(@NonNull String ssid, @NonNull DisconnectListener listener);

        /**
         * Implementations may assume API level 21 or later, so callers must check Build.VERSION
         * before calling this; requestWithParams, requestWithKeys and requestWithListener carry no
         * such limit.
         */
        @NonNull
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        DelayedTaskBuilder buildRequest(@NonNull String placementId, @NonNull String scene);

        @NonNull
        DelayedTaskFactory requestWithParams(@NonNull String placementId, @NonNull String scene,
                                             @NonNull String adType);

        @NonNull
        DelayedTaskFactory requestWithKeys(@NonNull String placementId, @NonNull String scene);

        @NonNull
        DelayedTaskFactory requestWithListener(@NonNull String placementId,
                                               @Nullable ScanResultSelector selector);

        boolean isReady(@NonNull String placementId);

        boolean isEnabled();

        void setEventHandler(BooleanCallback callback);

        void pause();
    }

    interface DelayedTaskBuilder {
        @NonNull
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        DelayedTask build(@Nullable AdResult listener);

        /**
         * Returns a builder so a delay can be chained ahead of build().
         */
        @NonNull
        DelayedTaskBuilder delay(long delayMs);
    }

    interface DelayedTaskFactory {
        @NonNull
        DelayedTask create(@Nullable WifiConnectResult listener);

        @NonNull
        DelayedTaskFactory delay(long delayMs);
    }
}
