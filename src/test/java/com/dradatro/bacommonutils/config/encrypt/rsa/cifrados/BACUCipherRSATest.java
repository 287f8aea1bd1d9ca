package com.dradatro.bacommonutils.config.encrypt.rsa.cifrados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.dradatro.bacommonutils.TestKeys;
import com.dradatro.bacommonutils.application.BACUAppInit;
import com.dradatro.bacommonutils.config.encrypt.rsa.excepciones.BACUCifradosExcepcion;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.PrefKey;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BACUCipherRSATest {

    @Before
    public void setUp() throws Exception {
        TestKeys.initWithRsaKeys(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aRequestLongerThanOneBlockComesBackWhole() {
        StringBuilder json = new StringBuilder("{\"movimientos\":[");
        for (int i = 0; i < 40; i++) {
            json.append("{\"concepto\":\"Pago de señal ").append(i).append("\"},");
        }
        String request = json.append("{}]}").toString();
        assertTrue(request.getBytes(StandardCharsets.UTF_8).length > 3 * 245);

        String sent = BACUCipherRSA.Companion.cypherAlgorithmRSA(request);

        assertEquals(request, BACUCipherRSA.Companion.decipherAlgorithmRSA(sent));
    }

    @Test
    public void anotherPrivateKeyFailsAsADecipheringError() throws Exception {
        String sent = BACUCipherRSA.Companion.cypherAlgorithmRSA("{\"folio\":\"123\"}");
        BACUAppInit.getBACUSecurity().saveData(PrefKey.PRIVATE_KEY_RSA.name(),
                TestKeys.base64(TestKeys.rsaKeyPair().getPrivate().getEncoded()));

        try {
            BACUCipherRSA.Companion.decipherAlgorithmRSA(sent);
            fail();
        } catch (Exception e) {
            // Kotlin declares no checked exception here, so javac allows catching it only as Exception.
            assertTrue(e instanceof BACUCifradosExcepcion);
            assertEquals(2, ((BACUCifradosExcepcion) e).getTipoCifrado());
            assertTrue(e.getMessage().startsWith("Ocurrio un error al desencriptar el texto."));
        }
    }
}
