package com.dradatro.bawithdrawcashmodule

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.AppRouter
import backend.BankBackend
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.FeatureFlag
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bawithdrawcashmodule.ui.activities.BAWCRetrieveMoneyActivity
import com.dradatro.bawithdrawcashmodule.ui.fragments.BAWCFragmentRetrieveBarCode
import com.dradatro.bawithdrawcashmodule.ui.fragments.BAWCFragmentRetrieveMoney
import com.dradatro.bawithdrawcashmodule.ui.fragments.BAWCFragmentRetrieveQRCode
import com.dradatro.bawithdrawcashmodule.ui.fragments.BAWCMenuFragment
import com.dradatro.bacreatepassword.CreatePasswordUXactivity
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.ui.home.BAHomeActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import android.hardware.Camera
import com.dradatro.atmmodule.main.ui.BAATMActivity
import com.dradatro.atmmodule.qrscan.ui.QrScanFragment
import com.dradatro.badigitalcardmodule.OptionPriteRixActivity
import com.dradatro.badigitalcardmodule.PriteRixActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import app.config.Result2
import kotlinx.coroutines.flow.first
import com.dradatro.bawithdrawcashmodule.model.data.BAWCDataTransaction2
import com.dradatro.findestablishmentsmodule.BAFindEstablishmentsActivity
import com.dradatro.findestablishmentsmodule.nuevo.ui.expose.MapsExpose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import stubs.bank.Bank
import stubs.bank.BankServiceStandIn
import java.time.Duration

/** The cash part's jobs, opened through the router (ids 9, 25, 28, 27), against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashJobsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var standIn: BankServiceStandIn
    private lateinit var maria: Bank.User

    @Before
    fun setUp() {
        standIn = BankBackend.start(app)
        maria = standIn.bank().users.first { it.usuario == "MARIALOPEZ" }
        BankBackend.signIn(app, maria.usuario, maria.password)
        // What BACUAppInit.initSingleton sets before its pinned client (which needs hidden strings, see README).
        Singleton.instance.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The most a withdrawal may be: the splash stores it from Remote Config (MONTO_MAXIMO).
        BACUAppInit.getBACUSecurity().saveData(FeatureFlag.MONTO_MAXIMO.name, backend.RemoteConfigServer.values()["MONTO_MAXIMO"]!!)
    }

    @After
    fun tearDown() {
        BACUCommunication.listener = null
    }

    /** Runs the main looper (and its clock) until the condition holds; the requests answer on other threads. */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** The device's last fix (GPS and network), with the location permission granted. */
    private fun deviceAt(latitude: Double, longitude: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(provider,
                Location(provider).also { it.latitude = latitude; it.longitude = longitude })
        }
    }

    /** The screen the router starts for the id (and the data its caller hands), built from the intent it sent. */
    private fun <T : Activity> routed(id: Int, screen: Class<T>): T {
        val intent = AppRouter.open(app, id)!!
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The token confirm the screen opened for a result: the user types the token; the result goes back. */
    private fun confirmToken(caller: Activity, token: String) {
        val request = shadowOf(caller).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(BACUTokenConfirmActivity::class.java, request.intent).setup().get()
        val digits = listOf(R.id.et_num_1, R.id.et_num_2, R.id.et_num_3, R.id.et_num_4, R.id.et_num_5, R.id.et_num_6)
            .map { screen.findViewById<EditText>(it) }
        runUntil { shadowOf(digits.last()).watchers.isNotEmpty() }
        digits.forEachIndexed { i, field -> field.setText(token[i].toString()) }
        runUntil { screen.isFinishing }
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The withdraw screen as router id 9 starts it, the location permission answered. */
    private fun startWithdraw(): BAWCRetrieveMoneyActivity {
        val screen = routed(9, BAWCRetrieveMoneyActivity::class.java)
        backend.RemoteConfigServer.idle()
        return screen
    }

    private fun FragmentActivity.shown() = supportFragmentManager.findFragmentById(R.id.containerParent)

    @Test
    fun storeCounterWithdrawalGivesAQrAndABarcodeAndLeavingReleasesTheBarcode() {
        deviceAt(19.4330, -99.1335)
        val screen = startWithdraw()
        runUntil { screen.shown() is BAWCMenuFragment }

        screen.findViewById<View>(R.id.cardTienda).performClick()
        runUntil { screen.shown() is BAWCFragmentRetrieveMoney }
        screen.findViewById<EditText>(R.id.et_money).setText("150")
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.btn_continue).performClick()
        confirmToken(screen, maria.token)

        runUntil { screen.shown() is BAWCFragmentRetrieveQRCode }
        runUntil { maria.retirosPendientes.isNotEmpty() }
        val qr = maria.retirosPendientes.single()
        runUntil { screen.findViewById<TextView>(R.id.tv_code)?.text.toString() == qr.folio }
        assertEquals("150.00", qr.monto)

        screen.findViewById<View>(R.id.btn_shop).performClick()
        runUntil { screen.shown() is BAWCFragmentRetrieveBarCode }
        runUntil { maria.retirosPendientes.size == 2 }
        val barcode = maria.retirosPendientes.first { it.tipo == "BARRAS" }
        runUntil { screen.findViewById<TextView>(R.id.tv_code_bar)?.text.toString() == barcode.codigoBarras }

        // Leaving with a pending barcode offers to keep it or to cancel it; cancelling releases it (DEX0028).
        screen.findViewById<View>(R.id.baz_toolbar_iv_back).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        runUntil { screen.isFinishing }
        assertEquals(listOf(qr), maria.retirosPendientes)
    }

    @Test
    fun emptyingTheAmountTakesAwayContinueInsteadOfKeepingTheLastAmount() {
        deviceAt(19.4330, -99.1335)
        val screen = startWithdraw()
        runUntil { screen.shown() is BAWCMenuFragment }
        screen.findViewById<View>(R.id.cardTienda).performClick()
        runUntil { screen.shown() is BAWCFragmentRetrieveMoney }
        val amount = screen.shown()!!.requireView()

        amount.findViewById<EditText>(R.id.et_money).setText("150")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, amount.findViewById<View>(R.id.btn_continue).visibility)
        // The user empties the field: there is no amount left to send.
        amount.findViewById<EditText>(R.id.et_money).setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, amount.findViewById<View>(R.id.btn_continue).visibility)
    }

    @Test
    fun theTypedAmountShowsTheSymbolBeforeItsIntegers() {
        deviceAt(19.4330, -99.1335)
        val screen = startWithdraw()
        runUntil { screen.shown() is BAWCMenuFragment }
        screen.findViewById<View>(R.id.cardTienda).performClick()
        runUntil { screen.shown() is BAWCFragmentRetrieveMoney }
        val amount = screen.shown()!!.requireView()

        amount.findViewById<EditText>(R.id.et_money).setText("150")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$", amount.findViewById<TextView>(R.id.money_symbol).text.toString())
        assertEquals("150", amount.findViewById<TextView>(R.id.integers_quantity).text.toString())
    }

    @Test
    fun theMenuShowsTheCardsRemoteConfigTurnsOnAndTheAtmCardOpensTheAtmWithdrawal() {
        deviceAt(19.4330, -99.1335)
        val screen = startWithdraw()
        runUntil { screen.shown() is BAWCMenuFragment }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cardCajero).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.card_buy_withdraw).visibility)

        screen.findViewById<View>(R.id.cardCajero).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BAATMActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCardRemoteConfigTurnsOffStaysHidden() {
        backend.RemoteConfigServer.set("ENABLE_BTN_ATM_PROD", "false")
        deviceAt(19.4330, -99.1335)
        val screen = startWithdraw()
        runUntil { screen.shown() is BAWCMenuFragment }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cardCajero).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cardTienda).visibility)
    }

    @Test
    fun aPositionOutsideTheRadiusOfTheBranchAsksForTheOtpWithLocation() {
        // 3.7 km from Maria's branch; the radius Remote Config gives is 1000 m.
        deviceAt(19.4270, -99.1677)
        val screen = startWithdraw()
        runUntil { screen.supportFragmentManager.findFragmentByTag("dialogError") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("dialogError") as DialogFragment
        runUntil { dialog.view?.findViewById<TextView>(R.id.txt_sub_titulo_mnsj) != null }
        val view = dialog.requireView()
        assertEquals(screen.getString(R.string.geoOtp), view.findViewById<TextView>(R.id.txt_sub_titulo_mnsj).text.toString())
        assertFalse(screen.shown() is BAWCMenuFragment)

        // The screen hands the router id 32 with its launcher: the code with location is asked for its result.
        view.findViewById<View>(R.id.btn_accept).performClick()
        assertEquals(CreatePasswordUXactivity::class.java.name,
            shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun theBankRefusesAQrWithdrawalOverTheBalance() {
        val repository = bawc.repository.impl.QRRepositoryImpl()
        val balance = maria.saldo
        val pending = maria.retirosPendientes.size
        val otp = kotlinx.coroutines.runBlocking { repository.generateOTP().first { it !is Result2.Idle } }
        val code = (otp as Result2.Success).data.code
        val answer = kotlinx.coroutines.runBlocking {
            repository.getQRCode(BAWCDataTransaction2("A1:B2:C3:D4:E5:F6", "5000", true, maria.token, code),
                listOf(19.4330, -99.1335), "127.0.0.1").first { it !is Result2.Idle }
        }
        assertEquals("No tienes saldo suficiente para realizar este retiro", (answer as Result2.Error).message)
        assertEquals(pending, maria.retirosPendientes.size)
        assertEquals(balance, maria.saldo)
    }

    @Test
    fun aQrWithdrawalWithOneDecimalIsSentWithTwo() {
        val repository = bawc.repository.impl.QRRepositoryImpl()
        val otp = kotlinx.coroutines.runBlocking { repository.generateOTP().first { it !is Result2.Idle } }
        val code = (otp as Result2.Success).data.code
        val answer = kotlinx.coroutines.runBlocking {
            repository.getQRCode(BAWCDataTransaction2("A1:B2:C3:D4:E5:F6", "150.5", true, maria.token, code),
                listOf(19.4330, -99.1335), "127.0.0.1").first { it !is Result2.Idle }
        }
        assertTrue(answer is Result2.Success)
        val sent = maria.retirosPendientes.removeAt(maria.retirosPendientes.lastIndex)   // the bank as the other tests find it
        assertEquals("150.50", sent.monto)
    }

    @Test
    fun theCodeScreensFindBranchesOnTheMap() {
        deviceAt(19.4330, -99.1335)
        // What the QR and barcode screens' "find branches" button calls, with the button's text.
        MapsExpose.startExpose(app, "Buscar sucursales")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BAFindEstablishmentsActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(BAFindEstablishmentsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val branches = screen.findViewById<View>(R.id.btn_branch)
        val stores = screen.findViewById<View>(R.id.btn_shop)
        assertFalse(branches.isEnabled)
        assertTrue(stores.isEnabled)
    }

    /** A camera preview frame (NV21) with a QR code of the text in its middle, as the ATM's screen shows it. */
    private fun frameWithQrCode(text: String, width: Int, height: Int): ByteArray {
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val frame = ByteArray(width * height * 3 / 2) { if (it < width * height) 0xff.toByte() else 0x80.toByte() }
        val left = (width - code.width) / 2
        val top = (height - code.height) / 2
        for (y in 0 until code.height) for (x in 0 until code.width) {
            if (code.get(x, y)) frame[(top + y) * width + left + x] = 0
        }
        return frame
    }

    @Test
    fun atmWithdrawalByTheAtmsQrCodeDebitsTheAccountAndShowsTheTicket() {
        deviceAt(19.4330, -99.1335)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().also { it.facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val balance = java.math.BigDecimal(maria.saldo)
        val screen = routed(25, BAATMActivity::class.java)
        backend.RemoteConfigServer.idle()
        runUntil { screen.findViewById<TextView>(R.id.tv_account)?.text.toString() == "***1234" }

        screen.findViewById<View>(R.id.card_account).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The camera the scan screen's code scanner opened (Robolectric's), to hand it the frame the ATM shows.
        runUntil { screen.supportFragmentManager.fragments.any { it is QrScanFragment && it.isResumed } }
        val scanner = ReflectionHelpers.getField<Any>(screen.supportFragmentManager.fragments.first { it is QrScanFragment }, "codeScanner")
        val camera = ReflectionHelpers.getField<Camera>(scanner, "camera")
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(frameWithQrCode("CAJERO-CDMX-0001,\$5000,\$500,\$100,\$200", size.width, size.height))
        runUntil { screen.findViewById<EditText>(R.id.input) != null }

        screen.findViewById<EditText>(R.id.input).setText("300")
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        confirmToken(screen, maria.token)

        runUntil { screen.findViewById<TextView>(R.id.tv_folio)?.text.toString().startsWith("Folio: ") }
        assertEquals(balance.subtract(java.math.BigDecimal("300.00")), java.math.BigDecimal(maria.saldo))
        assertEquals("Retiro en cajero CAJERO-CDMX-0001", maria.movimientos.last().concepto)
    }

    /** The digital card's home as router id 28 starts it, its data asked (BAZV10121). */
    private fun startCardHome(): OptionPriteRixActivity {
        val home = routed(28, OptionPriteRixActivity::class.java)
        runUntil { home.findViewById<TextView>(R.id.NumberDCH).text.toString() == "4152  3134  0000  1234" }
        return home
    }

    @Test
    fun theDigitalCardShowsItsNumberAndCvvBehindTheTokenAndTurnsOff() {
        deviceAt(19.4330, -99.1335)
        val card = maria.tarjetaDigital
        card.encendida = true
        val home = startCardHome()

        home.findViewById<View>(R.id.btnGoTarjetDigital).performClick()
        confirmToken(home, maria.token)

        // The home hands the router id 27, which starts the card's screen.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PriteRixActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(PriteRixActivity::class.java, intent).setup().get()
        runUntil { card.cvv != null && screen.findViewById<TextView>(R.id.lbl_cvv_3).text.toString() == card.cvv.substring(2) }
        assertEquals("4152  3134  0000  1234", screen.findViewById<TextView>(R.id.lblCardNumber).text.toString())
        assertEquals("12/28", screen.findViewById<TextView>(R.id.lbl_expiration_date).text.toString())
        assertEquals(card.cvv, listOf(R.id.lbl_cvv_1, R.id.lbl_cvv_2, R.id.lbl_cvv_3)
            .joinToString("") { screen.findViewById<TextView>(it).text })

        // Turning the card off: the options, after their 20 s wait; confirm; the position; BAZV10125.
        screen.findViewById<View>(R.id.btnConfig2).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        val switch = screen.findViewById<View>(R.id.switchOnOffTD)
        assertEquals(View.VISIBLE, switch.visibility)
        switch.performClick()
        runUntil { screen.supportFragmentManager.findFragmentByTag("DialogError")?.view != null }
        screen.supportFragmentManager.findFragmentByTag("DialogError")!!.requireView()
            .findViewById<View>(R.id.bacu_dialog_generic_btn_accept).performClick()
        runUntil { !card.encendida && screen.supportFragmentManager.findFragmentByTag("dialogSuccess")?.view != null }
        val done = screen.supportFragmentManager.findFragmentByTag("dialogSuccess")!!.requireView()
        assertEquals(screen.getString(R.string.off_tarjet_lbl_ok), done.findViewById<TextView>(R.id.textView2).text.toString())
        done.findViewById<View>(R.id.btnCerrarFelici).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(BAHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCardHomeSetsAPurchaseLimitAndOffersToReportTheCard() {
        val home = startCardHome()

        home.findViewById<View>(R.id.btnEditLimitC).performClick()
        runUntil { home.findViewById<EditText>(R.id.get_amount) != null }
        home.findViewById<EditText>(R.id.get_amount).setText("150000")
        assertEquals("\$1,500.00", home.findViewById<EditText>(R.id.get_amount).text.toString())
        assertEquals("Límite de compra: \$1,500", home.findViewById<TextView>(R.id.set_amount).text.toString())
        home.findViewById<View>(R.id.iv_back).performClick()
        runUntil { home.findViewById<View>(R.id.switchAdmin2) != null }

        val report = home.findViewById<android.widget.CompoundButton>(R.id.switchAdmin2)
        report.isChecked = true
        runUntil { home.supportFragmentManager.findFragmentByTag("DialogError")?.view != null }
        home.supportFragmentManager.findFragmentByTag("DialogError")!!.requireView()
            .findViewById<View>(R.id.bacu_dialog_generic_btn_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(report.isChecked)

        report.isChecked = true
        runUntil { home.supportFragmentManager.findFragmentByTag("DialogError")?.view != null }
        home.supportFragmentManager.findFragmentByTag("DialogError")!!.requireView()
            .findViewById<View>(R.id.bacu_dialog_generic_btn_accept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Consum Service", ShadowToast.getTextOfLatestToast())
    }
}
