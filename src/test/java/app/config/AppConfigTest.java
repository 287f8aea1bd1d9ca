package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.dradatro.bacommonutils.BACUSecurity;
import com.dradatro.bacommonutils.TestKeys;
import com.dradatro.bacommonutils.application.BACUAppInit;
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * AppConfig reads the settings once, when the class loads: the values are stored before its first use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConfigTest {

    @Test
    public void readsItsUrlsFromWhatWasStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestKeys.initWithRsaKeys(app);
        BACUSecurity security = BACUAppInit.getBACUSecurity();
        String baseUrl = "http://localhost:8080/api/";
        String dispatcher = "http://localhost:8080/dispatcher/";
        security.saveData(PrefKey.BASE_URL.name(), BACUCipherRSA.Companion.cypherAlgorithmRSA(baseUrl));
        security.saveData(PrefKey.BASE_URL_OPC.name(), BACUCipherRSA.Companion.cypherAlgorithmRSA(dispatcher));
        security.saveData(PrefKey.CHANNEL_ID_ANDROID.name(), 7);

        assertNotEquals(baseUrl, AppConfig.baseUrl);
        assertEquals(baseUrl, BACUCipherRSA.Companion.decipherAlgorithmRSA(AppConfig.baseUrl));
        assertEquals(dispatcher, BACUCipherRSA.Companion.decipherAlgorithmRSA(AppConfig.baseUrlOpc));
        assertEquals(7, AppConfig.channelId);
    }
}
