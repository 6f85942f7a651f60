/*
 * Turns one untyped item into a T, with a TypeConverter for T passed in for the conversion.
 */
package unnamed;

public interface Mapper<T> {
    T apply(Object item, TypeConverter<T> converter);
}
