/*
 * Declares four shared string keys, each built by StringDecoder.decode when the interface's
 * constants are first initialized.
 */
package unnamed;

/**
 * 常量键
 */
public interface ConstantKeys {

    String KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
