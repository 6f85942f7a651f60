/*
 * Looks up the event provider through ComponentManager's singleton on every call and passes it the
 * bare event name.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

/** Hands a single event name to the app's event tracking. */
public class EventRecorder {
    public static void recordEvent(String event) {
        ComponentManager.Companion.getInstance().getEventProvider().trackEvent(event);
    }
}
