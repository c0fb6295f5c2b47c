/*
 * Collects RSA helpers working on Base64 key strings or key objects: SHA1WithRSA signing and
 * verification, block-wise encryption and decryption, key-pair generation that prints its keys,
 * and signing with a key read from a serialized file. String-key methods decode keys with Apache
 * Commons Codec Base64 and rebuild them through KeyFactory, public keys from X.509 bytes and
 * private keys from PKCS#8 bytes, while getPublicKey and the PublicKey encrypt use
 * android.util.Base64. The string-key sign, verify, encrypt and decrypt catch every exception,
 * print its stack trace and return null or false; the key-object methods let exceptions propagate.
 * main decrypts a fixed ciphertext with PRIVATE_KEY_2.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import org.apache.commons.codec.binary.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {

    //生成钥匙对
    public static void generateKeyPair(){
        // Makes a new 1024-bit pair on each call and only prints it; getEncoded yields X.509 for
        // the public key and PKCS#8 for the private key, the same forms the decode methods below
        // rebuild. Any exception is caught and dropped, so a failure prints nothing.
        try {
            //获取钥匙对生成器的实例
            KeyPairGenerator kpg= KeyPairGenerator.getInstance("RSA");
            //初始化生成器，设置密钥长度为1024
            kpg.initialize(1024);
            //生成密钥对
            KeyPair kp=kpg.generateKeyPair();
            //得到公钥
            PublicKey publicKey=kp.getPublic();
            //得到私钥
            PrivateKey privateKey=kp.getPrivate();
            //公钥字节数组
            byte[] publicKeyBytes=publicKey.getEncoded();
            //私钥字节数组
            byte[] privateKeyBytes=privateKey.getEncoded();
            //采用base64编码
            String pubKeyStr=new String(Base64.encodeBase64(publicKeyBytes));
            String priKeyStr=new String(Base64.encodeBase64(privateKeyBytes));
            System.out.println("公钥Base64编码:"+pubKeyStr);
            System.out.println("私钥Base64编码:"+priKeyStr);
        } catch (Exception e) {

        }
    }

    //密钥算法与签名算法
    public static final String KEY_ALGORITHM = "RSA";
    /**
     * Used by verify and both sign overloads: a SHA-1 digest signed with RSA PKCS#1 v1.5.
     */
    public static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";

    //验签
    public static boolean verify(String region,String sign,String key){

        // Returns false both when the signature does not match and when the key or signature
        // cannot be decoded, so a caller cannot tell these apart; the text is taken as UTF-8, so
        // the signer must sign the same UTF-8 bytes.
        try {

            //获取密钥生成器的实例
            KeyFactory keyFactory=KeyFactory.getInstance("RSA");

            byte[] publicKeyBytes=Base64.decodeBase64(key);

            //构建密钥规范，用来构建公钥
            X509EncodedKeySpec x509KeySpec=new X509EncodedKeySpec(publicKeyBytes);

            //通过密钥规则生成公钥
            PublicKey publicKey=keyFactory.generatePublic(x509KeySpec);

            //获得签名算法的实例
            Signature signature=Signature.getInstance(SIGNATURE_ALGORITHM);

            //加载公钥到signature中
            signature.initVerify(publicKey);
            //添加验签数据
            signature.update(region.getBytes(CHARSET));

            //把签名数据用Base64还原成字节数组进行验证，同时返回验证结果
            boolean b=signature.verify(Base64.decodeBase64(sign));

            return b;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 公钥
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDArPDJm7Ey+VGOHdj5X6AH8KGlhmZ7/MTVY3cGY87wJTcS+kAun/Cn1Kk9JnCR946c7b5kReWb9un0I/zFrRgFC369n35I+DbV7lcECs05DseSQo4QmsEzNZrDpQLhFmyHO8JbpYypP1T9XrRGMs3eBCHVBi9ZB//oNG6p9gxpjwIDAQAB";

    /**
     * 私钥
     */
    public static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";
    /**
     * Base64 X.509 public key, in the form encrypt(String, String) and verify take as their key
     * argument.
     */
    public static final String PUBLIC_KEY_2 = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCS6bOnPe+YZM3jScNOsrK1QNOy2nvmX1aMQudmoHE9FqhX/q3XMn8jejtZ4eriVQOCOxaQX6sG3PLv68IDsdxH8gnx0qI/Yy4X59YnZRYltsVgfeLAfCN1q050hTpRa9nyz5JaGlpGdLkiL5KJRdsF1g/UiryzIC66zxb4lqm2GQIDAQAB";
    /**
     * Passed by main to decrypt as a Base64 PKCS#8 private key.
     */
    public static final String PRIVATE_KEY_2 = "YOUR_PRIVATE_KEY_2";




    /**
     * 编码
     */
    public static final String CHARSET = "utf-8";
    /**
     * RSA 算法
     */
    public static final String CIPHER_ALGORITHM = "RSA";



    //签名
    public static String sign(String user, String key) {

        // The key must be Base64 PKCS#8 and the signature covers the UTF-8 bytes of the text; it
        // checks with verify given the matching public key, and any failure is printed and turns
        // into a null result.
        try {

            byte[] keyBytes = Base64.decodeBase64(key);

            //构建密钥规范，用来构建私钥
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);

            //获取密钥生成器的实例
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);

            //用密钥工厂生成私钥
            PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

            //获取签名算法的实例
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);

            //初始化signature实例
            signature.initSign(privateKey);

            //添加签名数据
            signature.update(user.getBytes(CHARSET));

            //生成签名字节数组
            byte[] signByte = signature.sign();

            //把签名数据用Base64编码形式返回
            return Base64.encodeBase64String(signByte);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 用私钥对信息生成数字签名
     *
     * @param data       待签名数据
     * @param privateKey 私钥
     * @param charset    编码集，为空时使用默认编码
     * @return Base64编码的签名
     * @throws Exception
     */
    public static String sign(String data, PrivateKey privateKey, String charset) throws Exception {

        // 用私钥对信息生成数字签名
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        // Unlike the string-key overload, exceptions propagate and the text's encoding comes from
        // charset through getBytes.
        signature.initSign(privateKey);
        signature.update(getBytes(data,charset));
        return Base64.encodeBase64String(signature.sign());
    }

    /**
     * A null or empty charset falls back to the platform default; an unknown name becomes an
     * unchecked RuntimeException whose message names it, so callers need not handle
     * UnsupportedEncodingException.
     */
    private static byte[] getBytes(String data, String charset) {
        byte[] bytes = null;
        if (charset == null || "".equals(charset)) {
            bytes = data.getBytes();
        } else {
            try {
                bytes = data.getBytes(charset);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("签名过程中出现错误,指定的编码集不对,您目前指定的编码集是:"
                        + charset);
            }
        }
        return bytes;
    }





    /**
     * 公钥加密
     *
     * @param data      明文数据
     * @param publicKey 公钥(base64密钥)
     * @return
     */
    public static String encrypt(String data, String publicKey) {
        // Encrypts the UTF-8 bytes in chunks of at most 117, each becoming one cipher block, then
        // joins and Base64-encodes them; with a 1024-bit key, 250 bytes gives chunks of 117, 117
        // and 16 and 384 output bytes. Returns null if the key cannot be parsed or a chunk fails.
        try {
            //获取密钥生成器的实例
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);

            byte[] publicKeyBytes = org.apache.commons.codec.binary.Base64.decodeBase64(publicKey);

            //构建密钥规范，用来构建公钥
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);

            //通过密钥规则生成公钥
            PublicKey publicKey2 = keyFactory.generatePublic(x509KeySpec);


            // This method alone requests the bare "RSA" transformation, leaving mode and padding
            // to the provider's default; the other cipher methods name RSA/ECB/PKCS1Padding.
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);

            //添加加密数据（初始化cipher实例）
            cipher.init(Cipher.ENCRYPT_MODE, publicKey2);

            //将添加数据分段加密
            byte[] plainBytes = data.getBytes(CHARSET);
            int inputLen = plainBytes.length;

            //缓存
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            //最大加密长度
            int maxEncryptBlock = 117;

            // The loop runs zero times for empty input, so the result encodes no bytes.
            for (int offSet = 0; offSet < inputLen; offSet += maxEncryptBlock) {
                // 剩余待加密数据的长度
                int remainLen = inputLen - offSet;
                //分段加密
                byte[] cache;
                if (remainLen > maxEncryptBlock) {
                    cache = cipher.doFinal(plainBytes, offSet, maxEncryptBlock);
                } else {
                    cache = cipher.doFinal(plainBytes, offSet, remainLen);
                }
                //将加密数据添加在缓存中
                bos.write(cache, 0, cache.length);

            }

            byte[] cipherBytes = bos.toByteArray();

            bos.close();
            return Base64.encodeBase64String(cipherBytes);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 私钥解密
     *
     * @param data       密文数据
     * @param privateKey 私钥(base64密钥)
     * @return
     */
    public static String decrypt(String data, String privateKey) {

        // Expects a Base64 PKCS#8 private key and Base64 ciphertext made of 128-byte blocks; each
        // slice is decrypted separately and the plaintexts are joined and read as UTF-8, matching
        // encrypt(String, String). Any failure is printed and gives null.
        try {

            //构建密钥规范，用于构建私钥
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(
                    org.apache.commons.codec.binary.Base64.decodeBase64(privateKey));

            //生成密钥工厂
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);

            //用密钥工厂生成私钥实例
            PrivateKey privateKey2 = keyFactory.generatePrivate(keySpec);

            //私钥解密
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey2);

            //将密文Base64解码
            byte[] plainBytes = org.apache.commons.codec.binary.Base64.decodeBase64(data);
            int inputLen = plainBytes.length;

            //缓存
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            //最大解密长度
            int maxEncryptBlock = 128;

            // slice clips the last chunk to the bytes left, so offsets 0, 128 and 256 cover a
            // 384-byte input exactly.
            for (int offSet = 0; offSet < inputLen; offSet += maxEncryptBlock) {
                //分段解密
                byte[] cache = cipher.doFinal(slice(plainBytes, offSet, maxEncryptBlock));
                //将解密数据添加在缓存中
                bos.write(cache, 0, cache.length);

            }

            byte[] cipherBytes = bos.toByteArray();

            bos.close();
            return new String(cipherBytes, CHARSET);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 得到公钥
     *
     * @param key 密钥字符串（经过base64编码）
     * @throws Exception
     */
    public static PublicKey getPublicKey(String key) throws Exception {
        // Decodes with android.util.Base64, whereas the string-key methods decode with Apache
        // Commons Codec.
        byte[] keyBytes = android.util.Base64.decode(key, android.util.Base64.DEFAULT);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        return KeyFactory.getInstance("RSA").generatePublic(x509KeySpec);
    }


    /**
     * 公钥加密
     *
     * @param dataStr   明文数据
     * @param publicKey 公钥
     * @return
     */
    public static String encrypt(String dataStr, PublicKey publicKey) throws Exception {
        // Chunks like encrypt(String, String) but takes the platform default charset and emits
        // android Base64.DEFAULT text, which may contain line breaks.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] plainBytes = dataStr.getBytes();
        int inputLen = plainBytes.length;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        //最大加密长度
        int maxEncryptBlock = 117;
        // 对数据分段加密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > maxEncryptBlock) {
                cache = cipher.doFinal(plainBytes, offSet, maxEncryptBlock);
            } else {
                cache = cipher.doFinal(plainBytes, offSet, inputLen - offSet);
            }
            bos.write(cache, 0, cache.length);
            i++;
            offSet = i * maxEncryptBlock;
        }
        byte[] cipherBytes = bos.toByteArray();
        bos.close();
        return new String(android.util.Base64.encode(cipherBytes, android.util.Base64.DEFAULT));
    }


    /**
     * Returns an empty array for null data, an offset outside the array or a non-positive length
     * instead of throwing; otherwise copies up to maxEncryptBlock bytes from offSet, clipped at
     * the end. Example: length 300, offSet 256 and block 128 give 44 bytes.
     */
    private static byte[] slice(byte[] data, int offSet, int maxEncryptBlock) {

        if (data == null || offSet >= data.length || offSet < 0 || maxEncryptBlock <= 0) {
            return new byte[0];
        }

        if (data.length - offSet <= maxEncryptBlock) {
            maxEncryptBlock = data.length - offSet;
        }


        byte[] newData = new byte[maxEncryptBlock];

        for (int i = 0; i < maxEncryptBlock; i++) {

            newData[i] = data[offSet + i];
        }
        return newData;
    }


    /**
     * Reads one Java-serialized object from the file and casts it to PrivateKey, so any other
     * object causes a ClassCastException; try-with-resources closes both streams before signing.
     */
    public static String signFromFile(String data, String privateKeyFile, String charset) throws Exception {
        //从文件得到序列化的私钥对象
        PrivateKey privateKey;
        try (FileInputStream inPriv = new FileInputStream(privateKeyFile);
             ObjectInputStream inputPriv = new ObjectInputStream(inPriv)) {
            privateKey = (PrivateKey) inputPriv.readObject();
        }
        //用私钥对信息生成数字签名
        String sign = sign(data , privateKey, charset);
        return sign;
    }


    public static void main(String[] args) {

        // decrypt catches its own failures and returns null, so a bad key or ciphertext prints
        // "null".
        String s = decrypt("LZZzK8X3VQmK5trXFPHtbBWkPzr4mJigDdN2TYpgAPoEFsxmwWYwOqXlXoksN5xWQ//t6Ic26KFvnRy84x9NnAWp4TaGKX6N5b1feNVYzpg6Hu0vASsjrklysPEq3WhHJQAAYhEwyojEw3NX/HTq+X094BJsBd1YEdfdBuasuVQJDcya/RhbdY5bH9e/HZYN7BmpiLVMRqP/GPPFXjuSSNnA7r/ywfVG6gbFBRjPB18EJOrCjAr6UdU43MejUBHxwJApt916BkbVk9816v39qjlwdFxVv20rkBcQLlo1+eASS+gDpZr0DolTPNBbZq37sp4n6MGGGt71XpXc3rtEcSXk42mmhNHdrG+8UVqnrBtN/nBIH4EWUP4FljaYB2dOGpZ4QOTI5nMTOGdSfvmP8fqIhvXdlcya52hNh+H42hQOf5C+H7zVssWNS0qzFniNpYgoI5u3LdlG51Fb8tk94NKJf5tbYvtDjreFSTFIgkyNrdY91RBvcBexyFjWnBKm", PRIVATE_KEY_2);

        System.out.println(s);

    }


}
