/*
 * Wraps one value that may be absent, in the manner of java.util.Optional: a shared EMPTY instance
 * stands for absence, and the public factories create instances only for non-null values. Chaining
 * methods such as filter, map and flatMap first check presence, then either return an empty or
 * apply the given function. A chain therefore does no further work after the first absence.
 * Terminal methods read the value out with a fallback, an exception or a callback, and the mapTo
 * methods convert into the primitive-style optional types.
 */
package unnamed;

import java.util.NoSuchElementException;

public class NullableValue2<T> {
    /**
     * One shared empty instance that empty() returns for every T; this works because it holds no
     * value.
     */
    private static final NullableValue2<?> EMPTY = new NullableValue2<>();
    private final T value;

    private NullableValue2() {
        this.value = null;
    }

    private NullableValue2(T value) {
        // Passes the value through Preconditions.checkNotNull; ofNullable sends null to empty()
        // instead, so null never arrives here from it.
        this.value = Preconditions.checkNotNull(value);
    }

    public static <T> NullableValue2<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    public static <T> NullableValue2<T> of(T value) {
        return new NullableValue2<>(value);
    }

    public static <T> NullableValue2<T> empty() {
        //noinspection unchecked
        return (NullableValue2<T>) EMPTY;
    }

    public NullableValue2<T> filter(Predicate<? super T> predicate) {
        if (!isPresent()) {
            return this;
        } else {
            // A present value that fails the predicate becomes empty; for example, 3 tested for
            // evenness gives empty.
            return predicate.test(value) ? this : empty();
        }
    }

    public <U> NullableValue2<U> map(Transformer<? super T, ? extends U> mapper) {
        if (!isPresent()) {
            return empty();
        } else {
            // Going through ofNullable turns a null mapper result into empty instead of passing
            // null to the non-null constructor.
            return NullableValue2.ofNullable(mapper.apply(value));
        }
    }

    public <R> NullableValue2<R> cast(Class<R> clazz) {
        Preconditions.checkNotNull(clazz);
        if (!isPresent()) {
            return empty();
        } else {
            // A value that is not an instance of clazz becomes empty: Integer 5 cast to String
            // gives empty, while cast to Number it gives Optional[5].
            return ofNullable(clazz.isInstance(value) ? ((R) value) : null);
        }
    }

    public <U> NullableValue2<U> flatMap(Transformer<? super T, NullableValue2<U>> mapper) {
        if (!isPresent()) {
            return empty();
        } else {
            // Unlike map, the mapper's result is returned as it is, without wrapping, after a null
            // check.
            return Preconditions.checkNotNull(mapper.apply(value));
        }
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public T orElseGet(ValueEvaluator<? extends T> other) {
        // The supplier runs only when the value is absent.
        return value != null ? value : other.get();
    }

    public NullableValue2<T> or(ValueEvaluator<NullableValue2<T>> supplier) {
        if (isPresent()) {
            return this;
        } else {
            // The supplier is checked only on the empty branch, so a present value with a null
            // supplier still returns this.
            Preconditions.checkNotNull(supplier);
            return Preconditions.checkNotNull(supplier.get());
        }
    }

    public NullableValue2<T> ifEmpty(Runnable emptyAction) {
        if (value == null) {
            emptyAction.run();
        }
        return this;
    }

    public T get() {
        return getOrThrow();
    }

    public T getOrThrow() {
        T value = this.value;
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public NullableValue2<T> peekIfPresent(ValueConsumer2<? super T> consumer) {
        ifPresent(consumer);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableValue2)) {
            return false;
        }
        NullableValue2 other = (NullableValue2) obj;
        // Two empties are equal, and two present values are compared through Preconditions.equal.
        return Preconditions.equal(value, other.value);
    }

    @Override
    public int hashCode() {
        return Preconditions.hash(value);
    }

    public NullableValue2<T> filterNot(Predicate<? super T> target) {
        // Negates the predicate and hands it to filter, so a value that passes target becomes
        // empty.
        return filter(Predicate.Predicates.not(target));
    }

    public void ifPresentOrElse(ValueConsumer2<? super T> action, Runnable emptyAction) {
        if (value != null) {
            action.accept(value);
        } else {
            emptyAction.run();
        }
    }

    public Resource<T> stream() {
        if (!isPresent()) {
            return Resource.empty();
        } else {
            return Resource.of(value);
        }
    }

    public boolean isEmpty() {
        return value == null;
    }

    public boolean isPresent() {
        return value != null;
    }

    public <X extends Throwable> T orElseThrow(ValueEvaluator<? extends X> exceptionSupplier) throws X {
        if (value != null) {
            return value;
        } else {
            throw exceptionSupplier.get();
        }
    }

    public void ifPresent(ValueConsumer2<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    @Override
    public String toString() {
        // Uses the same text as java.util.Optional, for example Optional[abc] or Optional.empty.
        return value != null
                ? String.format("Optional[%s]", value)
                : "Optional.empty";
    }

    public <R> R transform(Transformer<NullableValue2<T>, R> transformer) {
        Preconditions.checkNotNull(transformer);
        return transformer.apply(this);
    }

    /**
     * An absent value skips the mapper and returns the target type's empty instance.
     */
    public ObjectOptional mapToObject(DoubleConverter<? super T> mapper) {
        if (!isPresent()) {
            return ObjectOptional.empty();
        } else {
            return ObjectOptional.of(mapper.toDouble(value));
        }
    }

    public OptionalLongValue mapToInt(LongMapper<? super T> mapper) {
        if (!isPresent()) {
            return OptionalLongValue.empty();
        } else {
            return OptionalLongValue.of(mapper.toLong(value));
        }
    }

    public IntOptional mapToIntOptional(ToIntMapper<? super T> mapper) {
        if (!isPresent()) {
            return IntOptional.empty();
        } else {
            // Unlike the other conversions, this one wraps the mapper's result with ofNullable
            // rather than of.
            return IntOptional.ofNullable(mapper.apply(value));
        }
    }

    public OptionalLongAlt mapToLong(ItemFilter<? super T> mapper) {
        if (!isPresent()) {
            return OptionalLongAlt.empty();
        } else {
            return OptionalLongAlt.of(mapper.accept(value));
        }
    }
}
