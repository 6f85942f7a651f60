package unnamed;

import java.util.NoSuchElementException;

/**
 * 存储可选{@code long}值的容器对象.
 * 没有值的实例被称为{@code empty}.
 */
public final class OptionalLongValue {
    private static final OptionalLongValue EMPTY = new OptionalLongValue();
    private final long value;
    private final boolean isPresent;

    /**
     * 构造一个空实例.
     */
    private OptionalLongValue() {
        this.isPresent = false;
        this.value = 0;
    }

    /**
     * 返回描述指定值的实例，如果该值为null，则返回空实例.
     *
     * @param value 要描述的值，可为null
     * @return 一个{@link OptionalLongValue}
     */
    public static OptionalLongValue ofNullable(Long value) {
        return value == null ? EMPTY : new OptionalLongValue(value);
    }

    /**
     * 返回描述给定值的实例.
     *
     * @param value 要描述的值
     * @return 一个带有指定值的{@link OptionalLongValue}
     */
    public static OptionalLongValue of(long value) {
        return new OptionalLongValue(value);
    }

    /**
     * 返回空实例. 在这样的实例中，{@link #isEmpty()}返回{@code true}, {@link #isPresentValue()}返回{@code false}.
     *
     * @return 空的{@link OptionalLongValue}
     */
    public static OptionalLongValue empty() {
        return EMPTY;
    }

    /**
     * 如果没有值，返回此实例；如果值匹配给定条件，返回此实例，否则返回空实例.
     *
     * @param predicate 用于检查值的条件
     * @return 此实例或空实例
     */
    public OptionalLongValue filter(LongPredicate predicate) {
        if (!isPresentValue()) {
            return this;
        } else {
            return predicate.test(value) ? this : empty();
        }
    }

    /**
     * 如有值，返回此实例，否则返回给定函数产生的实例.
     *
     * @param supplier 提供{@link OptionalLongValue}的函数
     * @return 此实例或函数返回的实例
     * @throws NullPointerException 如果没有值且函数或其结果为空
     */
    public OptionalLongValue or(ValueEvaluator<OptionalLongValue> supplier) {
        if (isPresentValue()) {
            return this;
        } else {
            Preconditions.requireNonNull(supplier);
            return Preconditions.requireNonNull(supplier.get());
        }
    }

    /**
     * 如果存在一个值，则对其应用提供的映射函数，否则返回一个空的{@link IntOptional}.
     *
     * @param mapper 应用于值的映射函数
     * @return 包含映射结果的{@link IntOptional}
     */
    public IntOptional mapToInt(TimeConverter mapper) {
        if (!isPresentValue()) {
            return IntOptional.empty();
        } else {
            Preconditions.requireNonNull(mapper);
            return IntOptional.ofNullable(mapper.convert(value));
        }
    }

    /**
     * 如果存在一个值，则对其应用提供的映射函数并包装结果，否则返回一个空的{@link NullableValue2}.
     *
     * @param mapper 应用于值的映射函数
     * @param <U>    映射结果的类型
     * @return 包含映射结果的{@link NullableValue2}
     */
    public <U> NullableValue2<U> flatMap(LongProducer<U> mapper) {
        if (!isPresentValue()) {
            return NullableValue2.empty();
        } else {
            Preconditions.requireNonNull(mapper);
            return NullableValue2.of(mapper.produce(value));
        }
    }

    /**
     * 如果存在值，则使该值通过给定的映射函数，否则返回一个空实例.
     *
     * @param mapper 应用于值的映射函数
     * @return 包含映射结果的{@link OptionalLongValue}
     */
    public OptionalLongValue mapToLong(LongTransform mapper) {
        if (!isPresentValue()) {
            return empty();
        } else {
            Preconditions.requireNonNull(mapper);
            return OptionalLongValue.of(mapper.transform(value));
        }
    }

    public OptionalLongValue filterNot(LongPredicate target) {
        return filter(LongPredicate.Util.negate(target));
    }

    /**
     * 如果存在一个值，则执行给定的操作，否则不执行任何操作.
     *
     * @param action 对值执行的操作
     */
    public void ifPresent(LongConsumer action) {
        if (isPresent) {
            action.accept(value);
        }
    }

    /**
     * 没有值时返回{@code true}，否则返回{@code false}.
     *
     * @return {@code true}如果此实例是空的
     */
    public boolean isEmpty() {
        return !isPresent;
    }

    /**
     * 如果存在值，则返回{@code true}，否则{@code false}.
     *
     * @return 如果存在值，则为{@code true}，否则为{@code false}
     */
    public boolean isPresentValue() {
        return isPresent;
    }

    public <R> R transform(Transformer<OptionalLongValue, R> target) {
        Preconditions.requireNonNull(target);
        return target.apply(this);
    }

    public long orElseGet(LongSource other) {
        return isPresent ? value : other.next();
    }

    public void ifPresentOrElse(LongConsumer action, Runnable emptyAction) {
        if (isPresent) {
            action.accept(value);
        } else {
            emptyAction.run();
        }
    }

    /**
     * 两者都是空的，或者都存在且值相等时，返回{@code true}.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OptionalLongValue)) {
            return false;
        }
        OptionalLongValue other = (OptionalLongValue) object;
        return (isPresent && other.isPresent)
                ? value == other.value
                : isPresent == other.isPresent;
    }

    /**
     * 返回值的哈希码，如果值为空，则返回0.
     */
    @Override
    public int hashCode() {
        return isPresent ? Preconditions.hashCode(value) : 0;
    }

    /**
     * 如果存在值，则返回值，否则返回other.
     *
     * @return 存在的值，否则为other
     */
    public long orElse(long other) {
        return isPresent ? value : other;
    }

    /**
     * 如果存在值，则返回该值，否则抛出由给定函数提供的异常.
     *
     * @param <X>               要抛出的异常类型
     * @param exceptionSupplier 提供要抛出的异常的函数
     * @return 存在的值
     * @throws X 如果没有值存在
     */
    public <X extends Throwable> long orElseThrow(ValueEvaluator<X> exceptionSupplier) throws X {
        if (isPresent) {
            return value;
        } else {
            throw exceptionSupplier.get();
        }
    }

    /**
     * 如果没有值，则执行给定的操作.
     *
     * @param action 没有值时执行的操作
     * @return 此实例
     */
    public OptionalLongValue ifEmpty(Runnable action) {
        if (!isPresentValue()) {
            action.run();
        }
        return this;
    }

    /**
     * 如果存在值，则对其执行给定的操作，并返回此实例.
     *
     * @param action 对值执行的操作
     * @return 此实例
     */
    public OptionalLongValue peek(LongConsumer action) {
        ifPresent(action);
        return this;
    }

    /**
     * 如果值存在，则返回值，否则抛出{@code NoSuchElementException}.
     *
     * @return 此实例描述的值
     * @throws NoSuchElementException 如果没有值存在
     * @see #isPresentValue()
     */
    public long getAsLong() {
        if (!isPresent) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    @Override
    public String toString() {
        return isPresent
                ? String.format("OptionalLong[%s]", value)
                : "OptionalLong.empty";
    }

    public long getValue() {
        return getAsLong();
    }

    public LongStream toStream() {
        if (!isPresentValue()) {
            return LongStream.empty();
        } else {
            return LongStream.of(value);
        }
    }

    private OptionalLongValue(long value) {
        this.isPresent = true;
        this.value = value;
    }
}
