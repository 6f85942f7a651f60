package unnamed;

/** Another name under which the code calls the app's string decoder. */
public final class Cint {

    public static String decode(byte[] data, byte[] salt) {
        return StringCipher.decode(data, salt);
    }
}
