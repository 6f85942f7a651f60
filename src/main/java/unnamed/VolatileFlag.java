/*
 * Holder for a boolean; volatile makes each write visible to reads on other threads.
 */
package unnamed;

public class VolatileFlag {
    public volatile boolean value;
}
