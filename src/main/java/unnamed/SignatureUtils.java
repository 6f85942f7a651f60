/*
 * Reads the app's first signing certificate, hashes its encoded bytes and writes the digest as
 * colon-separated uppercase hex. reportSignature posts that hash with the app id and environment
 * name to one of two API paths, picked by SdkConfig2's screen width, and logs the reply.
 * checkSignature runs the hash through Convert.encode and compares it with an expected value. Both
 * public methods swallow their failures.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用签名工具类
 * 提供应用签名验证功能
 */
public final class SignatureUtils {

    /**
     * 上报当前应用签名
     *
     * @param context 上下文
     */
    public static void reportSignature(Context context) {
        // When reporting is disabled it returns before any package manager or network work.
        if (!AppConfig.isSignatureReportEnabled()) {
            return;
        }
        // Any exception in this block, such as a hashing failure, ends the method silently and no
        // request is sent.
        try {
            // 获取当前应用签名的Hash值
            String correctSig = getSignatureHash(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 构建请求
            JSONObject params = new JSONObject();
            // A failed put is only printed, and the request is still sent with whatever fields
            // were stored.
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getBuilder().getAppId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getEnvName());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), correctSig);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

            String url;
            // A screen width of zero selects the first path, and any other width selects the
            // second.
            if (ServiceLocator.get(SdkConfig2.class).getScreenWidth() == 0) {
                url = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                url = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // The chosen path goes through buildSignedToken with two more fixed values before it
            // becomes the API path.
            JsonRequestBuilder.createBuilder(context).setApiPath(DeviceInfoBuilder.buildSignedToken(url,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setParams(params)
                    .setResponseCallback(response -> {
                        // A missing or non-numeric code becomes -1. Only 1 counts as success, and
                        // every other code is logged as a failure.
                        final int resultCode = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                        if (resultCode == 1) {
                            AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                       StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AdLogger4.initLogoView(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                       StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setListener(error -> {
                        // Network errors are logged on the same call as a non-success code.
                        AdLogger4.initLogoView(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                   StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .build()
                    .send();

        } catch (Exception e) {
            // 忽略异常
        }
    }

    /**
     * 常量字符串内部接口
     */
    public interface StringConstants {
        /**
         * These constants are computed once, when the interface is first initialized.
         */
        String DECODED_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DECODED_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DECODED_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 验证应用签名
     * 
     * @param context 上下文
     * @param expectedSignature 预期的签名Hash值
     * @return 是否验证通过
     */
    public static boolean checkSignature(Context context, String expectedSignature) {
        // Item 2 is marked as checked before any validation, so it is recorded even for empty
        // input.
        StandardCheckManager.markItemChecked(2);
        // Null or empty input returns false without reading package info.
        if (expectedSignature == null || expectedSignature.length() == 0) {
            AdLogger4.initLogoView(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        
        // TextUtils.equals treats two nulls as equal. Any exception, such as a missing package or
        // an unknown algorithm, returns false.
        try {
            // 获取当前应用签名的Hash值
            String currentSignature = Convert.encode(getSignatureHash(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
            
            // 比较签名是否一致
            return TextUtils.equals(currentSignature, expectedSignature);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取应用签名的Hash值
     * 
     * @param context 上下文
     * @param algorithm Hash算法
     * @return Hash值
     * @throws Exception 异常
     */
    private static String getSignatureHash(Context context, String algorithm) throws Exception {
        // 获取应用签名
        byte[] signatureBytes = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
                .signatures[0].toByteArray();
                
        // 解析签名证书
        ByteArrayInputStream bis = new ByteArrayInputStream(signatureBytes);
        // Only the first signer's certificate is used. The hash covers cert.getEncoded(), and the
        // digest name comes from the caller, so an unsupported name makes
        // MessageDigest.getInstance throw to the caller.
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .generateCertificate(bis);
                
        // 获取Hash值
        return bytesToHex(MessageDigest.getInstance(algorithm).digest(cert.getEncoded()));
    }

    /**
     * 字节数组转十六进制字符串
     * 
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        
        for (int i = 0; i < bytes.length; i++) {
            // Integer.toHexString sign-extends negative bytes, e.g. (byte) 0xAB, which is -85,
            // gives "ffffffab", length 8.
            String hexChar = Integer.toHexString(bytes[i]);
            int length = hexChar.length();
            
            if (length == 1) {
                // Single-digit results, for bytes 0 to 15, get a fixed prefix.
                hexChar = StringDecoder.decode(new byte[]{}, new byte[]{}) + hexChar;
            }
            
            if (length > 2) {
                // Keeps the last two digits, so "ffffffab" becomes "ab".
                hexChar = hexChar.substring(length - 2, length);
            }
            
            sb.append(hexChar.toUpperCase());
            
            // Colons go only between bytes, so {-85, -51} gives "AB:CD" and an empty array gives
            // "".
            if (i < bytes.length - 1) {
                sb.append(':');
            }
        }
        
        return sb.toString();
    }
}
