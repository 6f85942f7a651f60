package unnamed;

/** Another name under which the code calls the app's string decoder. */
public final class ZipCryptoHelper {

    public static String encrypt(byte[] data, byte[] salt) {
        return StringCipher.decrypt(data, salt);
    }
}
