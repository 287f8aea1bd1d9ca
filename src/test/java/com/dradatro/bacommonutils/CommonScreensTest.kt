package com.dradatro.bacommonutils

import android.app.Application
import com.dradatro.bacommonutils.publicity2.model.PublicityCase
import com.dradatro.bacommonutils.publicity2.ui.FirstAfterCashBackPublicity
import com.dradatro.gsticketselectorview.ModelTicket
import com.dradatro.gsticketselectorview.GSTicketBancoFragment
import androidx.fragment.app.FragmentActivity
import com.dradatro.bacommonutils.publicity2.BASlidePagerActivity
import com.dradatro.bacommonutils.publicity2.BACUBannerActivity
import com.dradatro.bacommonutils.publicity2.ui.QrBannerFragment
import com.dradatro.bacommonutils.publicity2.BACUAdvType
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.ticket.BACUTicketModes
import com.dradatro.bacommonutils.ticket.BACUTicketData
import com.dradatro.bacommonutils.ticket.BACUTicketActivity
import protection.strings.StringDecoder
import java.io.File
import android.os.Environment
import android.net.Uri
import android.location.LocationManager
import android.location.Location
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.config.PrefKey
import backend.AppRouter
import backend.BankBackend
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmFragment
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelOnUserInteraction
import com.dradatro.bacommonutils.utils.activity.BACUListenerOnUserInteraction
import com.dradatro.barecoveryaccountmodule.ui.BARecoveryAccountActivity
import com.airbnb.lottie.LottieAnimationView
import com.dradatro.bienestarazteca.R
import app.config.Result2
import app.dialogs.DistanceCheckCallback
import app.dialogs.DistanceValidatorConfigs
import backend.RemoteConfigServer
import com.dradatro.bacommonutils.ipify.BACUFetchIp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import stubs.bank.Bank
import stubs.bank.BankServiceStandIn
import stubs.bank.ServiceHandler
import java.time.Duration

/** The common library's own screens and its base screen's rules on the app's screens, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonScreensTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var standIn: BankServiceStandIn
    private lateinit var maria: Bank.User

    @Before
    fun setUp() {
        standIn = BankBackend.start(app)
        maria = standIn.bank().users.first { it.numeroTelefono == "5512345678" }
        signedInAs(maria)
    }

    @After
    fun tearDown() {
        BACUCommunication.listener = null
    }

    /** Signs in as the user through the login module's own code (what the screens read is what it stores). */
    private fun signedInAs(user: Bank.User) {
        BankBackend.signIn(app, user.usuario, user.password)
    }

    /** Runs the main looper (and its clock) until the condition holds; the requests answer on other threads. */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** What the token confirm handed back to its caller. */
    private var result: ActivityResult? = null

    /**
     * A caller opens the token confirm through initConfirmToken with its result launcher, as the other parts' screens do;
     * the screen is started with the intent it sent.
     */
    private fun openTokenConfirm(generateOtp: Boolean): Triple<ComponentActivity, Intent, BACUTokenConfirmActivity> {
        val caller = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val confirmToken = caller.activityResultRegistry.register("token", ActivityResultContracts.StartActivityForResult()) {
            result = it
        }
        BACUTokenConfirmActivity.initConfirmToken(caller, generateOtp, confirmToken)
        val intent = shadowOf(caller).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(BACUTokenConfirmActivity::class.java, intent).setup().get()
        return Triple(caller, intent, screen)
    }

    private fun View.digits(): List<EditText> =
        listOf(R.id.et_num_1, R.id.et_num_2, R.id.et_num_3, R.id.et_num_4, R.id.et_num_5, R.id.et_num_6).map { findViewById(it) }

    /** Waits until the token status (BAZV10112) let the code fields take the code, then types it digit by digit. */
    private fun typeCode(screen: BACUTokenConfirmActivity, code: String) {
        val digits = screen.window.decorView.digits()
        runUntil { shadowOf(digits.last()).watchers.isNotEmpty() }
        digits.forEachIndexed { i, field -> field.setText(code[i].toString()) }
    }

    @Test
    fun theTokenConfirmChecksTheTypedTokenAndHandsBackTheTokenAndANewOtp() {
        val (caller, intent, screen) = openTokenConfirm(generateOtp = true)

        typeCode(screen, "246810")
        runUntil { screen.isFinishing }
        shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

        val result = result!!
        assertEquals(BACUTokenConfirmActivity.RESULT_OK, result.resultCode)
        assertEquals("246810", result.data!!.getStringExtra("TOKEN_DATA"))
        assertNotNull(maria.otp)
        assertEquals(maria.otp, result.data!!.getStringExtra("OTP_DATA"))
    }

    @Test
    fun aCodeCompletedAgainAfterAnOtpErrorShowsTheErrorOnceAndHandsBackTheNewOtp() {
        // The one-time code (BAZV10118) fails the first time it is asked, then is issued as the stand-in issues it.
        val issue = ReflectionHelpers.getField<Map<String, ServiceHandler>>(standIn, "handlers").getValue("BAZV10118")
        var asked = 0
        standIn.register("BAZV10118") { bank, request ->
            if (asked++ == 0) ServiceHandler.Answer.error("ERR0001", "No fue posible generar el código", "Falla del servicio")
            else issue.handle(bank, request)
        }
        try {
            val (caller, intent, screen) = openTokenConfirm(generateOtp = true)
            val errors = { screen.supportFragmentManager.fragments.count { it.tag == BACUTokenConfirmFragment.TAG_DIALOG_ERROR } }

            typeCode(screen, "246810")
            runUntil { errors() == 1 }
            // The last digit typed again completes the code a second time.
            screen.window.decorView.digits().last().setText("0")
            runUntil { screen.isFinishing }
            shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

            assertEquals(1, errors())
            assertEquals(maria.otp, result!!.data!!.getStringExtra("OTP_DATA"))
        } finally {
            standIn.register("BAZV10118", issue)
        }
    }

    @Test
    fun aWrongTokenIsRefusedAndTheScreenStaysOpen() {
        val (_, _, screen) = openTokenConfirm(generateOtp = false)

        typeCode(screen, "111111")
        val error = screen.findViewById<TextView>(R.id.lbl_infoError)
        runUntil { error.visibility == View.VISIBLE }

        assertEquals("El código de seguridad es incorrecto", error.text.toString())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun withoutATokenTheDialogLeadsToTheTokenActivation() {
        val ana = standIn.bank().users.first { it.token == null }
        signedInAs(ana)
        val opened = mutableListOf<BACUCommunicationModel>()
        BACUCommunication.listener = BACUCommunication.communication { opened.add(it) }
        val (_, _, screen) = openTokenConfirm(generateOtp = false)

        runUntil { screen.supportFragmentManager.findFragmentByTag("DialogError") != null }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (screen.supportFragmentManager.findFragmentByTag("DialogError") as DialogFragment).requireDialog()
        assertEquals(screen.getString(R.string.need_to_activate_token),
            dialog.findViewById<TextView>(R.id.bacu_dialog_generic_tv_message).text.toString())
        dialog.findViewById<Button>(R.id.bacu_dialog_generic_btn_accept).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(24, opened.single().idPermission)
        assertEquals(0, (opened.single().data as Bundle).getInt("TYPE"))
        assertTrue(screen.isFinishing)
        assertEquals(BACUTokenConfirmActivity.RESULT_CLOSE, shadowOf(screen).resultCode)
    }

    /** BACUBaseActivity, as the token confirm has it: interaction restarts the session timer only within a session. */
    @Test
    fun interactionRestartsTheSessionTimerOnlyWhileASessionIsStarted() {
        val actions = mutableListOf<String>()
        BACUListenerOnUserInteraction.setListener(object : BACUListenerOnUserInteraction.BAListennerActionOnUserInteraction {
            override fun action(barComunicationModel: BACUComunicationModelOnUserInteraction) {
                actions += barComunicationModel.action
            }
        })
        // Resuming counts as interaction; the sign-in here did not start the login screen's session.
        val (_, _, screen) = openTokenConfirm(generateOtp = false)
        assertEquals(emptyList<String>(), actions)

        BACUAppInit.getBACUSecurity().saveData(PrefKey.STARTED_SESSION.name, true)
        screen.onUserInteraction()
        assertEquals(listOf("STOP_TIMER", "START_TIMER"), actions)
    }

    /**
     * BACUBaseActivity's loading animation holds back until it is hidden, on a screen that keeps the base class's back
     * (the account recovery, router id 21, on its first step).
     */
    @Test
    fun theLoadingAnimationHoldsBackUntilItIsHidden() {
        val intent = AppRouter.open(app, 21)!!
        assertEquals(BARecoveryAccountActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(BARecoveryAccountActivity::class.java, intent).setup().get()
        val lottie = LottieAnimationView(screen)
        val content = View(screen)
        val parent = FrameLayout(screen)

        screen.showLottie(lottie, content, parent, true)
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        assertEquals(View.VISIBLE, lottie.visibility)
        assertEquals(View.GONE, content.visibility)

        screen.showLottie(lottie, content, parent, false)
        assertEquals(View.VISIBLE, content.visibility)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    /**
     * BACUBaseActivity's dialog presenter, which follows the process lifecycle: a dialog given while the app is in the
     * background waits, and is shown when the app returns and stays shown (on the account recovery, router id 21).
     */
    @Test
    fun aDialogGivenInTheBackgroundIsShownWhenTheAppReturns() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.RESUMED
        val screen = Robolectric.buildActivity(BARecoveryAccountActivity::class.java, AppRouter.open(app, 21)!!).setup().get()

        process.currentState = Lifecycle.State.STARTED
        screen.dialogManagerShow(DialogFragment(), "queued")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.supportFragmentManager.findFragmentByTag("queued"))

        process.currentState = Lifecycle.State.RESUMED
        shadowOf(Looper.getMainLooper()).idle()
        val queued = screen.supportFragmentManager.findFragmentByTag("queued") as DialogFragment?
        assertTrue(queued?.dialog?.isShowing == true)

        // Given again while shown (as screens re-post a dialog they hold), then cancelled with the app in front: it goes,
        // and the next dialog is shown at once.
        screen.dialogManagerShow(queued!!, "queued")
        queued.dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.supportFragmentManager.findFragmentByTag("queued"))
        screen.dialogManagerShow(DialogFragment(), "next")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((screen.supportFragmentManager.findFragmentByTag("next") as DialogFragment?)?.dialog?.isShowing == true)
    }

    /** The device's last fix, as the network provider gives it, with the location permission granted. */
    private fun deviceAt(latitude: Double, longitude: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })
    }

    /**
     * As the withdraw screen does: DistanceValidatorConfigs reads the check's Remote Config (enabled, radius in metres,
     * message) and hands it to DistanceCheckCallback, which checks the device's position against the user's branch
     * (BAZV10134) and lets the operation go on only within the radius.
     */
    private fun checkDistance(): String {
        var outcome: String? = null
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        DistanceValidatorConfigs.INSTANCE.getRemoteConfigs(screen, DistanceCheckCallback(CoroutineScope(Dispatchers.IO),
            screen, showLottie = {}, goToInitial = { outcome = "go on" }, enableOtp = false,
            showError = { outcome = "unregistered" }, showErrorMessage = { outcome = it }))
        RemoteConfigServer.idle()
        runUntil { outcome != null }
        return outcome!!
    }

    @Test
    fun theOperationGoesOnOnlyWithinTheRadiusOfTheUsersBranch() {
        // Maria's branch is at 19.4326, -99.1332 (the stand-in's seed); the radius Remote Config gives is 1000 m.
        RemoteConfigServer.set("VALIDATE_DITANCE_MSG_PROD", "Acércate a tu sucursal para retirar")
        deviceAt(19.4330, -99.1335)
        assertEquals("go on", checkDistance())

        deviceAt(19.4270, -99.1677)
        assertEquals("Acércate a tu sucursal para retirar", checkDistance())

        signedInAs(standIn.bank().users.first { it.ubicacion == null })
        assertEquals("unregistered", checkDistance())
    }

    @Test
    fun aOneLetterEmailIsMasked() {
        assertEquals("*@mail.com", com.dradatro.bacommonutils.utils.text.BACUText.hiddenEmailUser("a@mail.com"))
    }

    @Test
    fun theDevicesPublicIpComesFromTheIpServiceTheSettingNames() {
        // BACUFetchGeolocationRemote then asks BAZV10107 for its position through BACUAuthClientRetrofit.getRetrofit,
        // whose pinned client needs hidden strings (README): that step cannot run here.
        val ip = runBlocking { BACUFetchIp.getIpRemote(app).first { it !is Result2.Idle } }
        assertEquals(Result2.Success("127.0.0.1"), ip)
    }

    @Test
    fun theReceiptShowsTheOperationAndIsKeptAndSharedAsAnImage() {
        val data = BACUTicketData(mode = BACUTicketModes.RECARGA.mode, cantidad = "150.50",
            cuentaOrigenNombre = "Maria Lopez", cuentaOrigenNumero = "****1234", cuentaRecNombre = "Telcel",
            cuentaRecNumero = "5512345678", conceptoTitle = "Concepto", conceptoDetalle = "Recarga de tiempo aire",
            folio = "000123")
        // FileProvider keeps the folders it read in a static cache, from the first test of this class on; each test has
        // its own files folder under Robolectric, so this one's must be read afresh.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // The extra under the name the screen reads (each caller names it by another hidden string: see README).
        val intent = Intent(app, BACUTicketActivity::class.java).putExtra(StringDecoder.decode("20445"), data)
        val screen = Robolectric.buildActivity(BACUTicketActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = screen.window.decorView

        assertEquals("Recarga realizada", root.findViewById<TextView>(R.id.gs_ticket_title).text.toString())
        assertEquals("$150.50", root.findViewById<TextView>(R.id.gs_ticket_amount).text.toString())
        assertEquals("Telcel", root.findViewById<TextView>(R.id.gs_ticket_destination_name).text.toString())
        assertEquals("000123", root.findViewById<TextView>(R.id.gs_ticket_folio).text.toString())

        root.findViewById<View>(R.id.gs_ticket_share).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        val kept = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tickets").listFiles()!!.single()
        assertTrue(kept.length() > 0)
        assertEquals(kept.name, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)

        root.findViewById<View>(R.id.gs_ticket_close).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun thePromotionsShowTheirPagesAndDontShowAgainIsKeptPerType() {
        val prefs = Singleton.instance.prefs!!
        val caller = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        BASlidePagerActivity.initPublicity(caller, arrayListOf(BACUAdvType.AIR_BAZ, BACUAdvType.CASH_BACK),
            PublicityCase.CASHBACK_LOGIN)
        val screen = Robolectric.buildActivity(BASlidePagerActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Air BAZ, then the two cash-back pages of the login case, one dot each.
        assertEquals(3, screen.fragments.size)
        assertEquals(3, screen.mBinding.pagerDots.childCount)
        assertEquals(screen.getString(R.string.pub_air_baz_title),
            screen.fragments[0].requireView().findViewById<TextView>(R.id.txt_current_face).text.toString())
        assertEquals(View.GONE, screen.mBinding.lytDontShow.visibility)

        screen.mBinding.pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.mBinding.lytDontShow.visibility)
        screen.mBinding.lytDontShow.performClick()

        assertFalse(prefs.getBoolean("AIR_BAZ", true))
        assertFalse(prefs.getBoolean("CASH_BACK", true))
        assertTrue(screen.isFinishing)
    }

    /** Two bank tickets made one after the other each show their own ticket. */
    @Test
    fun eachBankTicketShowsItsOwnTicket() {
        fun ticket(folio: String) = ModelTicket(tittle = "Transferencia", cantidad = "150.75", fecha = "18/12/2026",
            lugar = "CDMX", hora = "10:00", cuentaOrigennombre = "Maria", cuentaOrigenNumero = "1234",
            cuentaRecNombre = "Juan", cuentaRecNumero = "5678", conceptoTittle = "Concepto", conceptoDetalle = "Renta",
            folio = folio)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val first = GSTicketBancoFragment.newInstance(ticket("A1"))
        GSTicketBancoFragment.newInstance(ticket("B2"))
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, first).commitNow()
        assertEquals("A1", first.requireView().findViewById<TextView>(R.id.id_folio_numero).text.toString())
    }

    /** The checkout's promotion survives its screen being re-created, and its show-more still turns the page. */
    @Test
    fun theCheckoutPromotionIsShownAgainWhenItsScreenIsRecreated() {
        val caller = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        BASlidePagerActivity.initPublicity(caller, arrayListOf(BACUAdvType.CASH_BACK), PublicityCase.CASHBACK_CHECKOUT)
        val controller = Robolectric.buildActivity(BASlidePagerActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup()
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = controller.get()
        val first = screen.supportFragmentManager.fragments.single { it is FirstAfterCashBackPublicity }
        first.requireView().findViewById<View>(R.id.btn_show_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.mBinding.pager.currentItem)
    }

    /** Of two QR banners, the one the user hid before stays hidden and the other is shown, and hidden by "don't show". */
    @Test
    fun theQrBannerShownIsTheOneNotHiddenBefore() {
        val security = BACUAppInit.getBACUSecurity()
        security.saveData(PrefKey.BIRTHDAY_USER.name, "05/03/1990")
        security.saveData(PrefKey.ADVERTISING_BANNER.name, """{"advertising":[
            {"adult":true,"number":1,"url":"https://banners.example/1.png"},
            {"adult":true,"number":2,"url":"https://banners.example/2.png"}]}""")
        // The second banner's flag, under the key the screen reads it by.
        security.saveData(StringDecoder.decode("20074") + 2, true)
        val screen = Robolectric.buildActivity(BACUBannerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<QrBannerFragment>().single().mode)
        screen.binding.lytDontShow.performClick()
        assertTrue(security.getData(StringDecoder.decode("20066") + 1, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean)
        assertTrue(screen.isFinishing)

        // With neither hidden, both are added and the first, added last, is on top: "don't show" hides that one.
        security.saveData(StringDecoder.decode("20074") + 2, false)
        security.saveData(StringDecoder.decode("20066") + 1, false)
        val both = Robolectric.buildActivity(BACUBannerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        both.binding.lytDontShow.performClick()
        assertTrue(security.getData(StringDecoder.decode("20066") + 1, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean)
        assertFalse(security.getData(StringDecoder.decode("20066") + 2, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean)
    }
}
