package unnamed;

public final class SdkConstants {
    public static final boolean flag04 = false;
    public static final int buildVersion = 30200;

    public static final String encodedConst18 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedConst19 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedConst20 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedConst21 = StringDecoder.decode(new byte[] {}, new byte[] {});
}
