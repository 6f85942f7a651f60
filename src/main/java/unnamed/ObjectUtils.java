package unnamed;

import java.util.Arrays;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * {@link Object} 的工具类
 * Static utility methods pertaining to {@code Object} instances.
 */
public final class ObjectUtils {
    private ObjectUtils() {
        // prevent instantiation
    }

    /**
     * 计算多个对象组合后的 hashCode 值
     *
     * @param objects 参与计算的对象
     * @return hash code of {@code objects}
     * @see java.util.Arrays#hashCode(Object[])
     */
    public static int hashCode(@Nullable Object... objects) {
        return Arrays.hashCode(objects);
    }

    public static final class ToStringHelper {
        private final String className;
        private final ValueHolder holderHead = new ValueHolder();
        private ValueHolder holderTail = holderHead;
        private boolean omitNullValues;

        public ToStringHelper(String className) {
            this.className = requireNonNull(className);
        }

        public ToStringHelper addBoolean(boolean value) {
            return addHolderValue(String.valueOf(value));
        }

        public ToStringHelper addChar(char value) {
            return addHolderValue(String.valueOf(value));
        }

        public ToStringHelper addDouble(double value) {
            return addHolderValue(String.valueOf(value));
        }

        public ToStringHelper addFloat(float value) {
            return addHolderValue(String.valueOf(value));
        }

        public ToStringHelper addInt(int value) {
            return addHolderValue(String.valueOf(value));
        }

        public ToStringHelper addLong(long value) {
            return addHolderValue(String.valueOf(value));
        }

        public ToStringHelper addValue(@Nullable Object value) {
            return addHolderValue(value);
        }

        /**
         * 构建一个名称/值的组合对，以便在 toString 时打印
         *
         * @param name  name of the field
         * @param value value of the field
         * @return this instance
         */
        public ToStringHelper addNamedBoolean(String name, boolean value) {
            return addNamedHolder(name, String.valueOf(value));
        }

        /**
         * 同 {@link #addNamedBoolean(String, boolean)}
         */
        public ToStringHelper addNamedChar(String name, char value) {
            return addNamedHolder(name, String.valueOf(value));
        }

        /**
         * 同 {@link #addNamedBoolean(String, boolean)}
         */
        public ToStringHelper addNamedDouble(String name, double value) {
            return addNamedHolder(name, String.valueOf(value));
        }

        /**
         * 同 {@link #addNamedBoolean(String, boolean)}
         */
        public ToStringHelper addNamedFloat(String name, float value) {
            return addNamedHolder(name, String.valueOf(value));
        }

        /**
         * 同 {@link #addNamedBoolean(String, boolean)}
         */
        public ToStringHelper addNamedInt(String name, int value) {
            return addNamedHolder(name, String.valueOf(value));
        }

        /**
         * 同 {@link #addNamedBoolean(String, boolean)}
         */
        public ToStringHelper addNamedLong(String name, long value) {
            return addNamedHolder(name, String.valueOf(value));
        }

        /**
         * 同 {@link #addNamedBoolean(String, boolean)}
         */
        public ToStringHelper addNamedValue(
                String name, @Nullable Object value) {
            return addNamedHolder(name, value);
        }

        /**
         * 表示 在 {@link #toString()} 中忽略null 的属性值
         */
        public ToStringHelper ignoreNullValues() {
            omitNullValues = true;
            return this;
        }

        private ToStringHelper addHolderValue(@Nullable Object value) {
            ValueHolder holder = addHolder();
            holder.value = value;
            return this;
        }

        private ToStringHelper addNamedHolder(String name, @Nullable Object value) {
            ValueHolder holder = addHolder();
            holder.value = value;
            holder.name = requireNonNull(name);
            return this;
        }

        private ValueHolder addHolder() {
            ValueHolder valueHolder = new ValueHolder();
            holderTail.next = valueHolder;
            holderTail = valueHolder;
            return valueHolder;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            boolean omitNullValues = this.omitNullValues;
            String separator = "";
            StringBuilder builder = new StringBuilder(32);
            builder.append(className).append('{');
            for (ValueHolder valueHolder = holderHead.next; valueHolder != null; valueHolder = valueHolder.next) {
                if (!omitNullValues || valueHolder.value != null) {
                    builder.append(separator);
                    separator = ", ";
                    if (valueHolder.name != null) {
                        builder.append(valueHolder.name).append('=');
                    }
                    builder.append(valueHolder.value);
                }
            }
            return builder.append('}').toString();
        }

        public static final class ValueHolder {
            public String name;
            public Object value;
            public ValueHolder next;

            private ValueHolder() {
            }
        }
    }

    /**
     * Returns a helper whose {@code toString()} gives {@code "ClassSimpleName{x, y, z}"} <br>
     * For a class named {@code ClassSimpleName} with instance fields {@code x},
     * {@code y}, and {@code z}.
     *
     * @return the toStringHelper result of the provided object
     * @see ToStringHelper
     */
    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(simpleNameOf(self.getClass()));
    }

    public static ToStringHelper toStringHelper(String className) {
        return new ToStringHelper(className);
    }

    public static ToStringHelper toStringHelper(Class<?> clazz) {
        return new ToStringHelper(simpleNameOf(clazz));
    }

    public static String simpleNameOf(Class<?> clazz) {
        String name = clazz.getName();

        name = name.replaceAll("\\$[0-9]+", "\\$");// 去掉匿名类名称中 '$' 后的数字

        int start = name.lastIndexOf('$');
        if (start == -1) {
            start = name.lastIndexOf('.');
        }
        return name.substring(start + 1);
    }

    /**
     * 执行其属性值的 equals 判断
     *
     * @param a object a
     * @param b object b
     * @return true 如果a b 为同一对象，或者a b 属性值相同
     */
    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * 确保 入参对象 不为null
     *
     * @param value 入参对象
     * @param <T>   该对象的类型
     * @return 入参对象
     */
    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    /**
     * 比较默认对象
     *
     * @param first  首选对象
     * @param second 次选对象
     * @param <T>    对象类型
     * @return 如果 第一个对象不为空，则返回第一个对象； 否则返回第二个对象
     */
    public static <T> T firstNonNull(@Nullable T first, @Nullable T second) {
        return first != null ? first : requireNonNull(second);
    }

    /**
     * 判断所传入的对象非空
     *
     * @param reference 目标对象
     * @param errorMessage 当目标对象为空时异常的提示语
     * @param <T> 目标对象的类型
     * @return 非空的对象
     *
     * @see java.util.Objects#requireNonNull(Object, String)
     */
    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param obj an object reference = 目标对象
     * @return the non-null reference that was validated = 非null的参考值
     * @throws NullPointerException if {@code obj} is null = 如果目标对象为null
     *
     * @see java.util.Objects#requireNonNull(Object)
     */
    public static <T> T checkNotNull(T obj) {
        return Objects.requireNonNull(obj);
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param obj an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code obj} is null
     *
     * @see java.util.Objects#requireNonNull(Object, String)
     */
    public static <T> T checkNotNullWithMessage(T obj, String message) {
        return Objects.requireNonNull(obj, message);
    }
}
