/*
 * Supplies the empty literal as its value on every call.
 */
package unnamed;

public class EmptyStringProvider implements StringSupplier{
    @Override
    public String getValue() {
        return "";
    }
}
