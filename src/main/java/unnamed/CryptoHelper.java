/*
 * Performs symmetric encryption and decryption with a caller-supplied cipher transformation, key
 * algorithm, key and IV, through a lazily created single instance. `encrypt` turns UTF-8 text into
 * single-line Base64, and `decrypt` reverses that. Both methods return an empty string for empty
 * or null input. `decrypt` catches every failure, reports it through `SdkConfig2` extras and
 * returns null, while `encrypt` lets exceptions reach the caller.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class CryptoHelper {

  private static CryptoHelper instance;

  private CryptoHelper() {
  }

  /**
   * The instance is created on the first call and reused afterwards.
   */
  public static CryptoHelper getInstance() {
    if (instance == null) {
      instance = new CryptoHelper();
    }
    return instance;
  }

  public String decrypt(String str, String key, String iv, String AES, String encoding)
      throws Exception {
    // Empty input short-circuits before any cipher work, so callers get "" for empty input but
    // null for a failed decryption.
    if (TextUtils.isEmpty(str)) {
      return "";
    }
    try {
      byte[] raw = key.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
      SecretKeySpec skeySpec = new SecretKeySpec(raw, encoding);
      Cipher cipher = Cipher.getInstance(AES);
      IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes());
      cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv1);
      // `Base64.DEFAULT` decoding accepts the single-line output that `encrypt` produces.
      byte[] encrypted1 = Base64.decode(str, Base64.DEFAULT);
      byte[] encrypted3 = cipher.doFinal(encrypted1);

      return new String(encrypted3, StandardCharsets.UTF_8.name());
    } catch (Exception e) {
      // On any failure, the exception message and the original input are stored as extras, but
      // only when a `SdkConfig2` is registered; execution then falls through to return null.
      SdkConfig2 sdkConfig2 = ServiceLocator.get(SdkConfig2.class);
      if (sdkConfig2 != null) {
        try {
          JSONObject extras = new JSONObject();
          String message = e.getMessage();
          extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
          extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
          sdkConfig2.setExtras(extras);
        } catch (JSONException e1) {
          //ignore
        }
      }
    }
    return null;
  }

  /**
   * 使用密匙和向量iv对数据进行加密，结果进行Base64编码
   * @param str 需要加密的数据
   * @param key 密匙
   * @param iv 向量iv
   * @return 加密后的数据
   * @throws Exception 加密异常
   */
  public String encrypt(String str, String key, String iv, String AES, String encoding)
      throws Exception {
    if (TextUtils.isEmpty(str)) {
      return "";
    }
    Cipher cipher = Cipher.getInstance(AES);
    byte[] raw = key.getBytes();
    SecretKeySpec skeySpec = new SecretKeySpec(raw, encoding);
    IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes());
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv1);
    byte[] encrypted = cipher.doFinal(str.getBytes(StandardCharsets.UTF_8.name()));
    // `NO_WRAP` keeps the Base64 on one line without line breaks.
    String result = new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8.name());
    return result.trim();
  }
}
