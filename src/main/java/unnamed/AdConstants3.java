/*
 * Holds three string constants, each decoded from byte arrays at interface initialization.
 */
package unnamed;

public interface AdConstants3 {

    String VALUE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String VALUE_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
