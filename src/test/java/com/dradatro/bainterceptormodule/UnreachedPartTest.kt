package com.dradatro.bainterceptormodule

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.cardemulation.HostApduService
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.toolbar.back.FirstFragment
import app.toolbar.back.TerminalFragment
import backend.BankBackend
import backend.RemoteConfigServer
import com.dradatro.bachangedevicemodule.ChangeDeviceMainActivity
import com.dradatro.bachangedevicemodule.application.BACDExpose
import com.dradatro.bachangedevicemodule.ui.success.CDSuccessFragment
import com.dradatro.bachangedevicemodule.ui.valida.CDValidateMailFragment
import com.dradatro.bachargeqrmodule.activity.BACQRMainActivity
import com.dradatro.bachargeqrmodule.application.BACQRExpose
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.ui.components.ProgressV2
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bapayofservicemodule.BAPayOfServiceActivity
import com.dradatro.bapayofservicemodule.application.BAPSExpose
import com.dradatro.bapayofservicemodule.util.BAPSUtils
import com.dradatro.baphonetophone.BAPhoneToPhoneMainActivity
import com.dradatro.baphonetophone.application.Phone2PhoneExpose
import com.dradatro.baphonetophone.ui.intro.IntroFragment
import com.dradatro.baphonetophone.ui.validNfc.ValidNfcFragment
import com.dradatro.baregisterqrmodule.BAQrRegisterMainActivity
import com.dradatro.baregisterqrmodule.application.BARegQrExpose
import com.dradatro.baregisterqrmodule.ui.QrRegisScanFragment
import com.dradatro.bataptopaymodule.TapTopMainActivity
import com.dradatro.bataptopaymodule.application.TapToExpose
import com.dradatro.bienestarazteca.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mx.com.dradatro.bapaphonetophone.BAPAtoPhone
import mx.com.dradatro.bapaphonetophone.service.BAPAHCEtoPhone
import mx.com.dradatro.bapaphonetophone.utils.BAPASharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import protection.strings.StringDecoder
import stubs.bank.Bank
import stubs.bank.BankServiceStandIn
import stubs.bank.UnreachedServices
import java.time.Duration

/**
 * The modules only the second router reaches (BAINavigatorAuxiliar, left out: ModuleRouter has none of their ids),
 * each started by its own expose call, as that router would call it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnreachedPartTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var bank: BankServiceStandIn
    private val opened = mutableListOf<BACUCommunicationModel>()

    @Before
    fun setUp() {
        bank = BankBackend.start(app)
        BACUCommunication.listener = BACUCommunication.communication { opened += it }
        // As the splash's BACUAppInit.initSingleton hands the screens Remote Config.
        Singleton.instance.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            idle()
            if (check()) return
            if (System.currentTimeMillis() > end) fail("timed out: $what")
            Thread.sleep(20)
        }
    }

    private fun user(phone: String): Bank.User = bank.bank().users.first { it.numeroTelefono == phone }

    private fun step(activity: FragmentActivity, container: Int = R.id.lienzo): Fragment? =
        activity.supportFragmentManager.findFragmentById(container)

    private inline fun <reified A : FragmentActivity> started(): A =
        Robolectric.buildActivity(A::class.java, shadowOf(app).nextStartedActivity).setup().get()

    @Test
    fun tapToPayShowsItsTwoSteps() {
        TapToExpose.startTapToPayModule(app)
        val activity = started<TapTopMainActivity>()

        val first = step(activity) as FirstFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(60f, first.requireView().findViewById<ProgressV2>(R.id.progress_toolbar).currentProgress)
        first.requireView().findViewById<View>(R.id.btn_continue).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val terminal = step(activity) as TerminalFragment
        assertEquals(90f, terminal.requireView().findViewById<ProgressV2>(R.id.progress_toolbar).currentProgress)
    }

    /** Signs in, opens router id 53's screen and types the code the bank sent by SMS. */
    private fun newDeviceCodeTyped(): Pair<ChangeDeviceMainActivity, Bank.User> {
        val maria = user("5512345678").apply {
            codigoSms = null
            verificacionCorreo = null
        }
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        BACDExpose.expose(app)
        val activity = started<ChangeDeviceMainActivity>()
        RemoteConfigServer.idle()
        waitUntil("the SMS code") { maria.codigoSms != null }
        val code = maria.codigoSms!!
        val shown = step(activity)!!.requireView()
        listOf(R.id.et_1, R.id.et_2, R.id.et_3, R.id.et_4).forEachIndexed { i, id ->
            shown.findViewById<EditText>(id).setText(code.substring(i, i + 1))
        }
        return activity to maria
    }

    /** The e-mail step says where the e-mail went (its status polling starts then). */
    private fun mailSent(activity: FragmentActivity) = waitUntil("the e-mail sent") {
        (step(activity) as? CDValidateMailFragment)?.view?.findViewById<View>(R.id.scroll_valida_correo)?.visibility == View.VISIBLE
    }

    @Test
    fun aNewDeviceIsAuthorisedByTheSmsCodeAndTheEmailLink() {
        val (activity, maria) = newDeviceCodeTyped()
        mailSent(activity)
        assertTrue(maria.verificacionCorreo!!.enlaceConfirmar.isNotEmpty())

        UnreachedServices.openLink(bank.bank(), maria.verificacionCorreo!!.enlaceConfirmar)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        waitUntil("the success step") { step(activity) is CDSuccessFragment }
        step(activity)!!.requireView().findViewById<View>(R.id.btn_continuar_mail).performClick()

        assertEquals(listOf(24 to 1), opened.map { it.idPermission to it.data })
        assertEquals(1, maria.verificacionCorreo!!.estatus)
    }

    @Test
    fun aRefusedEmailLinkEndsTheSessionAndGoesToLogin() {
        val (activity, maria) = newDeviceCodeTyped()
        mailSent(activity)

        UnreachedServices.openLink(bank.bank(), maria.verificacionCorreo!!.enlaceRechazar)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        waitUntil("the error dialog") {
            activity.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.linear_exit_btn) != null }
        }
        activity.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.linear_exit_btn) != null }
            .requireView().findViewById<View>(R.id.linear_exit_btn).performClick()
        waitUntil("the login route") { opened.isNotEmpty() }

        assertEquals(listOf(0), opened.map { it.idPermission })
        assertTrue(activity.isFinishing)
        assertEquals(2, maria.verificacionCorreo!!.estatus)
    }

    @Test
    fun aWrongNewDeviceCodeIsRefused() {
        val maria = user("5512345678").apply {
            codigoSms = null
            verificacionCorreo = null
        }
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        BACDExpose.expose(app)
        val activity = started<ChangeDeviceMainActivity>()
        waitUntil("the SMS code") { maria.codigoSms != null }
        val sent = maria.codigoSms!!
        val wrong = if (sent == "1111") "2222" else "1111"
        val shown = step(activity)!!.requireView()
        listOf(R.id.et_1, R.id.et_2, R.id.et_3, R.id.et_4).forEachIndexed { i, id ->
            shown.findViewById<EditText>(id).setText(wrong.substring(i, i + 1))
        }
        // The refusal reaches the screen, which paints its message in a colour whose name is a hidden string.
        val failure = assertThrows(IllegalArgumentException::class.java) { waitUntil("the refusal") { false } }
        assertEquals("Unknown color", failure.message)
        assertEquals(sent, maria.codigoSms)
        assertEquals(null, maria.verificacionCorreo)
        assertTrue(opened.isEmpty())
    }

    @Test
    fun phoneToPhoneAsksForNfcAndItsTagAnswersAReader() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app))
        nfc.setEnabled(false)
        Phone2PhoneExpose.startPhone2PhoneExpose(app)
        val controller = Robolectric.buildActivity(BAPhoneToPhoneMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        assertTrue(step(activity) is IntroFragment)
        step(activity)!!.requireView().findViewById<View>(R.id.btn_continue).performClick()
        idle()
        assertTrue(step(activity) is ValidNfcFragment)
        step(activity)!!.requireView().findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // The tag the amount step would hand the service: the deep link and the QR text, kept for the service.
        BAPAtoPhone.Builder(activity, "QRDATA123").setDeepLink(android.net.Uri.parse("bienestar://send_money")).build()
        val stored = BAPASharedPrefUtils(app).let { it.deepLink + it.getQr }
        val service = Robolectric.buildService(BAPAHCEtoPhone::class.java).create().get()
        val ok = hex("9000")
        assertTrue(ok.contentEquals(service.processCommandApdu(hex("00A4040007D276000085010100"), null)))
        assertTrue(ok.contentEquals(service.processCommandApdu(hex("00A4000C02E103"), null)))
        val container = service.processCommandApdu(hex("00B000000F"), null)!!
        assertEquals("E104", String.format("%02X%02X", container[9], container[10]))
        assertTrue(ok.contentEquals(service.processCommandApdu(hex("00A4000C02E104"), null)))
        val nlen = service.processCommandApdu(hex("00B0000002"), null)!!
        val size = ((nlen[0].toInt() and 0xFF) shl 8) or (nlen[1].toInt() and 0xFF)
        val read = service.processCommandApdu(hex("00B00002" + String.format("%02X", size)), null)!!
        assertTrue(ok.contentEquals(read.copyOfRange(size, size + 2)))
        val record = NdefMessage(read.copyOfRange(0, size)).records.single()
        assertEquals(stored, String(record.type))

        service.onDeactivated(HostApduService.DEACTIVATION_LINK_LOSS)
        val sent = shadowOf(app).broadcastIntents.last()
        assertEquals(StringDecoder.decode("84290"), sent.action)
        assertTrue(sent.getBooleanExtra(StringDecoder.decode("84291"), false))

        // Back with NFC on, the amount step is built: its QR cipher needs the native library whose name is hidden.
        nfc.setEnabled(true)
        assertNeedsTheQrLibrary(assertThrows(UnsatisfiedLinkError::class.java) { controller.pause().resume() })
    }

    @Test
    fun phoneToPhoneWithoutNfcShowsTheCodesError() {
        ShadowNfcAdapter.setNfcHardwareExists(false)
        try {
            Phone2PhoneExpose.startPhone2PhoneExpose(app)
            val activity = started<BAPhoneToPhoneMainActivity>()
            idle()
            val error = activity.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<TextView>(R.id.error_information) }.single()
            assertEquals(BACUErrorIdentification.P2P.code, error.text.toString())
            assertEquals(null, step(activity))
        } finally {
            ShadowNfcAdapter.setNfcHardwareExists(true)
        }
    }

    @Test
    fun chargeQrFetchesItsSettingsThenNeedsTheQrLibrary() {
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        BACQRExpose.startQrChargeModule(app)
        started<BACQRMainActivity>()
        assertNeedsTheQrLibrary(assertThrows(UnsatisfiedLinkError::class.java) { RemoteConfigServer.idle() })
    }

    /** EncryptQR loads the QR cipher's native library, whose name is a hidden string: no such library. */
    private fun assertNeedsTheQrLibrary(failure: UnsatisfiedLinkError) {
        assertTrue(failure.message, failure.message!!.startsWith("no ${StringDecoder.decode("84190")} in java.library.path"))
        assertEquals("mx.com.dradatro.bancadigital.qrutildecryptlib.EncryptQR.<init>", appFrame(failure))
    }

    /** The app's frame a failure was thrown from. */
    private fun appFrame(failure: Throwable): String =
        failure.stackTrace.first { it.className.startsWith("com.dradatro") || it.className.startsWith("mx.com.dradatro") }
            .let { it.className + "." + it.methodName }

    @Test
    fun billPayStopsAtItsAmountsForWantOfTheHiddenSeparator() {
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        BAPSExpose.expose(app)
        val failure = assertThrows(Throwable::class.java) { started<BAPayOfServiceActivity>() }
        // BAPSUtils, as it loads, splits the balance at the hidden separator and reads a second part there is not.
        val stop = generateSequence(failure) { it.cause }.filterIsInstance<IndexOutOfBoundsException>().single()
        assertEquals("Index: 1, Size: 1", stop.message)
        assertEquals(BAPSUtils::class.java.name + ".convertInputToDecimals", appFrame(stop))
    }

    @Test
    fun qrRegistrationScanScreenOffersTheNormalRegistration() {
        shadowOf(app).grantPermissions("30056")
        BARegQrExpose.startRegQrExpose(app, 2)
        val activity = started<BAQrRegisterMainActivity>()
        // The GPS check is Play services' settings client, which Robolectric does not have: its success starts the scan.
        activity.initFragment()
        RemoteConfigServer.idle()
        val scan = step(activity) as QrRegisScanFragment
        val normal = scan.requireView().findViewById<TextView>(R.id.btn_regis_normal)
        assertEquals(View.VISIBLE, normal.visibility)
        assertEquals("Registro normal", normal.text.toString())
        normal.performClick()
        assertEquals(listOf(2), opened.map { it.idPermission })
    }

    private fun hex(text: String) = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
