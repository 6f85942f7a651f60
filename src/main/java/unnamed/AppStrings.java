/*
 * Holds a configuration key constant built at class load by StringDecoder.
 */
package unnamed;

public interface AppStrings {
    interface ConfigKeys {
        String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
