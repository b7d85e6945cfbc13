/*
 * Signs a parameter map in place. It joins the entries other than sign as k=v pairs sorted by key,
 * signs that text with SHA256withRSA using a Base64 PKCS#8 private key, and stores the Base64
 * signature under "sign".
 */
package com.elvatia.start.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求参数签名
 */
public class SignUtils {

    public static final String SIGN_KEY = "sign";

    /**
     * 按key排序拼接参数(k1=v1&k2=v2)，用私钥做SHA256withRSA签名，签名放入参数sign
     */
    public static void sign(Map<String, String> param, String privateKey) {
        StringBuilder content = new StringBuilder();
        // The TreeMap copy sorts keys in natural string order without reordering the caller's map.
        // For example, {b=2, a=1, sign=x} yields "a=1&b=2", because the old sign entry is skipped
        // and signing again covers the same text.
        for (Map.Entry<String, String> entry : new TreeMap<>(param).entrySet()) {
            if (!SIGN_KEY.equals(entry.getKey())) {
                // Values are appended as they are, without URL encoding, and a null value appears
                // as "null".
                content.append(content.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP))));
            signature.update(content.toString().getBytes(StandardCharsets.UTF_8));
            // Writes into the caller's map and replaces any earlier sign, so param must be
            // mutable.
            param.put(SIGN_KEY, Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
