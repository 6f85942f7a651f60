/*
 * Holds either a value or a Throwable, and error == null means success, even when the value is
 * null. fromSupplier, map and recover catch any Throwable from the caller's function and turn it
 * into a failure, so a chain like fromSupplier(...).map(...).recover(...) does not throw from
 * those functions. map runs only on success and passes an existing error on; recover and
 * recoverWith run only on failure. The final call decides what a failure becomes: a default
 * (orElse, orElseGet), the raw throwable (getOrThrow), a RuntimeException wrapper, or the caller's
 * exception with the error as its cause (rethrow).
 */
package unnamed;

/**
 * 用于表示执行的结果，可以是成功的值或异常
 */
public class Result2<T> {

    private final T value;

    private final Throwable error;

    private Result2(T value, Throwable error) {

        this.value = value;

        this.error = error;
    }

    /**
     * failure(null) produces a result that counts as a success holding null, because success is
     * tested only as error == null.
     */
    public static <T> Result2<T> failure(Throwable error) {

        return new Result2<>(null, error);
    }

    public static <T> Result2<T> fromSupplier(ThrowingSupplier<T, Throwable> supplier) {

        try {

            return new Result2<>(supplier.get(), null);

        } catch (Throwable e) {

            return failure(e);
        }
    }

    public T orElseGet(ValueEvaluator<? extends T> defaultValue) {

        if (error == null) {

            return value;
        }

        // The default supplier is invoked only on failure.
        return defaultValue.get();
    }

    public Result2<T> orElseGetResult(ValueEvaluator<Result2<T>> results) {

        if (error == null) {

            return this;
        }

        // Unlike orElseGet, this yields a whole Result2; both the supplier and its returned result
        // go through Preconditions.requireNonNull.
        Preconditions.requireNonNull(results);
        return Preconditions.requireNonNull(results.get());
    }


    public boolean isSuccess() {

        return error == null;
    }

    public <U> Result2<U> map(ThrowingFunction<? super T, ? extends U, Throwable> map) {

        if (error != null) {

            return failure(error);
        }

        // Checked only after the failure case, so a null function on a failed result just passes
        // the existing error on.
        Preconditions.requireNonNull(map);

        try {

            return new Result2<>(map.apply(this.value), null);

        } catch (Throwable e) {

            return failure(e);
        }
    }

    public <E extends Throwable> T rethrow(E err) throws E {

        if (error != null) {

            // Throwable.initCause throws IllegalStateException if err already has a cause, so pass
            // a fresh exception.
            err.initCause(error);
            throw err;

        } else {

            return value;
        }
    }

    public Throwable getError() {

        return error;
    }

    /**
     * On failure this returns null rather than throwing, so check isSuccess first.
     */
    public T get() {

        return value;
    }

    public NullableValue2<T> toOptional() {

        // A failure and a success holding null both become NullableValue2.of(null).
        return NullableValue2.of(value);
    }

    public Result2<T> onSuccess(ValueConsumer2<? super T> consumer) {

        if (error == null) {

            consumer.accept(value);
        }

        return this;
    }

    public Result2<T> onFailure(ValueConsumer2<Throwable> consumer) {

        if (error != null) {

            consumer.accept(error);
        }

        return this;
    }

    public <E extends Throwable> Result2<T> onFailureOf(Class<E> type, ValueConsumer2<? super E> consumer) {

        // isAssignableFrom also matches subclasses: onFailureOf(IOException.class, ...) fires for
        // a FileNotFoundException.
        if (error != null && type.isAssignableFrom(error.getClass())) {

            consumer.accept((E) error);
        }

        return this;
    }

    public <R> R let(Transformer<Result2<T>, R> operator) {

        return Preconditions.requireNonNull(operator).apply(this);
    }

    public Result2<T> recover(ThrowingFunction<Throwable, ? extends T, Throwable> supplier) {

        if (error == null) {

            return this;
        }

        Preconditions.requireNonNull(supplier);

        try {

            // An exception thrown by the handler becomes the new failure instead of escaping.
            return new Result2<>(supplier.apply(error), null);
        } catch (Throwable e) {

            return failure(e);
        }
    }

    public Result2<T> recoverWith(Transformer<Throwable, ? extends Result2<T>> supplier) {

        if (error == null) {
            return this;
        }
        Preconditions.requireNonNull(supplier);
        return Preconditions.requireNonNull(supplier.apply(error));
    }

    public T orElse(T defaultValue) {

        return error == null ?
                value : defaultValue;
    }

    public T getOrThrow() throws Throwable {

        if (error != null) {

            throw error;

        } else {

            return value;
        }
    }

    public T orElseThrowRuntime() throws RuntimeException {

        if (error != null) {

            // Checked and unchecked errors are wrapped alike, so read getCause to reach the
            // original.
            throw new RuntimeException(error);

        } else {

            return value;
        }
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof Result2<?>)) return false;

        Result2<?> that = (Result2<?>) o;

        // Both fields are compared, so two failures are equal only when their Throwables compare
        // equal through Preconditions.equal.
        return Preconditions.equal(value, that.value) &&
                Preconditions.equal(error, that.error);
    }

    @Override
    public int hashCode() {

        return Preconditions.hash(value, error);
    }

    @Override
    public String toString() {

        return error == null ?
                String.format("Exceptional value %s", value) : String.format("Exceptional throwable %s", error);
    }
}
