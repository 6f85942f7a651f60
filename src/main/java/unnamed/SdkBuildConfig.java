package unnamed;

public final class SdkBuildConfig {
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 30310;
  public static final String SETTING_ONE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
  public static final String SETTING_TWO = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
  public static final String SETTING_THREE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


}
