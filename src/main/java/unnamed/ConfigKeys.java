/*
 * Holds two string constants, each decoded by StringDecoder when the class is loaded.
 */
package unnamed;

public class ConfigKeys {
    public static final String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
