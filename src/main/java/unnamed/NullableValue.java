/*
 * Optional-like wrapper around one value that may be null and is fixed at construction. Typed
 * getters return 0 or false instead of failing. of and empty both allow null content, while
 * ofNonNull rejects null at once. map and ifPresent call the given function only when a value is
 * present.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

import java.util.Objects;

public final class NullableValue<T> {
    @Nullable
    private final T value;

    private NullableValue(@Nullable T value) {
        this.value = value;
    }

    public static <T> NullableValue<T> of(T value) {
        return new NullableValue<>(value);
    }

    public static <T> NullableValue<T> empty() {
        return new NullableValue<>();
    }

    /**
     * Returns 0 both when the value is absent and when it is not an Integer; for example a Long 5
     * gives 0, so 0 cannot tell these cases apart.
     */
    public int getInt() {
        if (value == null) {
            return 0;
        } else if (value instanceof Integer) {
            return (Integer) value;
        }
      return 0;
    }

    public boolean isPresent() {
        return value != null;
    }

    public <S> NullableValue<S> map(@NonNull Function<? super T, ? extends S> mapper) {
        // An empty wrapper never calls mapper, and a mapper that returns null produces an empty
        // wrapper.
        return new NullableValue<>(value == null ? null : mapper.apply(value));
    }

    public boolean getBoolean() {
        if (value == null) {
            return false;
        } else if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return false;
    }

    @Nullable
    public T get() {
        return value;
    }

    /**
     * Only a Double matches here, so a Float 1.5f gives 0.
     */
    public double getDouble() {
        if (value == null) {
            return 0;
        } else if (value instanceof Double) {
            return (Double) value;
        }
        return 0;
    }

    @NonNull
    public T orElse(@NonNull T other) {
        return value != null ? value : other;
    }

    public long getLong() {
        if (value == null) {
            return 0;
        } else if (value instanceof Long) {
            return (Long) value;
        }
        return 0;
    }

    public void ifPresent(@NonNull Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    @NonNull
    public static <T> NullableValue<T> ofNonNull(@NonNull T data) {
        // Throws NullPointerException with this message when data is null.
        return new NullableValue<>(Objects.requireNonNull(data, "SHOULD NOT BE NULL"));
    }

    private NullableValue() {
        this.value = null;
    }
}
