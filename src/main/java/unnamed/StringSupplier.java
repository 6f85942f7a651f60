/*
 * One abstract method, so any lambda returning a String can implement it.
 */
package unnamed;

/** Supplies a text value. */
public interface StringSupplier {
    String getValue();
}
