/*
 * Passes a raw list of scan results to a ScanResultSelector.
 */
package unnamed;

import java.util.List;

/** Hands a list of scan results to the selector that picks from them. */
public interface ItemProcessor {
    void process(List items, ScanResultSelector selector);
}
