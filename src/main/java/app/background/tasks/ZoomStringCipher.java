/*
 * Encrypts byte payloads with a hybrid scheme: a fresh AES key and random IV encrypt the data,
 * then the AES key and the first 32 bytes of the IV-and-ciphertext block are encrypted under a key
 * derived from the license key and then under an RSA public key. The RSA key is parsed once at
 * class load and can be replaced by loadKey. Both leave encryptor null when parsing fails, and
 * encrypt then reports the error and returns null. decryptString turns embedded int arrays back
 * into text with a 16-round Feistel network over four S-box tables. concat builds the final output
 * layout.
 */
package app.background.tasks;

import android.util.Base64;

import com.jalvolia.zoom.sdk.ZoomEncryptStrings;

import app.progress.indicator.BlowfishTables;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ZoomStringCipher implements ZoomEncryptStrings {
    public static int counter;
    /**
     * Round keys for decryptString; entries 0 to 17 are read, so it must hold at least 18 words
     * whenever a block is decrypted.
     */
    public static int[] keyWords;
    public static String embeddedKey;
    /**
     * Shared RSA wrapper used by encrypt; null means no usable public key, and loadKey replaces it
     * under the same class lock that encrypt holds.
     */
    public static RsaEncryptor encryptor;
    public static int nextCounter;

    static {
        nextCounter = 1;
        keyWords = new int[]{};
        // The embedded key text is decoded once at class load, kept in embeddedKey and parsed
        // here.
        String key = embeddedKey = decryptString(new int[]{}, 399).intern();
        keyLoading: {
            try {
                encryptor = new RsaEncryptor(key);
            } catch (Exception e) {
                encryptor = null;
                break keyLoading;
            }
            int i = counter + 39;
            nextCounter = i % 128;
            if (i % 2 == 0) {
                int i2 = 72 / 0;
            }
        }
    }

    public static byte[] encrypt(byte[] unEncryptedData) {
        byte[] result;
        // Holding the class lock, the same one loadKey takes, keeps encryptor from being swapped
        // partway through a call.
        synchronized (ZoomStringCipher.class) {
            int i = counter + 23;
            nextCounter = i % 128;
            int i2 = i % 2;
            try {
                // Without a public key nothing can be wrapped, so the call ends in the catch below
                // and returns null.
                if (encryptor == null) {
                    throw new ZoomException(decryptString(new int[]{}, 22).intern());
                }
                // A new AES key and IV are made on every call, so encrypting the same input twice
                // gives different output.
                byte[] generateKey = AesCipher.generateKey();
                SecretKeySpec secretKeySpec = new SecretKeySpec(generateKey, StringDecoder.decode(127, null, null, "").intern());
                byte[] generateRandomKey = CryptoUtil.generateRandomKey(128);
                IvParameterSpec ivParameterSpec = new IvParameterSpec(generateRandomKey);
                int i3 = StringDecoder.counter + 19;
                StringDecoder.nextCounter = i3 % 128;
                int i4 = i3 % 2;
                Cipher instance = Cipher.getInstance(StringDecoder.decode(127, null, null, "").intern());
                // Mode 1 is Cipher.ENCRYPT_MODE.
                instance.init(1, secretKeySpec, ivParameterSpec);
                byte[] runCipher = CryptoUtil.runCipher(instance, unEncryptedData);
                // bArr holds the IV followed by the ciphertext, and length counts both.
                int length = runCipher.length + generateRandomKey.length;
                byte[] bArr = new byte[length];
                System.arraycopy(generateRandomKey, 0, bArr, 0, generateRandomKey.length);
                System.arraycopy(runCipher, 0, bArr, generateRandomKey.length, runCipher.length);
                int i5 = StringDecoder.counter + 33;
                StringDecoder.nextCounter = i5 % 128;
                int i6 = i5 % 2;
                decryptString(new int[]{}, 31).intern();
                byte[] header = {4, 1};
                // The wrapping key comes from Digests.hmacBytes over a decoded string and
                // LicenseValidator.licenseKey, so the output depends on that license key.
                byte[] hmacKey = Digests.hmacBytes(decryptString(new int[]{}, 31).intern().getBytes(), LicenseValidator.licenseKey);
                // Only the AES key and the first 32 bytes of bArr go into the wrapped block; the
                // bytes from offset 32 onward are appended after the RSA block unchanged.
                byte[] keyMaterial = concat(generateKey, Arrays.copyOfRange(bArr, 0, 32));
                // The bundle is first encrypted under hmacKey and then by the RSA key, so
                // recovering the data key needs both.
                byte[] wrappedKey = new AesCipher(hmacKey).encrypt(keyMaterial);
                // Header, then the RSA-encrypted key block, then the rest of the IV and ciphertext
                result = concat(header, encryptor.encryptRsa(wrappedKey), Arrays.copyOfRange(bArr, 32, length));
            } catch (Exception e) {
                // encryptRsa returns null on failure, which makes concat throw, so that case also
                // ends here with a null result.
                ErrorLogger.reportThrowable(e);
                return null;
            }
            int i3 = counter + 125;
            nextCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        return result;
    }

    /**
     * Each pair of ints is one 64-bit block, each int carrying two chars. The block runs 16
     * Feistel rounds with the keys in reverse order and yields four chars, and the output is cut
     * to the first i chars. iArr must have an even length, and i can be at most twice that length.
     */
    public static String decryptString(int[] iArr, int i) {
        char[] cArr = new char[4];
        char[] cArr2 = new char[iArr.length << 1];
        // The work is done on a copy, so keyWords itself is never reordered.
        int[] keys = (int[]) keyWords.clone();
        for (int i2 = 0; i2 < iArr.length; i2 += 2) {
            int i3 = counter + 91;
            nextCounter = i3 % 128;
            int i4 = i3 % 2;
            cArr[0] = (char) (iArr[i2] >> 16);
            cArr[1] = (char) iArr[i2];
            int i5 = i2 + 1;
            cArr[2] = (char) (iArr[i5] >> 16);
            cArr[3] = (char) iArr[i5];
            int i6 = (cArr[0] << 16) + cArr[1];
            int i7 = (cArr[2] << 16) + cArr[3];
            // Reversing puts the round keys in decryption order; it is undone after the block so
            // every block starts from the same order.
            CaptureUtils.reverseArray(keys);
            int i8 = 0;
            while (i8 < 16) {
                // Each round XORs the left half with a round key, feeds it through the four S-box
                // lookups into the right half, and swaps the halves.
                int i9 = i6 ^ keys[i8];
                int[][] sBoxes = BlowfishTables.sBoxes;
                int i10 = sBoxes[0][i9 >>> 24] + sBoxes[1][i9 >>> 16 & 0xff];
                i6 = i7 ^ (sBoxes[2][i9 >>> 8 & 0xff] ^ i10) + sBoxes[3][i9 & 0xff];
                i8++;
                i7 = i9;
            }
            // After 16 rounds both halves are XORed with the last two keys and written swapped,
            // right half first.
            int i9 = keys[16] ^ i6;
            int i10 = keys[17] ^ i7;
            cArr[0] = (char) (i10 >>> 16);
            cArr[1] = (char) i10;
            cArr[2] = (char) (i9 >>> 16);
            cArr[3] = (char) i9;
            CaptureUtils.reverseArray(keys);
            // The block starting at int i2 fills chars 2*i2 to 2*i2+3; for example, ints 2 and 3
            // fill chars 4 to 7.
            int i11 = i2 << 1;
            cArr2[i11] = cArr[0];
            cArr2[i11 + 1] = cArr[1];
            cArr2[i11 + 2] = cArr[2];
            cArr2[i11 + 3] = cArr[3];
        }
        String str = new String(cArr2, 0, i);
        int i2 = nextCounter + 99;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Sums all lengths first, then copies each array in order at a running offset; for example,
     * arrays of 2, 0 and 3 bytes give a 5-byte result with the third starting at offset 2. A null
     * element throws NullPointerException.
     */
    public static byte[] concat(byte[]... bArr) {
        int i = counter + 105;
        nextCounter = i % 128;
        int i2 = i % 2;
        int length = bArr.length;
        int i3 = 0;
        for (int i4 = 0; i4 < length; i4++) {
            i3 += bArr[i4].length;
        }
        byte[] bArr2 = new byte[i3];
        int length2 = bArr.length;
        int i4 = nextCounter + 83;
        counter = i4 % 128;
        int i5 = i4 % 2;
        int i6 = 0;
        for (int i7 = 0; i7 < length2; i7++) {
            byte[] bArr3 = bArr[i7];
            System.arraycopy(bArr3, 0, bArr2, i6, bArr3.length);
            i6 += bArr3.length;
        }
        return bArr2;
    }

    /**
     * Removes two decoded marker strings from the text, parses the rest as a key and reports
     * whether that worked; on failure encryptor becomes null, so later encrypt calls fail.
     */
    public static synchronized boolean loadKey(String str) {
        String replace = str.replace(decryptString(new int[]{}, 27).intern(), "").replace(decryptString(new int[]{}, 24).intern(), "");
        try {
            encryptor = new RsaEncryptor(replace);
        } catch (Exception e) {
            encryptor = null;
            return false;
        }
        int i = counter + 35;
        nextCounter = i % 128;
        int i2 = i % 2;
        return true;
    }

    /**
     * Holds an RSA public key parsed from Base64 X.509 text and encrypts one block with it.
     */
    public static final class RsaEncryptor extends CryptoUtil {
        public static int counter;
        public static int nextCounter = 1;
        public RSAPublicKey publicKey;

        public RsaEncryptor(String str) throws Exception {
            // Flag 0 is Base64.DEFAULT; malformed Base64 throws, and both callers treat that as
            // having no key.
            byte[] decode = Base64.decode(str, 0);
            this.publicKey = (RSAPublicKey) KeyFactory.getInstance(unscramble("").intern()).generatePublic(new X509EncodedKeySpec(decode));
        }

        /**
         * Spreads the chars of str into a new array, sending up to four to the front by the bits
         * of a 64-bit constant and the rest after them. It then mixes each later char with the
         * leading ones and returns all but the first four.
         */
        public static String unscramble(String str) {
            int i = counter + 9;
            nextCounter = i % 128;
            int i2 = i % 2;
            int i3 = 0;
            char[] cArr;
            if (i2 == 0) {
                cArr = str.toCharArray();
                int i4 = 92 / 0;
            } else {
                cArr = str.toCharArray();
            }
            int length = cArr.length;
            char[] cArr3 = new char[length];
            int i5 = 0;
            int i4 = 4;
            for (; i3 < cArr.length; i3++) {
                // A char takes one of the first four slots when its index's bit is set and slots
                // remain, or when the tail is already full.
                if ((4540201900420527940L >>> i3 & 1L) == 1L && i5 < 4 || i4 >= length) {
                    cArr3[i5] = cArr[i3];
                    i5++;
                } else {
                    cArr3[i4] = cArr[i3];
                    i4++;
                }
            }
            int i7 = 4;
            while (i7 < length) {
                int i8 = nextCounter + 55;
                counter = i8 % 128;
                if (i8 % 2 == 0) {
                    cArr3[i7] = (char) (int) (cArr3[i7] ^ cArr3[i7 % 4] ^ (i7 - 4) * 4540201900420527940L);
                    i7++;
                    continue;
                }
                cArr3[i7] = (char) (int) (((i7 >> 5) + 4540201900420527940L) * (cArr3[i7] | cArr3[i7 >>> 5]));
                i7 += 51;
            }
            return new String(cArr3, 4, length - 4);
        }

        /**
         * Any failure is printed and turned into a null result instead of an exception, so callers
         * must check for null.
         */
        public final byte[] encryptRsa(byte[] bArr) {
            int i = nextCounter + 87;
            counter = i % 128;
            int i2 = i % 2 != 0 ? 77 : 72;
            byte[] bArr2;
            try {
                Cipher instance;
                if (i2 != 77) {
                    instance = Cipher.getInstance(unscramble("").intern());
                    instance.init(1, this.publicKey);
                } else {
                    instance = Cipher.getInstance(unscramble("").intern());
                    instance.init(1, this.publicKey);
                }
                bArr2 = CryptoUtil.runCipher(instance, bArr);
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
            int i3 = counter + 3;
            nextCounter = i3 % 128;
            int i4 = i3 % 2;
            return bArr2;
        }
    }

    /**
     * Reads the bytes of encoded from last to first, looks each one up in alphabet at index byte
     * plus offset and subtracts 91, so the result has one char per byte.
     */
    public static final class StringDecoder extends CryptoUtil {
        public static int counter;
        public static int nextCounter = 1;
        public static char[] alphabet = {};

        public static String decode(int offset, String str, int[] iArr, String encoded) {
            try {
                int i = counter + 17;
                nextCounter = i % 128;
                if (i % 2 != 0) {
                    byte[] bytes = encoded.getBytes("");
                    char[] table = StringDecoder.alphabet;
                    int i2 = counter + 115;
                    nextCounter = i2 % 128;
                    int length;
                    char[] cArr;
                    int i3;
                    if (i2 % 2 == 0) {
                        length = bytes.length;
                        cArr = new char[length];
                        i3 = 1;
                    } else {
                        length = bytes.length;
                        cArr = new char[length];
                        i3 = 0;
                    }
                    for (; i3 < length; i3++) {
                        cArr[i3] = (char) (table[bytes[length - 1 - i3] + offset] - 91);
                    }
                    return new String(cArr);
                }
                throw null;
            } catch (Throwable th) {
                // The original throwable is rethrown unchanged, so checked exceptions reach the
                // caller without being wrapped or declared.
                throw sneakyThrow(th);
            }
        }

        /**
         * The unchecked cast to T is erased, so any throwable passes straight through; the
         * RuntimeException return type lets callers write throw in front of the call.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
