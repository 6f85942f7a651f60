/*
 * Has a single abstract method, so a lambda over an int can implement it.
 */
package unnamed;

/** Test on an int state. */
public interface AdStateListener2 {
    boolean test(int value);
}
