package unnamed;

/** Another name under which the code calls the app's string decoder. */
public final class lIL1Iil {

    public static String LLI1LL(byte[] data, byte[] salt) {
        return StringCipher.decrypt(data, salt);
    }
}
