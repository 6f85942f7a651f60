/*
 * Wraps a StringBuilder started with the given text; append returns the same builder so calls
 * chain, and a null value is appended as the word null.
 */
package unnamed;

/** Builds a log message piece by piece. */
public final class MessageBuilder {
    private final StringBuilder text;

    private MessageBuilder(String start) {
        text = new StringBuilder(start);
    }

    public static MessageBuilder create(String start) {
        return new MessageBuilder(start);
    }

    public MessageBuilder append(Object value) {
        text.append(value);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
