package app.background.tasks;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher extends CryptoUtil {
    public SecretKeySpec key;
    public static String cipherName;
    
    public static int counterA = 1;

    public AesCipher(byte[] bArr) throws Exception {
        this.key = new SecretKeySpec(bArr, decodeText(new int[]{}, "", true).intern());
    }
    
    public static int counterB;
    public static char[] charTable;

    public final byte[] decrypt(byte[] bArr) throws Exception {
        byte[] plain;
        done:
        {
            try {
                byte[] copyOfRange = Arrays.copyOfRange(bArr, 0, 16);
                byte[] copyOfRange2 = Arrays.copyOfRange(bArr, 16, bArr.length); 
                IvParameterSpec ivParameterSpec = new IvParameterSpec(copyOfRange);
                Cipher instance = Cipher.getInstance(cipherName);
                instance.init(2, this.key, ivParameterSpec);
                int tmp = CryptoUtil.counter + 35;
                CryptoUtil.session = tmp % 128;
                plain = null;
                try {
                    plain = instance.doFinal(copyOfRange2); 
                } catch (Exception e) {
                    // A failed decryption is reported and yields null
                    ErrorLogger.reportThrowable(e);
                    break done;
                }
                int tmp2 = CryptoUtil.session + 121;
                CryptoUtil.counter = tmp2 % 128;
                if (tmp2 % 2 == 0) {
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } catch (Exception e2) {
                throw e2;
            }
        }
        int tmp3 = counterB + 1;
        counterA = tmp3 % 128;
        return plain;
    }

    public static String decodeText(int[] map, String text, boolean reverse) {
        try {
            int tmp = counterB + 49;
            counterA = tmp % 128;
            byte[] body = text.getBytes("ISO-8859-1");
            int index = map[0];
            int length = map[1];
            int mode = map[2];
            int shift = map[3];

            char[] output = charTable;

            char[] result = new char[length];
            System.arraycopy(output, index, result, 0, length);

            if (body != null) {
                tmp = counterA + 85;
                counterB = tmp % 128;
                char[] temp = new char[length];
                char c = '\0';

                for (int i = 0; i < length; i++) {
                    if (body[i] == 1) {
                        tmp = counterB + 23;
                        counterA = tmp % 128;
                        if ((tmp % 2 == 0 ? 16 : 65) != 65) {
                            temp[i] = (char) ((result[i] >>> 1) + 1 >> c);
                        } else {
                            temp[i] = (char) ((result[i] << 1) + 1 - c);
                        }
                    } else {
                        temp[i] = (char) ((result[i] << 1) - c);
                    }
                    c = temp[i];
                }

                result = temp;
            }

            if ((shift > 0 ? 0 : 1) == 0) {
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                int firstStart = length - shift;
                System.arraycopy(temp, 0, result, firstStart, shift);
                int secondStart = 0;
                System.arraycopy(temp, shift, result, secondStart, firstStart);
            }

            if (reverse) {
                tmp = counterB + 27;
                counterA = tmp % 128;
                char[] temp = new char[length];
                for (int i = 0; i < length; i++) {
                    tmp = counterB + 89;
                    counterA = tmp % 128;
                    temp[i] = result[(length - i) - 1];
                }
                result = temp;
            }

            if (mode > 0) {
                tmp = counterA + 57;
                counterB = tmp % 128;
                int i = 0;
                while (i < length) {
                    tmp = counterB + 27;
                    counterA = tmp % 128;
                    if (tmp % 2 == 0) {
                        result[i] %= map[4];
                        i += 29;
                        continue;
                    }
                    result[i] -= map[2];
                    i++;
                }
            }

            return new String(result);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static {
        counterA = 1;
        charTable = new char[]{};
        cipherName = decodeText(new int[]{}, "", true).intern();

        int tmp = counterB + 115;
        counterA = tmp % 128;
    }

    public static byte[] generateKey() throws Exception {
        int tmp = counterA + 77;
        counterB = tmp % 128;
        if ((tmp % 2 == 0 ? 38 : 98) == 38) {
            byte[] result = CryptoUtil.generateRandomKey(256);
            int tmp2 = counterA + 19;
            counterB = tmp2 % 128;
            if (tmp2 % 2 == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            CryptoUtil.generateRandomKey(256);
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final byte[] encrypt(byte[] data) {
        byte[] cipherText;
        try {
            byte[] iv = CryptoUtil.generateRandomKey(128);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance(cipherName);
            cipher.init(1, this.key, ivSpec);

            byte[] raw = CryptoUtil.runCipher(cipher, data);

            cipherText = new byte[iv.length + raw.length];
            System.arraycopy(iv, 0, cipherText, 0, iv.length);
            System.arraycopy(raw, 0, cipherText, iv.length, raw.length);
        } catch (Exception ex) {
            return null;
        }

        int tmp = counterA + 111;
        counterB = tmp % 128;
        if (tmp % 2 == 0) {
            return cipherText;
        } else {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
