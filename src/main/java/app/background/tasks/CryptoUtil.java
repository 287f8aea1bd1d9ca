package app.background.tasks;

import com.jalvolia.zoom.sdk.ZoomEncryptStrings;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public abstract class CryptoUtil implements ZoomEncryptStrings {
    public static int counter = 1;
    public static int session = 0;
    public static char[] table = new char[]{'A', 'E', 'S', 'B'};

    public static String decryptString(int length, String input, byte shift) {
        int n = CryptoUtil.counter + 97;
        CryptoUtil.session = n % 128;
        n %= 2;
        char[] source = input.toCharArray();
        char[] chars = table;
        char[] result = new char[length];
        if (length % 2 != 0) {
            --length;
            result[length] = (char) (source[length] - shift);
        }

        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                n = CryptoUtil.session + 55;
                CryptoUtil.counter = n % 128;
                n %= 2;
                char first = source[index];
                char second = source[index + 1];
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[index + 1] = (char) (second - shift);
                    n = CryptoUtil.counter + 111;
                    CryptoUtil.session = n % 128;
                    n %= 2;
                } else {
                    int firstRow = first / 2;
                    int firstColumn = first % 2;
                    int secondRow = second / 2;
                    int secondColumn = second % 2;
                    if (firstColumn == secondColumn) {
                        int newFirstRow = CaptureUtils.previousIndex(firstRow, 2);
                        int newSecondRow = CaptureUtils.previousIndex(secondRow, 2);
                        result[index] = chars[newFirstRow * 2 + firstColumn];
                        result[index + 1] = chars[newSecondRow * 2 + secondColumn];
                        n = CryptoUtil.counter + 29;
                        CryptoUtil.session = n % 128;
                        n %= 2;
                    } else if (firstRow == secondRow) {
                        int newFirstColumn = CaptureUtils.previousIndex(firstColumn, 2);
                        int newSecondColumn = CaptureUtils.previousIndex(secondColumn, 2);
                        result[index] = chars[firstRow * 2 + newFirstColumn];
                        result[index + 1] = chars[secondRow * 2 + newSecondColumn];
                    } else {
                        result[index] = chars[firstRow * 2 + secondColumn];
                        result[index + 1] = chars[secondRow * 2 + firstColumn];
                    }
                }
            }
        }

        return new String(result);
    }

    public static byte[] runCipher(Cipher cipher, byte[] input) throws Exception {
        int n = CryptoUtil.counter + 49;
        CryptoUtil.session = n % 128;
        n %= 2;

        byte[] output;
        try {
            output = cipher.doFinal(input);
        } catch (Exception e) {
            ErrorLogger.reportThrowable(e);
            return null;
        }

        n = CryptoUtil.counter + 31;
        CryptoUtil.session = n % 128;
        n %= 2;
        return output;
    }

    public static byte[] generateRandomKey(int keySize) throws Exception {
        SecureRandom random = new SecureRandom();

        String message;
        try {
            KeyGenerator generator = KeyGenerator.getInstance(decryptString(3, "\u0001\u0000o", (byte) 28).intern());
            generator.init(keySize, random);
            byte[] encoded = generator.generateKey().getEncoded();
            int n = counter + 117;
            session = n % 128;
            n %= 2;
            return encoded;
        } catch (NoSuchAlgorithmException e) {
            message = e.getMessage();
        }

        if (message == null) {
            throw new Exception("Unknown Error");
        } else {
            throw new Exception(message);
        }
    }
}
