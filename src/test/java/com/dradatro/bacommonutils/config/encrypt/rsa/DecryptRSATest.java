package com.dradatro.bacommonutils.config.encrypt.rsa;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecryptRSATest {

    private static KeyPair keyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    private static String encrypt(KeyPair pair, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void decryptsWithTheMatchingPrivateKeyAndGivesEmptyWithAnother() throws Exception {
        KeyPair pair = keyPair();
        String encrypted = encrypt(pair, "clave de prueba");
        String key = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        String otherKey = Base64.getEncoder().encodeToString(keyPair().getPrivate().getEncoded());

        assertEquals("clave de prueba", DecryptRSA.Decrypt(encrypted, key));
        assertEquals("", DecryptRSA.Decrypt(encrypted, otherKey));
    }
}
