/*
 * A builder for Result objects. Callers start with create, set any of success, code, message and
 * values, and then call build. build copies the current settings into a new immutable ResultImpl.
 * The builder can be called again and yields a separate object each time.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ResultBuilder {
    /**
     * These are the defaults for unset fields: not successful, code -1 and a null message.
     */
    private boolean success = false;
    private int code = -1;
    private String message = null;
    private ValueSet values = null;

    private ResultBuilder() {
    }

    public static final ResultBuilder create() {
        return new ResultBuilder();
    }

    public ResultBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * A null values field is never passed on. A ValueSet from a fresh ValueSetBuilder, with
     * nothing set, is used in its place.
     */
    public Result build() {
        ResultImpl result = new ResultImpl(
                success, code, message,
                values != null ? values : ValueSetBuilder.create().build());
        return result;
    }

    public ResultBuilder setCode(final int code) {
        this.code = code;
        return this;
    }

    public ResultBuilder setValues(final ValueSet values) {
        this.values = values;
        return this;
    }

    public ResultBuilder setSuccess(final boolean success) {
        this.success = success;
        return this;
    }


    /**
     * An immutable Result. Its constructor is private, so the enclosing builder is the only way to
     * create one.
     */
    public static final class ResultImpl implements Result {
        private final boolean success;

        private final int code;

        private final String message;

        private final ValueSet values;

        @Override
        public int code() {
            return code;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }

        @Override
        public String message() {
            return message;
        }

        @Override
        public ValueSet values() {
            return values;
        }

        private ResultImpl(boolean success, int code, String message, ValueSet values) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.values = values;
        }
    }
}
