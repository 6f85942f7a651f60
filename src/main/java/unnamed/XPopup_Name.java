package unnamed;

/** Another name under which the code calls the app's string decoder. */
public final class XPopup_Name {

    public static String getDecodedString(byte[] data, byte[] salt) {
        return StringCipher.decrypt(data, salt);
    }
}
