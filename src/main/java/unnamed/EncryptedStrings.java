/*
 * Holds three string constants, each computed by StringDecoder.decode when the interface is first
 * initialized.
 */
package unnamed;

public interface EncryptedStrings {
    String ENCRYPTED_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ENCRYPTED_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ENCRYPTED_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
