/*
 * Decrypts a Base64 RSA ciphertext using a PKCS#8 private key supplied as MIME Base64 text, and
 * returns the plaintext or an empty string on a crypto failure. The key bytes make a round trip
 * through a base-36 text form: Decrypt calls bytesToString, and stringToPrivateKey calls
 * stringToBytes before KeyFactory builds the key.
 */
package com.dradatro.bacommonutils.config.encrypt.rsa;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Clase que permite desencriptar cadenas utilizando RSA.
 */
public class DecryptRSA {

    /**
     * java.util.Base64 is only available from API 26 (Android O), which is why the annotation is
     * needed.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String Decrypt(String valueEncrypted, String valueKey) {

        try {

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // The key is MIME-decoded, turned into base-36 text, and then parsed back to the same
            // bytes before decryption mode is set.
            cipher.init(Cipher.DECRYPT_MODE, DecryptRSA.stringToPrivateKey(DecryptRSA.bytesToString(Base64.getMimeDecoder().decode(valueKey))));
            byte[] messageDecrypted = cipher.doFinal(Base64.getMimeDecoder().decode(new String(valueEncrypted.getBytes(), StandardCharsets.UTF_8)));
            // The plaintext bytes are turned into text with the platform default charset.
            return new String(messageDecrypted);

        } catch (IllegalBlockSizeException | NoSuchAlgorithmException | InvalidKeySpecException | BadPaddingException | InvalidKeyException | NoSuchPaddingException e) {
            // Any of the listed crypto or key errors gives an empty string, so callers cannot tell
            // a failure apart from an empty plaintext.
            return "";
        }

    }

    public static String bytesToString(byte[] source) {
        byte[] prefixed = new byte[source.length + 1];
        // The leading 1 keeps the BigInteger positive and keeps leading zero bytes. For example,
        // {0x00, 0x05} becomes {1, 0, 5}, which is 65541.
        prefixed[0] = 1;
        System.arraycopy(source, 0, prefixed, 1, source.length);
        return new BigInteger(prefixed).toString(36);
    }

    public static byte[] stringToBytes(String source) {
        byte[] localByte = new BigInteger(source, 36).toByteArray();
        // Drops the marker byte added by bytesToString. For example, 65541 gives {1, 0, 5}, which
        // becomes {0, 5}.
        return Arrays.copyOfRange(localByte, 1, localByte.length);
    }

    private static PrivateKey stringToPrivateKey(String source) throws NoSuchAlgorithmException, InvalidKeySpecException {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(DecryptRSA.stringToBytes(source)));
    }

}
