/*
 * Declares a transform from a byte array and a length to bytes.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] data, int length);
}
