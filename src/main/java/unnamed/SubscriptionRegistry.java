/*
 * Gives one shared access point that hands listener registration and removal to the
 * HighEcpmPositionManager singleton. It also forwards event-list queries to
 * AdSourceSelector.listLoaders. The instance keeps no state of its own that these methods use.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 回调订阅者注册表
 */
public class SubscriptionRegistry {
    private final List<Callback3<PrefetchEvent>> listeners = new ArrayList<>();

    public static SubscriptionRegistry getInstance() {
        return SingletonHolder.getInstance();
    }

    public void register(Callback3<PrefetchEvent> listener) {
        HighEcpmPositionManager.getInstance().addListener(listener);
    }

    public List<PrefetchEvent> listEvents(@NonNull String sdkPosId, int posType) {
        return AdSourceSelector.listLoaders(sdkPosId, posType);
    }

    public boolean unregister(Callback3<PrefetchEvent> listener) {
        return HighEcpmPositionManager.getInstance().removeListener(listener);
    }

    /**
     * The JVM creates INSTANCE when this holder class is first initialized, which is on the first
     * getInstance call.
     */
    public static final class SingletonHolder {

        private static final SubscriptionRegistry INSTANCE = new SubscriptionRegistry();

        private SingletonHolder() {
        }

        public static SubscriptionRegistry getInstance() {
            return INSTANCE;
        }
    }
}
