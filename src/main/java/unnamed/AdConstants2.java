/*
 * Holds one shared string constant, decoded once when the interface initializes.
 */
package unnamed;

public interface AdConstants2 {
    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
}
