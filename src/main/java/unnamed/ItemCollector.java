/*
 * Called once per event during a drain, with the drain context and the list it may add to.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Sees each buffered event as BoundedBuffer drains it into the result list.
 */
public interface ItemCollector {

    void onDrain(DrainContext context, BaseEvent event, ArrayList<BaseEvent> result);
}
