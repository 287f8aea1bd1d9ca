/*
 * Checks a signature against a public key embedded as an encoded string. verifySignature decodes
 * the key and the algorithm names through decodeString, verifies the second array as a signature
 * over the first, and returns the result only when a parity check on decodeCounter passes.
 */
package app.background.tasks;

import android.util.Base64;

import com.jalvolia.zoom.sdk.ZoomEncryptStrings;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class SignedKeyVerifier implements ZoomEncryptStrings {

    public enum ValidationState {
        NOT_PRESENT,
        INVALID,
        VALIDATED
    }

    public static int counterState;
    public static int decodeCounter = 1;
    public static char[] encodedChars = {};

    public static boolean verifySignature(final byte[] publicKeyBytes, final byte[] signatureBytes)
        throws
            NoSuchAlgorithmException,
            InvalidKeyException,
            InvalidKeySpecException,
            SignatureException,
            NoSuchProviderException
    {
        final byte[] keyBytes = Base64.decode(decodeString('\u56f3', 62, 126).intern(), Base64.DEFAULT);
        // The key and the algorithm names come from fixed slices of encodedChars. An unknown
        // algorithm name makes getInstance throw NoSuchAlgorithmException, and a malformed key
        // throws InvalidKeySpecException.
        final PublicKey publicKey = KeyFactory.getInstance(decodeString('\0', 188, 2).intern())
            .generatePublic(new X509EncodedKeySpec(keyBytes));
        final Signature signature = Signature.getInstance(decodeString('\0', 190, 15).intern());

        // initVerify has to come before update and verify, which otherwise throw
        // SignatureException.
        signature.initVerify(publicKey);

        signature.update(publicKeyBytes);
        final boolean valid = signature.verify(signatureBytes);

        final int localDecodeCounter = SignedKeyVerifier.decodeCounter + 73;
        SignedKeyVerifier.counterState = localDecodeCounter % 128;
        // With decodeCounter at 1 the sum is 74, which is even, so valid is returned; an odd sum
        // throws a NullPointerException instead.
        if ((localDecodeCounter % 2 != 0 ? 10 : 99) != 10) {
            return valid;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // XOR-decodes len chars of encodedChars starting at off
    public static String decodeString(final char mask, final int off, final int len) {
        int localDecodeCounter = decodeCounter + 29;
        counterState = localDecodeCounter % 128;
        int localDecodeCounterMod = localDecodeCounter % 2;
        char[] ans = new char[len];
        int i = 0;
        while (i < len) {
            localDecodeCounter = decodeCounter + 57;
            counterState = localDecodeCounter % 128;
            localDecodeCounterMod = localDecodeCounter % 2;
            // Only the low 16 bits of i times the constant survive the char cast. If off + len
            // runs past encodedChars, ArrayIndexOutOfBoundsException is thrown, and len 0 returns
            // an empty string.
            ans[i] = (char) (int) (encodedChars[off + i] ^ i * 8664329722834971122L ^ mask);
            i++;
            localDecodeCounter = decodeCounter + 57;
            counterState = localDecodeCounter % 128;
            localDecodeCounterMod = localDecodeCounter % 2;
        }
        return new String(ans);
    }

}
