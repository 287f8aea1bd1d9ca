package com.dradatro.bienestarazteca

import android.app.AlertDialog
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.config.PrefKey
import app.contracts.presenter.ContractsPresenter
import app.di.ModuleRouter
import app.home.actions.HomeFragment
import app.home.util.encrypt as encryptForUrl
import app.myaccount.ui.ProfilePresenter
import app.notifications.di.NotificationsPresenter
import backend.AppRouter
import backend.BankBackend
import backend.RemoteConfigServer
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelOnUserInteraction
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.baloginmodule.ui.login.BALLoginActivity
import com.dradatro.bienestarazteca.application.BAFirebaseMessaging
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import com.dradatro.bienestarazteca.data.remote.BAFragmentContractsServicesRemoteDataSource
import com.dradatro.bienestarazteca.data.remote.BAFragmentNotificationsServicesRemoteDataSource
import com.dradatro.bienestarazteca.data.remote.BAFragmentProfileServicesRemoteDataSource
import com.dradatro.bienestarazteca.ui.activityaccount.BAActivityAccount
import com.dradatro.bienestarazteca.ui.contracts.activitycontracts.BAFragmentContractsContract
import com.dradatro.bienestarazteca.ui.fragmentnotifications.BAFragmentNotificationsContract
import com.dradatro.bienestarazteca.ui.fragmentprofile.BAFragmentProfileContract
import com.dradatro.bienestarazteca.ui.home.BAHomeActivity
import com.dradatro.bienestarazteca.ui.splash.BASplashActivity
import com.dradatro.bienestarazteca.utils.BAHomeEncryptUtils
import com.dradatro.bienestarazteca.widget.NewAppWidget
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.scottyab.rootbeer.RootBeer
import java.security.NoSuchAlgorithmException
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowDialog
import stubs.bank.Bank
import stubs.bank.BankServiceStandIn

/**
 * The app shell: the start (the Application the manifest names, the launcher activity, the splash with its gates, the
 * remote settings and the forced update), the push message and the home-screen widget; then its jobs against the bank
 * stand-in: home (router id 1), its shortcuts, the pending benefit, messages, contracts, my account, log out, the
 * inactivity timer, the single session and the guardian redirect.
 */
@RunWith(RobolectricTestRunner::class)
class ShellPartTest {

    /**
     * The device a phone without root reports to RootBeer's probes (no su or magisk binary, no dangerous props, no
     * writable system paths, release keys, no native root traces), for the tests whose splash goes past the root
     * check; the host that runs the tests reports its own (su on its PATH, as a rooted phone has it).
     */
    @Implements(RootBeer::class)
    class UnrootedPhone {
        @Implementation fun checkForBinary(filename: String): Boolean = false
        @Implementation fun checkForDangerousProps(): Boolean = false
        @Implementation fun checkForRWPaths(): Boolean = false
        @Implementation fun detectTestKeys(): Boolean = false
        @Implementation fun checkSuExists(): Boolean = false
        @Implementation fun checkForRootNative(): Boolean = false
        @Implementation fun checkForMagiskBinary(): Boolean = false
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var standIn: BankServiceStandIn
    private val opened = mutableListOf<Pair<Int, Any?>>()
    private val recorder = BACUCommunication.communication { opened += it.idPermission to it.data }
    private val security get() = BACUAppInit.getBACUSecurity()

    @Before
    fun setUp() {
        standIn = BankBackend.start(app)
        // The stand-in lives for the whole run: what these tests change on it starts again from the seed.
        val seed = Bank.seeded()
        for (user in standIn.bank().users) {
            val seeded = seed.userByLogin(user.usuario) ?: continue
            user.saldo = seeded.saldo
            user.notificaciones = seeded.notificaciones
            user.referenciasMtcn = seeded.referenciasMtcn
            user.contratosAceptados = seeded.contratosAceptados
            user.notificacionesLeidas = seeded.notificacionesLeidas
        }
        // What the splash leaves for the screens: the Remote Config client (BACUAppInit.initSingleton sets it first).
        Singleton.instance.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        BACUCommunication.listener = recorder
        // The app is in the foreground, as it is while its activities show. (ProcessLifecycleOwner, which the base
        // activity's dialog presenter follows, is a static that Robolectric keeps from the first test's Application.)
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
    }

    @After
    fun tearDown() {
        BACUCommunication.listener = null
    }

    private fun user(login: String): Bank.User = standIn.bank().userByLogin(login)

    /** Signs in as the login screen does; the screen also keeps the user name typed. */
    private fun signIn(login: String, password: String) {
        BankBackend.signIn(app, login, password)
        security.saveData(PrefKey.BIENESTAR_USER.name, login)
    }

    /** Runs the main looper (and Firebase's threads) until the condition holds; the requests answer on other threads. */
    private fun runUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            RemoteConfigServer.idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out: $what")
            Thread.sleep(5)
        }
    }

    /**
     * Router id 1 through the router the splash installs, which hands it to HomeNavigator: the home screen. The
     * screen's own requests to open modules are then recorded.
     */
    private fun openHome(): BAHomeActivity {
        val intent = AppRouter.open(app, 1)!!
        assertEquals(BAHomeActivity::class.java.name, intent.component?.className)
        BACUCommunication.listener = recorder
        return Robolectric.buildActivity(BAHomeActivity::class.java, intent).setup().get()
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    private fun BAHomeActivity.homeFragment(): HomeFragment =
        supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName) as HomeFragment

    private fun BAHomeActivity.balance(): String = texts(findViewById(R.id.tv_money)).joinToString("")

    private fun plainRetrofit() =
        BACUAuthClientRetrofit.getRetrofit2(app, BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_DEV))

    @Test
    fun homeGreetsWithTheProfileAndShowsTheBalanceTheBankHoldsAndRefreshesIt() {
        signIn("MARIALOPEZ", "Clave1234")
        val home = openHome()
        runUntil("the balance") { home.balance() == "$2,500.00" }
        val shown = texts(home.window.decorView)
        assertTrue(shown.toString(), shown.any { it.endsWith(", Maria!") })
        assertTrue(shown.contains("***1234"))

        // Pull to refresh asks the bank again (DEX0019).
        user("MARIALOPEZ").saldo = "2600.00"
        val swipe = home.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh)
        org.robolectric.util.ReflectionHelpers.getField<androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        runUntil("the new balance") { home.balance() == "$2,600.00" }
        assertEquals("$2,600", security.getData(PrefKey.DATA_SALDO.name, BACUTypeObjectEncrypted.STRING_OBJECT))
    }

    @Test
    fun theMoneyTransferReferencesStillPendingAreKeptAfterTheBalance() {
        signIn("MARIALOPEZ", "Clave1234")
        security.saveData(PrefKey.MTCN_DATA.name, "MT1001, MT2002")
        val home = openHome()
        runUntil("the pending references (BAZ0090)") {
            security.getData(PrefKey.MTCN_DATA.name, BACUTypeObjectEncrypted.STRING_OBJECT) == "MT1001"
        }
        assertEquals("$2,500.00", home.balance())
    }

    @Test
    fun aRefusedBalanceCallShowsTheBanksMessage() {
        signIn("MARIALOPEZ", "Clave1234")
        user("MARIALOPEZ").codigoSesion = "another-device"
        val home = openHome()
        runUntil("the refusal's dialog") { dialogTexts(home).contains("Sesion invalida") }
    }

    private fun dialogTexts(home: BAHomeActivity): List<String> =
        (home.supportFragmentManager.fragments + home.homeFragment().childFragmentManager.fragments)
            .filterIsInstance<DialogFragment>().flatMap { d -> d.dialog?.window?.decorView?.let { texts(it) } ?: emptyList() }

    @Test
    fun theHomeOptionsAndTheMenuOpenTheirServicesAndTheBenefitLabelTheCheckout() {
        RemoteConfigServer.set("ENABLE_DIGITAL_CARD_PROD", "true")
        signIn("MARIALOPEZ", "Clave1234")
        val home = openHome()
        // DEX0024: Maria has one benefit to release (type 1), so the label counts it and its folio is kept.
        val label = home.findViewById<TextView>(R.id.tv_you_have)
        runUntil("the pending benefit") { label.visibility == View.VISIBLE }
        assertEquals("Tienes una beca pendiente por liberar", label.text.toString())
        label.performClick()
        assertEquals(4 to "301", opened.last())

        val options = home.findViewById<ViewGroup>(R.id.swipeRefresh)
        for ((text, id) in listOf("Pagar en tienda" to 13, "Retirar dinero" to 9, "Ver más" to 22, "Cobrar beca" to 4)) {
            findByText(options, text)!!.let { (it.parent as View).performClick() }
            assertEquals(text, id, opened.last().first)
        }

        // The menu shows while ENABLE_DIGITAL_CARD is on; its item opens the digital card settings (router id 28).
        val menuButton = home.findViewById<View>(R.id.btnPopMenu)
        runUntil("the menu button") { menuButton.visibility == View.VISIBLE }
        menuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // (the menu's item)
        val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.configDC))
        assertEquals(28, opened.last().first)

        // The promotion card (PUBLICITY) that leads to the gift cards opens them (router id 19).
        val cards = home.findViewById<RecyclerView>(R.id.recyclerViewPublicity)
        runUntil("the promotion card") { cards.childCount > 0 }
        cards.getChildAt(0).performClick()
        assertEquals(19, opened.last().first)
    }

    private fun findByText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findByText(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun thePendingBenefitDialogSendsToTheCheckout() {
        signIn("MARIALOPEZ", "Clave1234")
        val home = openHome()
        runUntil("the benefit dialog") { dialogTexts(home).any { it.contains("\$1,200.00") } }
        assertTrue(dialogTexts(home).toString(), dialogTexts(home).contains("Maria, tienes \$1,200.00 pendientes por liberar de tu apoyo social"))
        val dialog = home.homeFragment().childFragmentManager.findFragmentByTag("dialogCheckout") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.bacu_dialog_generic_btn_accept).performClick()
        assertEquals(4, opened.last().first)
    }

    @Test
    fun aPendingBenefitWhoseSubjectHasNoAmountStillShowsItsDialog() {
        // DEX0024's subject need not carry an amount ("$...").
        user("MARIALOPEZ").notificaciones.first { it.tipoMensaje == "1" }.asunto = "Beca por liberar"
        signIn("MARIALOPEZ", "Clave1234")
        val home = openHome()
        runUntil("the benefit dialog") { dialogTexts(home).any { it.contains("pendientes por liberar") } }
        assertTrue(dialogTexts(home).toString(), dialogTexts(home).contains("Maria, tienes  pendientes por liberar de tu apoyo social"))
    }

    @Test
    fun theHomeUrlCipherEncryptsWithTheCipherItsResourcesName() {
        // The same AES as the home's encrypted fields (BAHomeEncryptUtils), with a 16-byte key and a 16-byte hex IV.
        val key = "0123456789abcdef"
        val iv = "000102030405060708090a0b0c0d0e0f"
        assertEquals(BAHomeEncryptUtils.encrypt(key, iv, "Maria"), encryptForUrl(key, iv, "Maria"))
    }

    @Test
    fun messagesListThePendingBenefitAndReleasingItMarksItAttended() {
        signIn("MARIALOPEZ", "Clave1234")
        // The messages tab builds its client with BACUAuthClientRetrofit.getRetrofit (hidden TLS names); its presenter
        // runs here over the same data source with the app's plain client.
        val listed = mutableListOf<BANotificationsOutput>()
        val released = mutableListOf<String>()
        val errors = mutableListOf<String>()
        val view = object : BAFragmentNotificationsContract.View {
            override fun showErrorMessage(message: String) { errors += message }
            override fun showLottieLoad(show: Boolean, message: String?) {}
        }
        val callback = object : BAFragmentNotificationsContract.CallBackResponse {
            override fun showNotifications(t: BANotificationsOutput) { listed += t }
            override fun openCheckoutModule(idNotificacion: String) { released += idNotificacion }
        }
        val presenter = NotificationsPresenter(view, Gson(), callback,
            BAFragmentNotificationsServicesRemoteDataSource(plainRetrofit(), Gson()))
        presenter.getNotifications()
        runUntil("the messages (DEX0024)") { listed.isNotEmpty() || errors.isNotEmpty() }
        assertEquals(errors.toString(), listOf("301"), listed.single().mensajes.map { it.idNotificacion })

        presenter.deleteNotification("301", "1")
        runUntil("the update (DEX0023)") { released.isNotEmpty() || errors.isNotEmpty() }
        assertEquals(errors.toString(), listOf("301"), released)
        assertEquals(listOf("301"), user("MARIALOPEZ").notificacionesLeidas)
        // Attended, it is no longer listed.
        presenter.getNotifications()
        runUntil("the messages again") { listed.size == 2 || errors.isNotEmpty() }
        assertTrue(errors.toString(), listed.last().mensajes.isEmpty())
    }

    @Test
    fun acceptingThePendingContractsIsRecordedByTheBank() {
        signIn("JOSEHR", "Segura5678")
        val results = mutableListOf<String>()
        val view = object : BAFragmentContractsContract.View {
            override fun showErrorMessage(message: String) { results += "error: $message" }
            override fun showLottieLoad(show: Boolean, message: String?) {}
            override fun hideErrorMessage() {}
            override fun showDialogSuccess(message: String) {}
            override fun showErrorUser() {}
            override fun finishSession() { results += "finish" }
            override fun enableBackButton() {}
        }
        val callback = object : BAFragmentContractsContract.CallBackResponse {
            override fun contractsAcceptedSuccessfully(message: String) { results += message }
        }
        // BAContractsActivity builds the same presenter over a getRetrofit client (hidden TLS names).
        ContractsPresenter(view, Gson(), callback, BAFragmentContractsServicesRemoteDataSource(plainRetrofit(), Gson()))
            .aceptContracts(302, "2")
        runUntil("the acceptance (BAZ0030)") { results.isNotEmpty() }
        assertEquals(listOf("Se registraro el expediente Exitosamente"), results)
        val jose = user("JOSEHR")
        assertTrue(jose.notificaciones.isEmpty())
        assertEquals("302", jose.contratosAceptados.single().idNotificacion)
    }

    @Test
    fun myAccountShowsTheProfileAndItsSecurityCreditAndCloseRows() {
        signIn("MARIALOPEZ", "Clave1234")
        RemoteConfigServer.set("ENABLE_BTN_UPDTOKEN", "true")
        // The account tab opens this screen from its account row.
        val account = Robolectric.buildActivity(BAActivityAccount::class.java, Intent(app, BAActivityAccount::class.java))
            .setup().get()
        val shown = texts(account.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("ME", "Maria Elena Lopez Garcia", "MARIALOPEZ", "5512345678",
            "maria.lopez@example.com")))

        // Security and privacy: change the password (router id 7) and, while ENABLE_BTN_UPDTOKEN is on, the key (26).
        account.findViewById<View>(R.id.ll_security).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val security = account.securityDialog!!.dialog!!
        val update = security.findViewById<View>(R.id.btnUpdate)
        runUntil("the update key button") { update.visibility == View.VISIBLE }
        security.findViewById<View>(R.id.btnPass).performClick()
        update.performClick()
        assertEquals(listOf(7, 26), opened.map { it.first })

        // The credit row: a balance of $2,500 shows the credit alert and opens nothing.
        account.findViewById<View>(R.id.ll_cancell_account).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(account.errorDialog!!.dialog!!.window!!.decorView).contains("Para cancelar tu cuenta tu saldo debe ser \$0"))
        assertEquals(2, opened.size)
    }

    @Test
    fun withAZeroBalanceTheCreditRowOpensTheAccountCancellation() {
        signIn("ANAMS", "Tutor2024")
        val account = Robolectric.buildActivity(BAActivityAccount::class.java, Intent(app, BAActivityAccount::class.java))
            .setup().get()
        account.findViewById<View>(R.id.ll_cancell_account).performClick()
        assertEquals(38, opened.single().first)
    }

    @Test
    fun loggingOutFromHomeClosesTheSessionAtTheBankAndReturnsToLogin() {
        signIn("MARIALOPEZ", "Clave1234")
        val home = openHome()
        runUntil("the balance") { home.balance() == "$2,500.00" }
        home.onBackPressed()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        runUntil("login (router id 0)") { opened.any { it.first == 0 } }
        assertNull(user("MARIALOPEZ").codigoSesion)
        assertEquals("0", security.getData(PrefKey.DATA_SALDO.name, BACUTypeObjectEncrypted.STRING_OBJECT))
    }

    @Test
    fun theAccountTabsCloseRowEndsTheSessionWithTheBanksConfirmation() {
        signIn("JOSEHR", "Segura5678")
        val exits = mutableListOf<String>()
        val view = object : BAFragmentProfileContract.View {
            override fun showErrorMessage(message: String) { exits += "error: $message" }
            override fun showLottieLoad(show: Boolean, message: String?) {}
            override fun hideErrorMessage() {}
            override fun showErrorUser() {}
        }
        val callback = object : BAFragmentProfileContract.CallBackResponse {
            override fun exitApplication(type: String) { exits += type }
        }
        // The tab's Dagger graph builds this presenter over a getRetrofit client (hidden TLS names).
        ProfilePresenter(view, Gson(), callback, BAFragmentProfileServicesRemoteDataSource(plainRetrofit(), Gson()))
            .closeSession()
        runUntil("DEX0011") { exits.isNotEmpty() }
        assertEquals(listOf("La sesion se cerro con exito."), exits)
        assertNull(user("JOSEHR").codigoSesion)
    }

    @Test
    fun anotherDevicesLoginEndsThisSession() {
        signIn("MARIALOPEZ", "Clave1234")
        val home = openHome()
        val sessions = FirebaseFirestore.getInstance().collection("User").document("MARIALOPEZ")
        runUntil("this device's session") {
            (sessions.get().result?.data?.get("Sessions") as? List<*>)?.isNotEmpty() == true
        }
        // The device's document lists who signed in on it.
        assertEquals(listOf("MARIALOPEZ"), FirebaseFirestore.getInstance().collection("Device")
            .document(BACUDataDeviceManager.getIdDevice()).get().result!!.data!!["users"])
        // Another device signs in: its SessionUpdater marks every other device's session as not started.
        val others = (sessions.get().result!!.data!!["Sessions"] as List<*>).map {
            (it as Map<*, *>).toMutableMap().apply { put("started", false) }
        } + mapOf("last_session" to "1", "started" to true, "uid_device" to "another-device", "token_session" to "")
        sessions.update("Sessions", others)
        runUntil("login with FIREBASE") { opened.contains(0 to "FIREBASE") }
        assertEquals("0", security.getData(PrefKey.DATA_SALDO.name, BACUTypeObjectEncrypted.STRING_OBJECT))
    }

    @Test
    fun fiveMinutesWithoutActivityEndTheSessionAtLogin() {
        signIn("MARIALOPEZ", "Clave1234")
        // The router the splash installs; the base activities send it START_TIMER / STOP_TIMER on interaction.
        val router = ModuleRouter().apply { context = app }
        router.action(BACUComunicationModelOnUserInteraction("START_TIMER"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        router.action(BACUComunicationModelOnUserInteraction("START_TIMER"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        val login = shadowOf(app).nextStartedActivity
        assertEquals(BALLoginActivity::class.java.name, login.component?.className)
        assertEquals("TIMEOUT", login.getStringExtra("popUpType"))
        assertEquals("0", security.getData(PrefKey.DATA_SALDO.name, BACUTypeObjectEncrypted.STRING_OBJECT))

        // Stopped, the timer opens nothing.
        router.action(BACUComunicationModelOnUserInteraction("START_TIMER"))
        router.action(BACUComunicationModelOnUserInteraction("STOP_TIMER"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aUserWhoMustRegisterAGuardianGoesToTheGuardianForm() {
        signIn("ANAMS", "Tutor2024")
        security.saveData(PrefKey.HAS_TUTOR_DATA.name, 2)
        RemoteConfigServer.set("ACTIVE_FLOW_TUTOR", "1")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        RemoteConfigServer.idle()
        val home = openHome()
        assertTrue(home.isFinishing)
        assertEquals(listOf(20), opened.map { it.first })
    }

    private fun installedFrom(installer: String?) =
        app.packageManager.setInstallerPackageName(app.packageName, installer)

    /** The launcher the manifest names, started as Android starts it. */
    private fun launch(): BASplashActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(BASplashActivity::class.java.name, launcher.component?.className)
        return Robolectric.buildActivity(BASplashActivity::class.java, launcher).setup().get()
    }

    /** Lets the splash wait its two seconds and fetch; returns what the main looper threw, if anything. */
    private fun settle(): Throwable? = runCatching {
        repeat(4) {
            RemoteConfigServer.idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        RemoteConfigServer.idle()
    }.exceptionOrNull()

    private fun dialogTexts(activity: FragmentActivity): List<String> = activity.supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().flatMap { d -> d.dialog?.window?.decorView?.let { texts(it) } ?: emptyList() }

    private fun stored(key: PrefKey): Any =
        BACUAppInit.getBACUSecurity().getData(key.name, BACUTypeObjectEncrypted.STRING_OBJECT)

    @Test
    @Config(shadows = [UnrootedPhone::class], instrumentedPackages = ["com.scottyab.rootbeer"])
    fun fromTheStoreTheSplashStoresTheRemoteSettingsThenNeedsTheHiddenTlsNames() {
        installedFrom("com.android.vending")
        val splash = launch()
        val failure = settle()
        // ANDROID_PROD_CONFIG's channel credentials and URLs are stored, as the login needs them.
        assertEquals("canal-app-android", stored(PrefKey.BASIC_U))
        assertEquals(RemoteConfigServer.publicKeyRsa(), stored(PrefKey.PUBLIC_KEY_RSA))
        assertEquals("Hay una nueva versión de la aplicación. Actualízala para continuar.", stored(PrefKey.TEXT_UPDATE))
        // Then BACUAppInit.initSingleton builds its client with BAZMakeCertificate, whose TLS protocol name is a hidden
        // string: the splash stops there and router id 0 (login) is not reached here.
        var cause = failure
        while (cause != null && cause !is NoSuchAlgorithmException) cause = cause.cause
        assertTrue(failure.toString(), cause?.message?.contains("39562") == true)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(dialogTexts(splash).isEmpty())
    }

    @Test
    @Config(shadows = [UnrootedPhone::class], instrumentedPackages = ["com.scottyab.rootbeer"])
    fun installedFromElsewhereTheSplashShowsItsDialogAndGoesNoFurther() {
        installedFrom("com.example.othermarket")
        val splash = launch()
        assertEquals(null, settle())
        assertTrue(dialogTexts(splash).toString(), dialogTexts(splash).containsAll(listOf("Dispositivo no seguro",
            "Por tu seguridad no es posible usar la aplicación en este dispositivo")))
        assertEquals("", stored(PrefKey.BASIC_U))
        assertNull(shadowOf(app).nextStartedActivity)

        // Its button closes the app.
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.dialog!!.findViewById<View>(R.id.btnAccept).performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun onARootedPhoneTheSplashShowsItsDialogAndGoesNoFurther() {
        // From the store, on the host as it is: RootBeer finds su on its PATH, as on a rooted phone.
        installedFrom("com.android.vending")
        val splash = launch()
        assertEquals(null, settle())
        assertTrue(dialogTexts(splash).toString(), dialogTexts(splash).containsAll(listOf("Dispositivo no seguro",
            "Por tu seguridad no es posible usar la aplicación en este dispositivo")))
        assertEquals("", stored(PrefKey.BASIC_U))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    @Config(shadows = [UnrootedPhone::class], instrumentedPackages = ["com.scottyab.rootbeer"])
    fun aNewerVersionThatMustBeInstalledShowsTheUpdateDialog() {
        installedFrom("com.android.vending")
        RemoteConfigServer.set("ANDROID_VERSION", "2200")
        RemoteConfigServer.set("FORCE_UPDATE_ANDROID", "{\"FORCE_UPDATE_ANDROID\": true}")
        RemoteConfigServer.set("TEXT_UPDATE", "Actualiza la aplicación para seguir usándola")
        val splash = launch()
        assertEquals(null, settle())
        assertTrue(dialogTexts(splash).toString(), dialogTexts(splash).contains("Actualiza la aplicación para seguir usándola"))
        assertEquals("", stored(PrefKey.BASIC_U))
        assertNull(shadowOf(app).nextStartedActivity)

        // Its button opens the store's page of the app.
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.dialog!!.findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals("market://details?id=com.dradatro.bienestarazteca", shadowOf(app).nextStartedActivity.data.toString())
    }

    @Test
    fun aPushNotificationOpensTheSplashAndANewTokenIsKept() {
        val service = Robolectric.buildService(BAFirebaseMessaging::class.java).create().get()
        // A message with a notification payload, as FCM hands it to the service answering MESSAGING_EVENT.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Tu beca está lista")
            putString("gcm.n.body", "Ya puedes liberar tu apoyo")
        }))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Tu beca está lista", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ya puedes liberar tu apoyo", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(BASplashActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component?.className)

        service.onNewToken("token-del-dispositivo")
        assertEquals("token-del-dispositivo", stored(PrefKey.TOKEN_MESSAGING))
    }

    @Test
    fun theWidgetsButtonsStartTheSplash() {
        val widgets: ShadowAppWidgetManager = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(NewAppWidget::class.java, R.layout.new_app_widget)
        val view = widgets.getViewFor(id)
        assertEquals(listOf("Accesos rápidos", "Retirar", "Enviar", "Pagar", "Recargar"), texts(view))
        for (button in listOf(R.id.btnRetiro, R.id.btnEnviar, R.id.btnPagar, R.id.btnRecarga)) {
            view.findViewById<View>(button).performClick()
            assertEquals(BASplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        }
    }
}
