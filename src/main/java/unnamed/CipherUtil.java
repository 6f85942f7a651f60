/*
 * Guards Convert.aDe1 and Convert.aEn1: null or empty input returns an empty string without
 * calling them, and other exceptions propagate.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class CipherUtil {

    public static String decrypt(String cipherText) throws Exception {
        if (TextUtils.isEmpty(cipherText)) return "";
        return Convert.aDe1(cipherText);
    }

    public static String encrypt(String plainText) throws Exception {
        if (TextUtils.isEmpty(plainText)) return "";
        return Convert.aEn1(plainText);
    }

}
