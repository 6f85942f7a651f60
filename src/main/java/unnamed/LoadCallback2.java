/*
 * Two-way result callback whose methods carry no value and no cause.
 */
package unnamed;

/** Told whether an image or animation loaded. */
public interface LoadCallback2 {
    void success();

    void error();
}
