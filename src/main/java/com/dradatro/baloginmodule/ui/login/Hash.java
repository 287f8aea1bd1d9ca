/*
 * Turns a password into the Base64 text of its message digest. The digest algorithm's name comes
 * from StringDecoder, and the Base64 encoder is chosen by the device's API level.
 */
package com.dradatro.baloginmodule.ui.login;

import android.os.Build;

import protection.strings.StringDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public class Hash {
    public static String encryptPassword(String password) {
        MessageDigest messageDigest = null;
        try {
            // A NoSuchAlgorithmException is only printed, which leaves messageDigest null for the
            // check below.
            messageDigest = MessageDigest.getInstance(StringDecoder.decode("24083"));
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        if (messageDigest != null) {
            // A null password throws a NullPointerException here; the digest covers the bytes from
            // String.getBytes in the default charset.
            messageDigest.update(password.getBytes());
            // Both Base64 branches give the standard alphabet with padding and no line breaks, so
            // one digest yields the same string on every API level.
            final byte[] digest = messageDigest.digest();
            // The bytes array has to be converted to string
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26+ uses java.util.Base64
                return Base64.getEncoder().encodeToString(digest);
            } else {
                // Notice it uses android.util.Base64 instead of java.util.Base64
                return android.util.Base64.encodeToString(digest, android.util.Base64.NO_WRAP);
            }
        } else {
            return password;
        }
    }
}
