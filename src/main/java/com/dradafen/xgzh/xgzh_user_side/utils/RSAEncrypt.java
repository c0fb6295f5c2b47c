/*
 * Turns Base64 key strings into RSA key objects and encrypts or decrypts strings with
 * RSA/ECB/PKCS1Padding, block by block, because one RSA operation handles at most one
 * modulus-sized block. A caller first gets a PublicKey from getPublicKey or a PrivateKey from
 * getPrivateKey, then passes it to encrypt or decrypt. encrypt emits Base64 of the joined cipher
 * blocks, which decrypt decodes and cuts back into fixed-size blocks, so the two round-trip only
 * when the key size matches the block constants.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAEncrypt {



    /**
     * 117 is 128 bytes minus the 11-byte minimum PKCS#1 v1.5 padding, the largest plaintext one
     * block can carry with a 1024-bit (128-byte) modulus.
     */
    private final static int MAX_ENCRYPT_BLOCK = 117;//最大加密大小
    /**
     * Each ciphertext block from a 1024-bit key is exactly 128 bytes, so decrypt cuts its input at
     * this size; input must be a whole number of such blocks.
     */
    private final static int MAX_DECRYPT_BLOCK = 128;//最大解密大小

    /**
     * 得到私钥
     *
     * @param key 密钥字符串（经过base64编码）
     * @throws Exception
     */
    public static PrivateKey getPrivateKey(String key) throws Exception {
        //通过PKCS#8编码的Key指令获得私钥对象
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
        // The decoded bytes must be a PKCS#8 private key; bad Base64 or bad key bytes surface as
        // an exception from decode or generatePrivate.
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);
        return privateKey;
    }

    /**
     * 得到公钥
     *
     * @param key 密钥字符串（经过base64编码）
     * @throws Exception
     */
    public static PublicKey getPublicKey(String key) throws Exception {
        //通过X509编码的Key指令获得公钥对象
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
        // Expects X.509 SubjectPublicKeyInfo bytes, the form PublicKey.getEncoded produces for
        // RSA.
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
        return publicKey;
    }

    /**
     * 加密
     *
     */
    public static String encrypt(String dataStr, PublicKey publicKey) throws Exception {
        // Each block is encrypted on its own, and doFinal resets the cipher so the same instance
        // serves the next block.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // Uses the platform default charset, as does decrypt when it rebuilds the string, so text
        // round-trips on one platform.
        byte[] data = dataStr.getBytes();
        int inputLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段加密
        while (inputLen - offSet > 0) {
            // Example: 300 bytes go out as blocks of 117, 117 and 66, giving 3 × 128 = 384 cipher
            // bytes; empty input runs no block.
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        // Base64.DEFAULT wraps lines, so the result may contain newlines; decrypt's DEFAULT
        // decoding accepts them.
        return new String(Base64.encode(encryptedData, Base64.DEFAULT));
    }

    /**
     * 解密
     *
     */
    public static String decrypt(String dataStr, PrivateKey privateKey) throws Exception {

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] decodeBinary = Base64.decode(dataStr, Base64.DEFAULT);
        int inputLen = decodeBinary.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段解密
        while (inputLen - offSet > 0) {
            // Example: 384 decoded bytes split into three 128-byte blocks whose plaintexts are
            // joined in order.
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(decodeBinary, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(decodeBinary, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();
        return new String(decryptedData);
    }

}
