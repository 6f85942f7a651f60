/*
 * Adds a signature to a JSON request object. sign takes a key value from getSecret and a Mac-based
 * signature from computeSignature, and writes both into the JSON only when both are non-empty;
 * otherwise the object is left unchanged. getSecret encrypts the SdkConfig2 brand once and caches
 * it in a volatile field. computeSignature keys the Mac with the SdkConfig2 package name over a
 * payload that buildSignPayload assembles from fields of the same JSON.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {
    private static final String keyField = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String signatureField = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String algorithm = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String charset = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile, so a value written under the lock is seen by the unsynchronized read in getSecret.
     */
    private static volatile String cachedSecret = null;
    private static String computeSignature(JSONObject json) {
        String secret = fetchSecret();
        // With no package name there is no signature, and sign then adds nothing.
        if (TextUtils.isEmpty(secret)) {
            return null;
        }
        String content = buildSignPayload(json);
        String signature = null;
        try {
            signature = hmacHex(secret, content);
        } catch (Exception e) {
            // Any failure in the Mac setup or hashing is logged and yields null.
            e.printStackTrace();
        }
        return signature;
    }
    private static String hmacHex(String key, String data) throws Exception {
        byte[] keyBytes = key.getBytes(charset);
        SecretKeySpec signingKey = new SecretKeySpec(keyBytes, algorithm);
        Mac mac = Mac.getInstance(algorithm);
        mac.init(signingKey);
        byte[] digest = mac.doFinal(data.getBytes(charset));

        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Each byte is appended as three hex digits; the substring result is not used.
            sb.append(Integer.toHexString(0x100 | (b & 0xff)));
            sb.substring(1, 3);
        }
        // Example: a byte 0x0a is appended as "10a" and becomes "10A" here.
        return sb.toString().toUpperCase();
    }
    private static String getSecret() {
        if (cachedSecret == null) {
            synchronized (RequestSigner.class) {
                String raw = fetchSignKey();
                try {
                    // An empty brand caches null, so the next call fetches again; an encryption
                    // failure leaves the previous value.
                    cachedSecret = TextUtils.isEmpty(raw) ? null : CipherUtil.encrypt(raw);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return cachedSecret;
    }
    public static void sign(JSONObject json) {
        String secret = getSecret();
        String sig = computeSignature(json);
        if (!TextUtils.isEmpty(secret)
            && !TextUtils.isEmpty(sig)) {
            try {
                json.put(keyField, secret);
                json.put(signatureField, sig);
            } catch (JSONException e){
                e.printStackTrace();
            }
        }
    }

    private static String fetchSignKey() {
        SdkConfig2 statistics = ServiceLocator.get(SdkConfig2.class);
        return statistics.getBrand();
    }

    private static String buildSignPayload(JSONObject json) {
        // If the first field is empty, an alternate field is decrypted; if decryption fails, its
        // raw text is used.
        String uniqueId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(uniqueId) && json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            uniqueId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                uniqueId = CipherUtil.decrypt(uniqueId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // optLong yields 0 when the last field is absent, so the payload is still built.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
            + json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + uniqueId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static String fetchSecret() {
        SdkConfig2 statistics = ServiceLocator.get(SdkConfig2.class);
        return statistics.getPackageName();
    }
}
