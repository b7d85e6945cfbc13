/*
 * Creates a fresh 2048-bit RSA key pair on each call and returns both keys Base64-encoded without
 * line breaks, private key first. The private key comes out in the PKCS#8 form that SignUtils
 * decodes.
 */
package com.elvatia.start.utils;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

/**
 * RSA密钥生成
 */
public class RsaUtil {

    /**
     * 生成密钥对
     * @return [0] 私钥, [1] 公钥, 均为Base64编码
     */
    public static String[] getKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            return new String[]{
                    Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP),
                    Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP)
            };
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support RSA key generation, so a missing algorithm is
            // treated as a runtime failure, not something a caller can handle.
            throw new IllegalStateException(e);
        }
    }
}
