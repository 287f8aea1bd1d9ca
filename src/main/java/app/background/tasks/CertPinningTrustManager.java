package app.background.tasks;

import android.util.Base64;

import com.jalvolia.zoom.sdk.ZoomEncryptStrings;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CertPinningTrustManager implements ZoomEncryptStrings, X509TrustManager {

    public static char tableWidth = 8;
    public static int flowCounter;
    public static char[] charTable;
    public static final String[] encodedPins;
    public static int flowState;
    public ArrayList<byte[]> pinnedDigests = new ArrayList<>();

    public final MessageDigest messageDigest;

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        int state = flowState + 43;
        int counter = state % 128;
        flowCounter = counter;
        if (state % 2 != 0) {
        }
        X509Certificate[] issuers = new X509Certificate[0];
        counter += 45;
        flowState = counter % 128;
        int parity = counter % 2;
        return issuers;
    }

    static {
        flowState = 1;
        charTable = new char[]{};
        String[] pins = new String[2];
        pins[0] = decode((byte) 108, 44, "").intern();
        pins[1] = decode((byte) 75, 44, "").intern();
        encodedPins = pins;
        int state = flowCounter + 59;
        flowState = state % 128;
        int parity = state % 2;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        throw new CertificateException(decode((byte) 77, 33, "").intern());
    }

    public CertPinningTrustManager() throws NoSuchAlgorithmException {
        for (String pin : encodedPins) {
            this.pinnedDigests.add(Base64.decode(pin, 0));
        }
        this.messageDigest = MessageDigest.getInstance(decode((byte) 93, 6, "").intern());
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        int state = flowState + 29;
        flowCounter = state % 128;
        int branch = state % 2 != 0 ? 35 : 73;
        // Platform validation first, then the public key digest must match a pinned one.
        try {
            TrustManager[] trustManagers;
            int length;
            int index;
            if (branch != 35) {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(decode((byte) 64, 4, "").intern());
                factory.init((KeyStore) null);
                trustManagers = factory.getTrustManagers();
                length = trustManagers.length;
                index = 0;
            } else {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(decode((byte) 81, 2, "").intern());
                factory.init((KeyStore) null);
                trustManagers = factory.getTrustManagers();
                length = trustManagers.length;
                index = 1;
            }
            for (; index < length; index++) {
                ((X509TrustManager) trustManagers[index]).checkServerTrusted(certificates, authType);
            }
        } catch (Exception e) {
            throw new CertificateException(e.toString());
        }
        int digestState = flowCounter + 57;
        flowState = digestState % 128;
        byte[] digest;
        if ((digestState % 2 == 0 ? 1 : 0) != 1) {
            digest = this.messageDigest.digest(certificates[0].getPublicKey().getEncoded());
        } else {
            digest = this.messageDigest.digest(certificates[1].getPublicKey().getEncoded());
        }
        for (byte[] pinned : this.pinnedDigests) {
            if (Arrays.equals(pinned, digest)) {
                return;
            }
        }
        throw new CertificateException(decode((byte) 44, 23, "").intern());
    }

    // Decodes an obfuscated string by looking up character pairs in the character table.
    public static String decode(byte offset, int length, String encoded) {
        int state = flowCounter + 1;
        flowState = state % 128;
        if (state % 2 != 0) {
            char[] source = encoded.toCharArray();
            char[] table = CertPinningTrustManager.charTable;
            char width = tableWidth;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - offset);
            }
            if (length > 1) {
                int outerState = flowState + 69;
                flowCounter = outerState % 128;
                int outerParity = outerState % 2;
                for (int i = 0; i < length; i += 2) {
                    int loopState = flowState + 63;
                    int loopCounter = loopState % 128;
                    flowCounter = loopCounter;
                    char first;
                    char second;
                    if (loopState % 2 != 0) {
                        first = source[i];
                        second = source[i - 1];
                        if ((first == second ? 1 : 0) != 0) {
                            result[i] = (char) (first - offset);
                            result[i + 1] = (char) (second - offset);
                            continue;
                        }
                    } else {
                        first = source[i];
                        second = source[i + 1];
                        if (first == second) {
                            result[i] = (char) (first - offset);
                            result[i + 1] = (char) (second - offset);
                            continue;
                        }
                    }
                    int firstRow = first / width;
                    int firstColumn = first % width;
                    int secondRow = second / width;
                    int secondColumn = second % width;
                    if ((firstColumn == secondColumn ? 48 : 41) != 48) {
                        if ((firstRow == secondRow ? 99 : 80) != 80) {
                            int shiftedFirstColumn = CaptureUtils.previousIndex(firstColumn, width);
                            int shiftedSecondColumn = CaptureUtils.previousIndex(secondColumn, width);
                            result[i] = table[firstRow * width + shiftedFirstColumn];
                            result[i + 1] = table[secondRow * width + shiftedSecondColumn];
                        } else {
                            result[i] = table[firstRow * width + secondColumn];
                            result[i + 1] = table[secondRow * width + firstColumn];
                        }
                    } else {
                        loopCounter += 121;
                        flowState = loopCounter % 128;
                        int parity = loopCounter % 2;
                        int shiftedFirstRow = CaptureUtils.previousIndex(firstRow, width);
                        int shiftedSecondRow = CaptureUtils.previousIndex(secondRow, width);
                        result[i] = table[shiftedFirstRow * width + firstColumn];
                        result[i + 1] = table[shiftedSecondRow * width + secondColumn];
                    }
                }
            }
            return new String(result);
        }
        throw null;
    }
}
