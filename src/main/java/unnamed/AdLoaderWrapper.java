/*
 * Wraps one AdPositionLoader2 and fans its callbacks out to a replaceable main listener plus any
 * number of added listeners. The constructor builds an anonymous AdListener delegate for the
 * loader, and the delegate reads mainListener and listeners at event time, so listeners set later
 * still receive events. start and stop both record the running flag and hand the loader to the
 * AdLoadManager2 singleton. When its callback reports false, the loader is reset on the main
 * thread. Most other methods pass straight through to the loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdLoaderWrapper {

    /**
     * Assigned last in the constructor, after the delegate that reads it through getPositionId has
     * been built.
     */
    private final AdPositionLoader2 loader;

    /**
     * Copy-on-write, so addListener during a dispatch loop never throws
     * ConcurrentModificationException, and a listener added mid-event is only reached by the next
     * event. Adding the same listener twice notifies it twice.
     */
    private final List<AdListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Changed only by start and stop and read by isRunning. It reflects the last call made, not
     * whether a load succeeded.
     */
    private boolean running = false;

    /**
     * May be null, in which case events go only to the added listeners. It is always notified
     * before any of them.
     */
    private AdListener mainListener;

    /**
     * Uses a fresh ListItemState and no main listener.
     */
    public AdLoaderWrapper(Context context, @NonNull AdItem sceneAdRequest) {
        this(context, sceneAdRequest, new ListItemState(), null);
    }

    public AdLoaderWrapper(Context context, @NonNull AdItem sceneAdRequest, ListItemState params) {
        // Same as the four-argument form with no main listener.
        this(context, sceneAdRequest, params, null);
    }

    public AdLoaderWrapper(Context context, @NonNull AdItem sceneAdRequest, ListItemState params, AdListener listener) {
        mainListener = listener;
        // Forwards every event to the main listener first, then to each added listener
        AdListener delegate = new AdListener() {
            @Override
            public void onAdError(IdMessagePair errorInfo) {
                if (mainListener != null) {
                    mainListener.onAdError(errorInfo);
                }
                for (AdListener i : listeners) {
                    i.onAdError(errorInfo);
                }
            }

            @Override
            public void onPlaceholderError(Placeholder2 info) {
            }

            @Override
            public void onAdLoaded() {
                String tag = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String log = loader.getPositionId() + StringDecoder.decode(new byte[]{},
                        new byte[]{});

                if (mainListener != null) {
                    mainListener.onAdLoaded();
                }
                for (AdListener i : listeners) {
                    i.onAdLoaded();
                }
            }

            @Override
            public void onAdFailed(String errorMessage) {
                String tag = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String log = loader.getPositionId() + StringDecoder.decode(new byte[]{},
                        new byte[]{});

                if (mainListener != null) {
                    mainListener.onAdFailed(errorMessage);
                }
                for (AdListener i : listeners) {
                    i.onAdFailed(errorMessage);
                }
            }

            @Override
            public void onAdShowed() {
                if (mainListener != null) {
                    mainListener.onAdShowed();
                }
                for (AdListener i : listeners) {
                    i.onAdShowed();
                }
            }

            @Override
            public void onAdClicked() {
                if (mainListener != null) {
                    mainListener.onAdClicked();
                }
                for (AdListener i : listeners) {
                    i.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (mainListener != null) {
                    mainListener.onAdClosed();
                }
                for (AdListener i : listeners) {
                    i.onAdClosed();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (mainListener != null) {
                    mainListener.onSkippedVideo();
                }
                for (AdListener i : listeners) {
                    i.onSkippedVideo();
                }
            }

            @Override
            public void onAdLoadError(IdMessagePair warning) {
            }

            @Override
            public void onFeedbackBasic() {
                if (mainListener != null) {
                    mainListener.onFeedbackBasic();
                }
                // The loop variable is typed AdEventListener3, which compiles only because each
                // AdListener is assignable to that type.
                for (AdEventListener3 i : listeners) {
                    i.onFeedbackBasic();
                }

            }

            @Override
            public void onFeedbackWithIds() {
                if (mainListener != null) {
                    mainListener.onFeedbackWithIds();
                }
                for (AdEventListener3 i : listeners) {
                    i.onFeedbackWithIds();
                }
            }

            @Override
            public void onFeedbackWithDeviceId() {
                if (mainListener != null) {
                    mainListener.onFeedbackWithDeviceId();
                }
                for (AdEventListener3 i : listeners) {
                    i.onFeedbackWithDeviceId();
                }
            }

            @Override
            public void onFeedbackWithOtherId() {
            }

        };
        // The loader receives the delegate rather than mainListener, which is what lets
        // setMainListener swap listeners after construction.
        loader = new AdPositionLoader2(context, sceneAdRequest, params, delegate);
    }

    /**
     * 广告展示
     */
    public void showAd(Activity activity, ListItemState properties) {
        // Makes the same call as loadAdDefault.
        loader.show(activity, -1);
    }

    public void stop() {
        running = false;
        String tag = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String log = loader.getPositionId() + StringDecoder.decode(new byte[]{},
                new byte[]{});

        // A true result only builds local strings. A false result posts resetWithLog through
        // MainThreadUtils, so the reset runs on the main thread whatever thread the manager calls
        // back on.
        AdLoadManager2.getInstance().loadAd(loader, new Callback2<Boolean>() {
            @Override
            public void accept(Boolean addAdPosIdRequest) {
                if (addAdPosIdRequest) {
                    String tag = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String log = loader.getPositionId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    String tag = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String log = loader.getPositionId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    MainThreadUtils.runOnMainThread(loader::resetWithLog);
                }
            }
        });
    }

    public void start() {
        running = true;
        String tag = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String log = loader.getPositionId() + StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Same callback handling as stop: false resets the loader on the main thread.
        AdLoadManager2.getInstance().loadAd(loader, new Callback2<Boolean>() {
            @Override
            public void accept(Boolean addAdPosIdRequest) {
                if (addAdPosIdRequest) {
                    String tag = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String log = loader.getPositionId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    String tag = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String log = loader.getPositionId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    MainThreadUtils.runOnMainThread(loader::resetWithLog);
                }
            }
        });
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * destroy, close and release all end in the same loader.destroy call.
     */
    public void destroy() {
        loader.destroy();
    }

    public AdInfo getAdConfig() {
        return loader.getAdInfo();
    }

    public AdLoader getAdLoader() {
        return loader.getActiveLoader();
    }

    public void loadAdDefault(Activity activity) {
        loader.show(activity, -1);
    }

    public void reportLoaded() {
        loader.reportLoaded();
    }

    public void close() {
        loader.destroy();
    }

    public void pause() {
        // Resets the loader directly on the calling thread, without the main-thread hop used in
        // the start and stop callbacks.
        loader.resetWithLog();
    }

    public void loadAd(Activity activity) {
        // Calls the loader's own load directly, without going through AdLoadManager2.
        loader.load();
    }

    public void release() {
        loader.destroy();
    }

    public ListItemState getParams() {
        // The ListItemState comes from the loader's getEventListener accessor.
        return loader.getEventListener();
    }

    public String getPosId() {
        return loader.getPositionId();
    }

    public void setMainListener(AdListener afferentListener) {
        // Takes effect for the next event the delegate forwards. Passing null leaves only the
        // added listeners.
        this.mainListener = afferentListener;
    }

    public void addListener(AdListener afferentListener) {
        // Accepted listeners stay for the wrapper's lifetime, because no method removes them.
        listeners.add(afferentListener);
    }
}
