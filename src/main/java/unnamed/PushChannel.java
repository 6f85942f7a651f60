/*
 * Pair of a channel id and a channel name, with value equality over both fields.
 */
package unnamed;

public class PushChannel {

    public final String channelId;
    public final String channelName;

    public PushChannel(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushChannel)) {
            return false;
        }
        PushChannel channel = (PushChannel) obj;
        // A null field is equal only to another null, so two channels that both have null ids and
        // equal names are equal.
        if (channelId != null ? !channelId.equals(channel.channelId) : channel.channelId != null) {
            return false;
        }
        return channelName != null ? channelName.equals(channel.channelName) : channel.channelName == null;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual multiplier of 31, and a null field counts as 0, so
        // channels that are equal under equals always get the same hash.
        int result = channelId != null ? channelId.hashCode() : 0;
        result = 31 * result + (channelName != null ? channelName.hashCode() : 0);
        return result;
    }
}
