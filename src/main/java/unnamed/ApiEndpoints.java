/*
 * Holds one shared endpoint prefix, decoded once when the interface initializes.
 */
package unnamed;

public interface ApiEndpoints {
    String endpointPrefix = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
