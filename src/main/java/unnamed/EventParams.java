/*
 * Holds one immutable string value with a mutable weight and an AbstractAdChain of extras, plus
 * four static string keys decoded once at class load.
 */
package unnamed;

public class EventParams {
    public static final String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String thirdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String fourthKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final String value;

    public double weight;

    public AbstractAdChain extras;

    public EventParams(String value) {
        this.value = value;
    }

}
