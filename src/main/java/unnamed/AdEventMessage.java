/*
 * Ad event message that adds two type constants and constructors passing the type and an optional
 * payload to TaskMessage.
 */
package unnamed;

public class AdEventMessage extends TaskMessage {
    public static final int TYPE_PRIMARY = 0;
    public static final int TYPE_SECONDARY = 1;

    public AdEventMessage() {
        super();
    }

    public AdEventMessage(int type) {
        super(type);
    }

    public AdEventMessage(int type, Object obj) {
        super(type, obj);
    }
}
