package unnamed;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 30100;
  public static final String CONFIG_VALUE_1 = StringDecoder.decode(
      new byte[]{}
      , new byte[]{}
  );
  public static final String CONFIG_VALUE_2 = StringDecoder.decode(
      new byte[]{}
      , new byte[]{}
  );
  public static final String CONFIG_VALUE_3 = StringDecoder.decode(
      new byte[]{}
      , new byte[]{}
  );
}
