/*
 * Holds string constants, each computed by StringDecoder.decode from a pair of byte arrays. There
 * is one top-level value and nine more in the nested Keys group.
 */
package unnamed;

public interface EncodedStrings2 {

    /**
     * Interface fields are implicitly public static final, so this decode call runs once, when the
     * interface is first initialised.
     */
    String APP_KEY = StringDecoder.decode(
            new byte[] {},
            new byte[] {}
    );

    /**
     * A nested interface is initialised on its own, so these nine decode calls run on first use of
     * Keys, not of the outer interface.
     */
    interface Keys {

        String keyPrimary = StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
        String keySecondary = StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
        String keyTertiary = StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
        String keyQuaternary = StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
        String keyQuinary = StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
        String keySenary = StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
        String keySeptenary = StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
        String keyOctonary = StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
        String keyNonary = StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
    }
}
