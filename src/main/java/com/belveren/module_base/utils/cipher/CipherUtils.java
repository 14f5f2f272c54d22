/*
 * Serialises an object to JSON with Gson and encrypts it with AES/CBC and PKCS5 padding;
 * decryptAES turns it back into the given class. Both methods derive the same 128-bit key from
 * password and salt, so they need identical pairs. The output is Base64 of the IV followed by the
 * ciphertext.
 */
package com.belveren.module_base.utils.cipher;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对象以 JSON 形式做 AES 加密保存。密钥由口令和盐经 PBKDF2 得出，密文前 16 字节是随机 IV，
 * 整体再做 Base64。失败时返回 null。
 */
public class CipherUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private static SecretKeySpec key(String password, String salt) throws Exception {
        // 1000 PBKDF2 iterations and a 128-bit key length; changing either one makes earlier
        // ciphertext unreadable.
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 1000, 128);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }

    public static String encryptAES(String password, String salt, Object data) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV on each call, so the same object encrypts to a different string
            // every time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(password, salt), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(new Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T decryptAES(String password, String salt, String cipherText, Class<T> clazz) {
        try {
            byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The first 16 bytes are the IV and the rest is the ciphertext, matching the layout
            // encryptAES writes.
            cipher.init(Cipher.DECRYPT_MODE, key(password, salt), new IvParameterSpec(in, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new Gson().fromJson(new String(plain, StandardCharsets.UTF_8), clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
