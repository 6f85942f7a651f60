/*
 * Holds one shared string tag, decoded once when the class loads.
 */
package unnamed;

public class AppConstants {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
}
