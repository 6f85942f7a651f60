/*
 * Turns a seed string into a compact id: the digest of its bytes is read as a signed big integer,
 * made non-negative and written in base 36.
 */
package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashIdGenerator implements KeyGenerator {

    private static final String ALGORITHM = "";
    private static final int RADIX = 36;

    @Override
    public String generate(String seed) {
        byte[] digest = digest(seed.getBytes());
        // The bytes are read as two's complement, so abs is needed: a one-byte digest 0xFF reads
        // as -1, becomes 1 and prints "1".
        BigInteger aInt = new BigInteger(digest);
        aInt = aInt.abs();
        return aInt.toString(RADIX);
    }

    private byte[] digest(byte[] data) {
        byte[] hash;
        try {
            MessageDigest digest = MessageDigest.getInstance(ALGORITHM);
            digest.update(data);
            hash = digest.digest();
        } catch (NoSuchAlgorithmException exception) {
            ErrorReporter.report(exception);
            hash = null;
        }
        return hash;
    }
}
