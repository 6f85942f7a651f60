/*
 * Subclasses supply only the channel's name.
 */
package unnamed;

/** A distribution channel, known by its name. */
public abstract class ChannelBase {
    public abstract String getChannelName();
}
