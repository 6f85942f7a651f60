/*
 * Text helpers for request bodies and device-info signing. encode and decode are UTF-8 plus
 * URL-safe Base64 without line breaks, and the encrypt, decrypt, aEn1 and aDe1 methods forward to
 * them unchanged. generateSign and signedToken hash a canonical form of a JSONObject, its keys
 * sorted and joined as key=value with '&', into lowercase SHA-256 hex. unsignedToken
 * Base64-encodes that same canonical form.
 */
package com.talratra.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * 请求体与响应体的编码、解码，以及设备信息的签名。
 * 编码为 UTF-8 文本的 URL 安全 Base64（不含密钥）；签名为按键排序的 key=value 串的 SHA-256。
 */
public final class Convert {

    private Convert() {
    }

    /**
     * Null passes through as null. Output uses '-' and '_' in place of '+' and '/', keeps '='
     * padding and has no newlines.
     */
    public static String encode(String text) {
        if (text == null) return null;
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String decode(String text) {
        if (text == null) return null;
        // Input is trimmed first, so surrounding whitespace or a trailing newline does not break
        // decoding. Malformed Base64 throws IllegalArgumentException from Base64.decode.
        return new String(Base64.decode(text.trim(), Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /**
     * Same result as encode, so values from encrypt and aEn1 can be read back by decode.
     */
    public static String encrypt(String text) {
        return encode(text);
    }

    public static String decrypt(String text) {
        return decode(text);
    }

    public static String aEn1(String text) {
        return encode(text);
    }

    public static String aDe1(String text) {
        return decode(text);
    }

    /** 设备信息编码后的文本 */
    public static String convertEncoded(JSONObject json) {
        return encode(json.toString());
    }

    /** 设备信息的明文文本 */
    public static String convertPlain(JSONObject json) {
        return json.toString();
    }

    /**
     * Example: {"b":2,"a":"x"} becomes "a=x&b=2", and the result is that string's SHA-256 as 64
     * hex characters.
     */
    public static String generateSign(JSONObject json) {
        return sha256(canonical(json));
    }

    public static String signedToken(JSONObject json) {
        return generateSign(json);
    }

    /**
     * Encoded form of the same canonical string that generateSign hashes, so the two tokens for
     * one JSONObject describe identical content.
     */
    public static String unsignedToken(JSONObject json) {
        return encode(canonical(json));
    }

    /**
     * Sorting through TreeMap gives String natural order, so uppercase keys come before lowercase
     * ones and the output does not depend on JSONObject's iteration order.
     */
    private static String canonical(JSONObject json) {
        TreeMap<String, Object> sorted = new TreeMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            sorted.put(key, json.opt(key));
        }
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<String, Object> e : sorted.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            // Values are appended with their string form: JSON null prints as "null" and nested
            // objects or arrays as JSON text. An empty JSONObject yields "".
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            // Masking with 0xff keeps negative bytes as two hex digits; for example, byte -1
            // becomes "ff", not "ffffffff".
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            // SHA-256 is expected on every Java platform, so reaching this path is treated as an
            // unrecoverable state.
            throw new IllegalStateException(e);
        }
    }
}
