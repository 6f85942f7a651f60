// Stand-in for the event messages of ByteDance's ad-conversion (attribution) SDK: a launch event with its user and
// header, written in the protobuf wire format (string and message fields, numbered in the order below).
package sdk_event;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.TreeMap;

public final class Pb {
    abstract static class Message {
        final Map<Integer, Object> fields = new TreeMap<>();

        public void writeTo(OutputStream output) throws IOException {
            CodedOutputStream out = CodedOutputStream.newInstance(output);
            for (Map.Entry<Integer, Object> e : fields.entrySet()) {
                if (e.getValue() instanceof Message) {
                    ByteArrayOutputStream nested = new ByteArrayOutputStream();
                    ((Message) e.getValue()).writeTo(nested);
                    out.writeByteArray(e.getKey(), nested.toByteArray());
                } else {
                    out.writeString(e.getKey(), (String) e.getValue());
                }
            }
            out.flush();
        }
    }

    public static final class User extends Message {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final User message = new User();

            public Builder setUserId(String value) {
                // A null value is stored here and fails only when writeTo writes it, whereas a
                // generated protobuf setter throws at once.
                message.fields.put(1, value);
                return this;
            }

            /**
             * The builder's own message is handed back, so later setter calls still change it; a
             * generated builder's build() returns a separate message.
             */
            public User build() {
                return message;
            }
        }
    }

    public static final class Header extends Message {
        public static HeaderBuilder newBuilder() {
            return new HeaderBuilder();
        }

        public static final class HeaderBuilder {
            private final Header message = new Header();

            private HeaderBuilder set(int field, String value) {
                message.fields.put(field, value);
                return this;
            }

            public HeaderBuilder setPackageName(String v) { return set(1, v); }
            public HeaderBuilder setAnpi(String v) { return set(2, v); }
            public HeaderBuilder setClickId(String v) { return set(3, v); }
            public HeaderBuilder setSdkVersion(String v) { return set(4, v); }
            public HeaderBuilder setDid(String v) { return set(5, v); }
            public HeaderBuilder setOpenUdid(String v) { return set(6, v); }
            public HeaderBuilder setOaid(String v) { return set(7, v); }
            public HeaderBuilder setOs(String v) { return set(8, v); }
            public HeaderBuilder setEventName(String v) { return set(9, v); }
            public HeaderBuilder setClickIdName(String v) { return set(10, v); }
            public HeaderBuilder setAppId(String v) { return set(11, v); }

            public Header build() {
                return message;
            }
        }
    }

    public static final class Event extends Message {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final Event message = new Event();

            public Builder setEventName(String v) { message.fields.put(1, v); return this; }
            public Builder setUser(User v) { message.fields.put(2, v); return this; }
            public Builder setHeader(Header v) { message.fields.put(3, v); return this; }
            public Builder setTimestamp(String v) { message.fields.put(4, v); return this; }

            public Event build() {
                return message;
            }
        }
    }
}
