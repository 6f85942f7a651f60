/*
 * Immutable holder for one channel string, set once in the constructor.
 */
package unnamed;

/** The channel written into the APK's signing block. */
public final class ChannelInfo {
    private final String channel;

    public ChannelInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() { return channel; }
}
