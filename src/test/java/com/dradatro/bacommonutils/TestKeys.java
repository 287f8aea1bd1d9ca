package com.dradatro.bacommonutils;

import android.app.Application;
import android.util.Base64;

import com.dradatro.bacommonutils.application.BACUAppInit;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import app.config.PrefKey;

/**
 * Test helper: starts BACUAppInit over the in-memory keystore and stores a fresh RSA key pair where
 * BACUCipherRSA reads it.
 */
public final class TestKeys {

    private TestKeys() {
    }

    public static KeyPair rsaKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    public static String base64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** The device's "AndroidKeyStore" provider, as a phone has it before the application starts. */
    public static void installKeyStore() {
        AndroidKeyStoreForTests.install();
    }

    public static KeyPair initWithRsaKeys(Application app) throws Exception {
        AndroidKeyStoreForTests.install();
        new BACUAppInit().init(app, app);
        KeyPair pair = rsaKeyPair();
        BACUSecurity security = BACUAppInit.getBACUSecurity();
        security.saveData(PrefKey.PUBLIC_KEY_RSA.name(), base64(pair.getPublic().getEncoded()));
        security.saveData(PrefKey.PRIVATE_KEY_RSA.name(), base64(pair.getPrivate().getEncoded()));
        return pair;
    }
}
