/*
 * Receives one int and returns nothing.
 */
package unnamed;

public interface IntConsumer {
    void accept(int value);
}
