package app.background.tasks;

import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Digests {
    /**
     * Uppercase digits, so toHex output is uppercase, e.g. byte 0x3A gives "3A".
     */
    public static final char HEX_DIGITS[] = "0123456789ABCDEF".toCharArray();

    /**
     * The message is encoded as UTF-8 before MACing; the result is 64 hex characters.
     */
    public static String hmacHex(byte keyBytes[], String message) throws Exception {
        return toHex(hmacSha256(keyBytes, message.getBytes("UTF-8")));
    }

    public static byte[] hmacBytes(byte keyBytes[], String message) throws Exception {
        return hmacSha256(keyBytes, message.getBytes("UTF-8"));
    }

    public static String sha256Hex(String message) throws Exception {
        return toHex(sha256(message.getBytes("UTF-8")));
    }

    /**
     * The parts are concatenated first, so a MAC over ("ab", "c") equals one over ("abc").
     */
    public static byte[] hmacSha256(byte keyBytes[], byte[]... data) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(keySpec);
        return mac.doFinal(concat(data));
    }

    public static byte[] sha256(byte[]... data) throws Exception {
        byte all[] = concat(data);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        return digest.digest(all);
    }

    public static String toHex(byte bytes[]) {
        // Two hex characters per byte, e.g. 4 bytes give 8 characters.
        char chars[] = new char[bytes.length << 1];
        for (int i = 0; i < bytes.length; i++) {
            // Masking maps negative bytes to 0..255, so -1 becomes "FF".
            int value = bytes[i] & 0xFF;
            int base = i << 1;

            chars[base]     = HEX_DIGITS[value >>> 4];
            chars[base + 1] = HEX_DIGITS[value & 0x0F];
        }
        return new String(chars);
    }

    /**
     * A null part throws NullPointerException; zero parts give an empty array.
     */
    public static byte[] concat(byte[]... parts) {
        int total = 0;
        for (byte part[] : parts) {
            total += part.length;
        }
        byte out[] = new byte[total];
        int pos = 0;
        for (byte part[] : parts) {
            System.arraycopy(part, 0, out, pos, part.length);
            pos += part.length;
        }
        return out;
    }
}
