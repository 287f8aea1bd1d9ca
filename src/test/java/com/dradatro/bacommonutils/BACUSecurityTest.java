package com.dradatro.bacommonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.dradatro.bacommonutils.application.BACUAppInit;
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.PrefKey;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BACUSecurityTest {

    private Application app;

    @Before
    public void setUp() {
        AndroidKeyStoreForTests.install();
        app = RuntimeEnvironment.getApplication();
        new BACUAppInit().init(app, app);
    }

    @Test
    public void storesEachKindOfValueEncryptedAndRefusesOtherObjects() {
        BACUSecurity security = BACUAppInit.getBACUSecurity();

        assertTrue(security.saveData(PrefKey.NUMERO_TELEFONO.name(), "5512345678"));
        assertTrue(security.saveData(PrefKey.LAPSE_RECALL.name(), 300));
        assertTrue(security.saveData(PrefKey.SALDO_FLAG.name(), true));
        assertFalse(security.saveData(PrefKey.MOVEMENTS_LIST.name(), new StringBuilder("[]")));

        assertEquals("5512345678",
                security.getData(PrefKey.NUMERO_TELEFONO.name(), BACUTypeObjectEncrypted.STRING_OBJECT));
        assertEquals(300, security.getData(PrefKey.LAPSE_RECALL.name(), BACUTypeObjectEncrypted.INT_OBJECT));
        assertEquals(true, security.getData(PrefKey.SALDO_FLAG.name(), BACUTypeObjectEncrypted.BOOLEAN_OBJECT));
        assertEquals("", security.getData(PrefKey.MOVEMENTS_LIST.name(), BACUTypeObjectEncrypted.STRING_OBJECT));

        Map<String, ?> onDisk = app.getSharedPreferences(BACUSecurity.ENCRIPTED_PREFERENCES, Context.MODE_PRIVATE)
                .getAll();
        assertFalse(onDisk.isEmpty());
        for (Map.Entry<String, ?> entry : onDisk.entrySet()) {
            assertFalse(entry.getKey().contains(PrefKey.NUMERO_TELEFONO.name()));
            assertFalse(String.valueOf(entry.getValue()).contains("5512345678"));
        }
    }

    @Test
    public void anUnknownKeyGivesTheDefaultOfItsType() {
        BACUSecurity security = BACUAppInit.getBACUSecurity();

        assertEquals("", security.getData("NUNCA_GUARDADA", BACUTypeObjectEncrypted.STRING_OBJECT));
        assertEquals(0, security.getData("NUNCA_GUARDADA", BACUTypeObjectEncrypted.INT_OBJECT));
        assertEquals(false, security.getData("NUNCA_GUARDADA", BACUTypeObjectEncrypted.BOOLEAN_OBJECT));
        assertEquals(0f, security.getData("NUNCA_GUARDADA", BACUTypeObjectEncrypted.FLOAT_OBJECT));
        assertEquals(0L, security.getData("NUNCA_GUARDADA", BACUTypeObjectEncrypted.LONG_OBJECT));
    }

    @Test
    public void aRemovedKeyIsNoLongerStored() {
        BACUSecurity security = BACUAppInit.getBACUSecurity();

        security.saveData("file_photo", "/data/user/0/photo.png");
        security.remove("file_photo");
        assertEquals("", security.getData("file_photo", BACUTypeObjectEncrypted.STRING_OBJECT));
    }
}
