package com.dradatro.bacheckout

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.config.PrefKey
import backend.AppRouter
import backend.BankBackend
import com.dradatro.bacheckout.ui.emptyScholarship.ui.BACEmptyScholarshipFragment
import com.dradatro.bacheckout.ui.main.ui.BACCheckoutMainActivity
import com.dradatro.bacheckout.ui.paymentTicket.ui.BACPaymentTicketFragment
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.framework.networksignal.BACULocationManagerRe
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2
import com.dradatro.bacommonutils.utils.dialogs.BACURequestPasswordDialog
import com.dradatro.bienestarazteca.R
import app.config.AppConfig
import com.dradatro.babuymodule.application.BABInitSDK
import com.dradatro.babuymodule.commons.BABActions
import com.dradatro.babuymodule.data.dto.BAStore
import com.dradatro.babuymodule.data.dto.BAStoresResponse
import com.dradatro.babuymodule.data.model.BABDataPay
import com.dradatro.babuymodule.data.model.BABDataStore
import com.dradatro.babuymodule.data.model.BABVoucher
import com.dradatro.babuymodule.data.remote.BABServicesRemoteDataSource
import com.dradatro.babuymodule.ui.BABuyActivity
import com.dradatro.babuymodule.ui.confirmbuy.BAConfirmBuyContract
import com.dradatro.babuymodule.ui.confirmbuy.BAConfirmBuyFragment
import com.dradatro.babuymodule.ui.confirmbuy.BAConfirmBuyPresenterImpl
import com.dradatro.babuymodule.ui.createbcode.BAGenerateCodeContract
import com.dradatro.babuymodule.ui.createbcode.BAGenerateCodePresenterImpl
import com.dradatro.babuymodule.ui.mainmenu.BABMenuFragment
import com.dradatro.babuymodule.ui.scannerqr.BAQrScannerContract
import com.dradatro.babuymodule.ui.scannerqr.BAQrScannerPresenterImpl
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bagiftcardsmodule.model.BAGCCardsModel
import com.dradatro.bagiftcardsmodule.model.BAGCModelConfirmBuy
import com.dradatro.bagiftcardsmodule.model.data.request.BAGCRequestConfirmBuy
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCCard
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCResponseConfirmBuy
import com.dradatro.bagiftcardsmodule.presenter.contract.BAGCContractCards
import com.dradatro.bagiftcardsmodule.presenter.contract.BAGCContractConfirmBuy
import com.dradatro.bagiftcardsmodule.ui.BAGCMainActivity
import com.dradatro.bagiftcardsmodule.ui.fragment.BAGCQuantityFragment
import com.dradatro.bagiftcardsmodule.util.BAGCDialogRequestPermission
import com.dradatro.bagiftcardsmodule.util.BAGCFragmentTag
import com.dradatro.bamobileservices.data.contract.BAMSContractCompanys
import com.dradatro.bamobileservices.data.contract.BAMSContractConfirmBuy
import com.dradatro.bamobileservices.data.contract.BAMSContractPutNumberOne
import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.ui.adapter.AdapterContacts
import com.dradatro.bamobileservices.data.domain.request.BAMSConsultaOperadoresRequest
import com.dradatro.bamobileservices.data.domain.request.BAMSRegistraRecargaRequest
import com.dradatro.bamobileservices.data.domain.response.BAMConsultaOperadoresResponse
import com.dradatro.bamobileservices.data.domain.response.BAMFrequentNumberResponse
import com.dradatro.bamobileservices.data.domain.response.BAMSRegistraRecargaResponse
import com.dradatro.bamobileservices.data.model.BAMSOperadorModel
import com.dradatro.bamobileservices.data.remote.BAMSConsultaOperadoresServiceRemoteDataSource
import com.dradatro.bamobileservices.data.repository.BAMSRepositoryCompanys
import com.dradatro.bamobileservices.data.repository.BAMSRepositoryConfirmBuy
import com.dradatro.bamobileservices.data.repository.BAMSRepositoryFrequentNumbers
import com.dradatro.bamobileservices.ui.ativities.BAMMobileServiceActivity
import com.dradatro.bamobileservices.ui.fragments.BAMSAccountFragment
import com.google.gson.Gson
import com.karumi.dexter.DexterActivity
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.bank.Bank
import stubs.bank.BankServiceStandIn

/**
 * The payments part's jobs, started the way the router starts them, against the bank stand-in. The buy, gift-card and
 * top-up screens build their client with BACUAuthClientRetrofit.getRetrofit, which cannot be built here (hidden TLS
 * names, README): each test starts them from the router up to that point, and runs their presenters, models and
 * repositories on the app's plain client (Singleton.retrofit, as BankBackend hands it), each in front of a recorder
 * standing for its screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsPartTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var bank: BankServiceStandIn

    @Before
    fun setUp() {
        bank = BankBackend.start(app)
    }

    @After
    fun closeDexter() {
        // A permission request Dexter left open (its activity never shown) makes it refuse every later one: close it.
        generateSequence { shadowOf(app).nextStartedActivity }
            .filter { it.component?.className == DexterActivity::class.java.name }
            .forEach { Robolectric.buildActivity(DexterActivity::class.java, it).setup().destroy() }
    }

    private fun user(login: String): Bank.User = bank.bank().userByLogin(login)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            if (check()) return
            if (System.currentTimeMillis() > end) fail("timed out: $what")
            Thread.sleep(20)
        }
    }

    private fun startedActivity(): Intent = shadowOf(app).nextStartedActivity

    /** Opens the router id as the splash's router does; returns the intent it started, checked to be [A]'s. */
    private inline fun <reified A : Activity> routed(id: Int, data: Any? = null): Intent =
        AppRouter.open(app, id, data)!!.also { assertEquals(A::class.java.name, it.component?.className) }

    private fun step(activity: FragmentActivity, container: Int): Fragment? =
        activity.supportFragmentManager.findFragmentById(container)

    private fun dialog(activity: FragmentActivity): DialogFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.isAdded }

    /**
     * The phone's location: fine location granted, the network and GPS providers on (also for the location manager
     * BACULocationManagerRe took when it was first used) and a network fix.
     */
    private fun locatedAt(latitude: Double, longitude: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val managers = listOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager,
            BACULocationManagerRe::class.java.getDeclaredField("locationManager").let {
                it.isAccessible = true
                it.get(BACULocationManagerRe) as LocationManager
            })
        for (manager in managers) {
            shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            shadowOf(manager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                accuracy = 10f
                time = System.currentTimeMillis()
            })
        }
    }

    /** The password dialog checks the typed password against the signed-in one, then enables its button. */
    private fun typePassword(activity: FragmentActivity, password: String) {
        dialog(activity)!!.requireView().findViewById<EditText>(R.id.etPassword).setText(password)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** What the presenters and models told the recorders standing for their screens, in order. */
    private val told = mutableListOf<Pair<String, List<Any?>>>()

    /** A recorder implementing a screen's (or a listener's) interface: each call is kept in [told]. */
    private fun <T> recorder(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type),
        InvocationHandler { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> type.simpleName
                else -> synchronized(told) { told.add(method.name to (args?.toList() ?: emptyList())) }.let { null }
            }
        }))

    /** Waits for the next call of that name, takes it off [told] and returns its arguments. */
    private fun heard(name: String): List<Any?> {
        waitUntil(name) { synchronized(told) { told.any { it.first == name } } }
        return synchronized(told) { told.removeAt(told.indexOfFirst { it.first == name }).second }
    }

    /** The screens' own client needs the hidden TLS protocol name: building it fails (README). */
    private fun failsForTheHiddenTlsName(action: () -> Unit) {
        try {
            action()
            fail("the client was built")
        } catch (failure: RuntimeException) {
            assertTrue(generateSequence<Throwable>(failure) { it.cause }.any { it.message == "39562 SSLContext not available" })
        }
    }

    /**
     * The app's plain client, answering on the main thread as Retrofit does on a device (off Dalvik it answers on
     * OkHttp's thread, where the code generator's countdown cannot be made).
     */
    private fun plainClient(): Retrofit =
        Singleton.instance.retrofit!!.newBuilder().callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()

    private fun session() = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()

    private fun balance(user: Bank.User) = BigDecimal(user.saldo)

    /** Signed in, with the buy module's component built as the app's start (BAAppInit) builds it. */
    private fun signedIn(login: String, password: String) {
        BankBackend.signIn(app, login, password)
        BABInitSDK().init(app, app)
    }

    private fun startCheckout(notification: String?): BACCheckoutMainActivity =
        Robolectric.buildActivity(BACCheckoutMainActivity::class.java, routed<BACCheckoutMainActivity>(4, notification))
            .setup().get()

    @Test
    fun routerId4CollectsThePendingPaymentAndMarksItsNotification() {
        // Nothing pending: the empty screen (the messages screen hands no notification).
        BankBackend.signIn(app, "JOSEHR", "Segura5678")
        val empty = startCheckout(null)
        waitUntil("the empty screen") { step(empty, R.id.main_container) is BACEmptyScholarshipFragment }

        val maria = user("MARIALOPEZ")
        val before = balance(maria)
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        // The home screen keeps the id of the message that announced the payment.
        BACUAppInit.getBACUSecurity().saveData(PrefKey.ID_NOTIFICATION_SOCIAL_HELP.name, "301")
        // The receipt number of an earlier order, kept until its notice is read.
        BACUAppInit.getBACUSecurity().saveData(PrefKey.MTCN_DATA.name, "MTCN000099")
        locatedAt(19.4326, -99.1332)
        val activity = startCheckout("301")
        waitUntil("the amount to collect") { step(activity, R.id.main_container)?.view?.findViewById<View>(R.id.txt_money) != null }
        step(activity, R.id.main_container)!!.requireView().findViewById<View>(R.id.btn_continue).performClick()
        idle()
        step(activity, R.id.main_container)!!.requireView().findViewById<View>(R.id.btn_continue).performClick()
        idle()
        waitUntil("the password dialog") { dialog(activity)?.view?.findViewById<View>(R.id.etPassword) != null }

        // A wrong password is refused in the dialog: its button stays off.
        typePassword(activity, "Clave9999")
        val passwordDialog = dialog(activity)!!.requireView()
        assertEquals("Contraseña incorrecta", passwordDialog.findViewById<TextInputLayout>(R.id.tilPassword).error)
        assertFalse(passwordDialog.findViewById<View>(R.id.btnContinue).isEnabled)
        assertFalse(maria.ordenPago.cobrada)

        typePassword(activity, "Clave1234")
        dialog(activity)!!.requireView().findViewById<View>(R.id.btnContinue).performClick()
        waitUntil("the ticket") { step(activity, R.id.main_container) is BACPaymentTicketFragment }

        val ticket = step(activity, R.id.main_container)!!.requireView()
        assertTrue(ticket.findViewById<TextViewMoneyV2>(R.id.tv_money).getMoney().contains("1,500"))
        assertEquals(before + BigDecimal("1500.00"), balance(maria))
        assertTrue(maria.ordenPago.cobrada)
        assertEquals(listOf("301"), maria.notificacionesLeidas)
        assertTrue(maria.notificaciones.none { it.idNotificacion == "301" })
        assertEquals("1500.00", maria.movimientos.last().monto)
        assertEquals("MTCN000099,${maria.ordenPago.mtcn}",
            BACUAppInit.getBACUSecurity().getData(PrefKey.MTCN_DATA.name, BACUTypeObjectEncrypted.STRING_OBJECT))
    }

    @Test
    fun routerId13PaysAStoreByItsQrCodeAndMoreThanTheBalanceIsRefused() {
        val maria = user("MARIALOPEZ")
        signedIn("MARIALOPEZ", "Clave1234")
        val source = BABServicesRemoteDataSource(plainClient(), Gson())

        // The scanner's presenter looks the scanned code up (DEX0050) and hands the confirm screen what to pay.
        BAQrScannerPresenterImpl(recorder(BAQrScannerContract.View::class.java), source)
            .getDataScannerQR("QR-TIENDA-0001", "3", "Comercio Ejemplo")
        val dataPay = Gson().fromJson(heard("changedNextView")[0] as String, BABDataPay::class.java)
        assertEquals("120.50", dataPay.monto)
        val before = balance(maria)
        BAConfirmBuyPresenterImpl(recorder(BAConfirmBuyContract.View::class.java), source, dataPay)
            .starPay("Clave1234", listOf(19.4326, -99.1332))
        val voucher = Gson().fromJson(heard("changedView")[0] as String, BABVoucher::class.java)
        assertEquals("120.50", voucher.monto)
        assertEquals("QR-TIENDA-0001", voucher.referencia)
        assertEquals(before - BigDecimal("120.50"), balance(maria))

        // A code for more than the balance: the stand-in refuses the payment and nothing is charged.
        BAQrScannerPresenterImpl(recorder(BAQrScannerContract.View::class.java), source)
            .getDataScannerQR("QR-TIENDA-0002", "3", "Comercio Ejemplo")
        val tooMuch = Gson().fromJson(heard("changedNextView")[0] as String, BABDataPay::class.java)
        BAConfirmBuyPresenterImpl(recorder(BAConfirmBuyContract.View::class.java), source, tooMuch)
            .starPay("Clave1234", listOf(19.4326, -99.1332))
        assertEquals(listOf("Saldo insuficiente"), heard("showDialogError"))
        assertEquals(before - BigDecimal("120.50"), balance(maria))

        // A blocked account (BAZV10141) pays nothing.
        maria.bloqueado = true
        BAConfirmBuyPresenterImpl(recorder(BAConfirmBuyContract.View::class.java), source, dataPay)
            .starPay("Clave1234", listOf(19.4326, -99.1332))
        assertEquals(listOf("Tu cuenta está bloqueada, desbloquéala para continuar"), heard("showDialogError"))
        assertEquals(before - BigDecimal("120.50"), balance(maria))
        maria.bloqueado = false

        // From the router: the pay hub, its cards as Remote Config sets them; the pay card opens the scanner, whose
        // presenter needs the screens' client.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(BABuyActivity::class.java, routed<BABuyActivity>(13)).setup().get()
        waitUntil("the pay hub") { step(activity, R.id.frameContainer)?.view?.findViewById<View>(R.id.cardSend)?.visibility == View.VISIBLE }
        val hub = step(activity, R.id.frameContainer)!!
        assertTrue(hub is BABMenuFragment)
        assertEquals(View.VISIBLE, hub.requireView().findViewById<View>(R.id.cardPayQrBarCode).visibility)
        assertEquals(View.GONE, hub.requireView().findViewById<View>(R.id.cardContactless).visibility)
        failsForTheHiddenTlsName {
            hub.requireView().findViewById<View>(R.id.cardPayQrBarCode).performClick()
            idle()
        }
    }

    /** A password confirmed twice within three seconds on the confirm screen charges the store's amount once. */
    @Test
    fun aPasswordConfirmedTwiceAtOncePaysTheStoreOnce() {
        val maria = user("MARIALOPEZ")
        signedIn("MARIALOPEZ", "Clave1234")
        val source = BABServicesRemoteDataSource(plainClient(), Gson())
        BAQrScannerPresenterImpl(recorder(BAQrScannerContract.View::class.java), source)
            .getDataScannerQR("QR-TIENDA-0001", "3", "Comercio Ejemplo")
        val json = heard("changedNextView")[0] as String
        locatedAt(19.4326, -99.1332)

        // The pay hub's activity takes the confirm screen as the scanner hands it on. Its own presenter's client stops
        // at the hidden TLS name, so the screen stays created (no view) and pays through a presenter on the plain client.
        val activity = Robolectric.buildActivity(BABuyActivity::class.java, routed<BABuyActivity>(13)).setup().get()
        val confirm = BAConfirmBuyFragment.newInstance(json, "pagar en comercios")
        activity.supportFragmentManager.beginTransaction().replace(R.id.frameContainer, confirm)
            .setMaxLifecycle(confirm, Lifecycle.State.CREATED).commitNow()
        confirm.backHandler = activity
        confirm.presenter = BAConfirmBuyPresenterImpl(recorder(BAConfirmBuyContract.View::class.java), source,
            Gson().fromJson(json, BABDataPay::class.java))
        // The screen's clock starts at 0: more than three seconds into the day, as on a phone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        val before = balance(maria)
        confirm.setupDialogPassword()
        idle()
        val confirmed = (dialog(activity) as BACURequestPasswordDialog).success
        confirmed("Clave1234")
        confirmed("Clave1234")
        heard("changedView")
        Thread.sleep(1000)
        idle()
        assertEquals(before - BigDecimal("120.50"), balance(maria))
        assertTrue(synchronized(told) { told.none { it.first == "changedView" } })
    }

    @Test
    fun aStoresResponseKeepsEachBranchAsSent() {
        val response = Gson().fromJson("""{"codigoOperacion":0,"datosSalida":{"sucursales":[{"direccion":"Av. Juárez 10",
            "idSucursal":120,"idTienda":7,"idTipoTienda":2,"latitud":"19.4326","longitud":"-99.1332","operaciones":"compra",
            "sucursal":"Centro","tienda":"Walmart","tipoTienda":"Autoservicio"}]},"detalleMensaje":"","mensaje":"",
            "tipoMensaje":"exito"}""", BAStoresResponse::class.java)
        assertEquals(BAStore("Av. Juárez 10", 120, 7, 2, "19.4326", "-99.1332", "compra", "Centro", "Walmart", "Autoservicio"),
            response.datosSalida!!.sucursales[0])
    }

    @Test
    fun theGeneratedCodeIsRenewedUntilTheTillChargesIt() {
        val maria = user("MARIALOPEZ")
        signedIn("MARIALOPEZ", "Clave1234")
        val source = BABServicesRemoteDataSource(plainClient(), Gson())
        val presenter = BAGenerateCodePresenterImpl(recorder(BAGenerateCodeContract.View::class.java), source,
            BABDataStore("3", "Comercio Ejemplo"))

        // The password is checked by the stand-in (BAZ0048): a wrong one reopens the dialog with its refusal.
        presenter.confirmPass("Clave9999")
        assertEquals(listOf(true, "La contraseña es incorrecta"), heard("showDialogConfirmPass"))
        presenter.confirmPass("Clave1234")
        val first = heard("showBarCode")[2] as String

        // The 90 seconds run out with nothing charged: BAZV20131 says so and a new code is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        val second = heard("showBarCode")[2] as String
        assertNotEquals(first, second)

        // The store's till charges the code; when the time runs out the voucher follows.
        val before = balance(maria)
        bank.bank().chargeReference(second, "250.00", "Tienda Ejemplo")!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        val voucher = Gson().fromJson(heard("changeViewVoucher")[0] as String, BABVoucher::class.java)
        assertEquals("250.00", voucher.monto)
        assertEquals(second, voucher.referencia)
        assertEquals(before - BigDecimal("250.00"), balance(maria))
    }

    @Test
    fun routerId34OpensTheWithdrawScanner() {
        signedIn("MARIALOPEZ", "Clave1234")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val started = routed<BABuyActivity>(34)
        assertEquals(BABActions.ACTION_WITHDRAW, BABuyActivity.moduleAction)
        // The scanner is the first screen here (no code button); it pays through the same confirm path as above.
        failsForTheHiddenTlsName { Robolectric.buildActivity(BABuyActivity::class.java, started).setup() }
    }

    @Test
    fun routerId19BuysAGiftCardWithTheCodeSentBySms() {
        val maria = user("MARIALOPEZ")
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        val retrofit = plainClient()

        // The catalog (BAZ0076).
        BAGCCardsModel(retrofit, Gson()).requestCards(recorder(BAGCContractCards.Model.OnFinishedListener::class.java))
        @Suppress("UNCHECKED_CAST")
        val catalog = heard("onCardsObtained")[0] as List<BAGCCard>
        assertEquals(listOf("NETFLIX", "SPOTIFY"), catalog.map { it.nombre })

        // The screens from the router: without location yet, the activity asks for it first.
        val activity = Robolectric.buildActivity(BAGCMainActivity::class.java, routed<BAGCMainActivity>(19)).setup().get()
        val asking = startedActivity()
        assertEquals(DexterActivity::class.java.name, asking.component!!.className)
        // Dexter asks the system from its own activity; denied, the screen explains why it needs the location.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, asking).setup()
        val request = shadowOf(dexter.get()).lastRequestedPermission
        dexter.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        dexter.destroy()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("Dialog") is BAGCDialogRequestPermission)
        // The denomination screen: no amount chosen is caught, and a card over the balance is not taken.
        activity.addFragment(BAGCQuantityFragment(catalog[1]), BAGCFragmentTag.QUANTITY)
        idle()
        val quantity = step(activity, R.id.f_container)!!.requireView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        quantity.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals("Selecciona una cantidad", ShadowToast.getTextOfLatestToast())
        quantity.findViewById<android.widget.Spinner>(R.id.spinner).setSelection(1)
        idle()
        assertEquals(0, quantity.findViewById<android.widget.Spinner>(R.id.spinner).selectedItemPosition)

        // The confirm screen's code (DEX0096) and purchase (BAZV30077), as BAGCConfirmFragment builds it.
        val model = BAGCModelConfirmBuy(retrofit, Gson())
        val listener = recorder(BAGCContractConfirmBuy.Model.OnFinishedListener::class.java)
        val card = catalog[0].giftCards[0]
        fun buy(code: String) = model.confirmBuy(listener, BAGCRequestConfirmBuy(code,
            session(), card.comision, "Robolectric", "Android",
            AppConfig.channelId.toString(), card.id, "1", "127.0.0.1", "19.4326", "-99.1332", "02:00:00:00:00:00",
            card.monto, card.nombreOperador, maria.numeroTelefono, ""))
        model.getCode(listener)
        heard("onCodeGotten")
        val sms = maria.codigoConfirmacion
        val before = balance(maria)
        buy(if (sms == "000000") "111111" else "000000")
        assertEquals(listOf("Código incorrecto"), heard("onFailure"))
        assertEquals(before, balance(maria))
        model.getCode(listener)
        heard("onCodeGotten")
        buy(maria.codigoConfirmacion)
        val bought = heard("onConfirmationGotten")[0] as BAGCResponseConfirmBuy
        assertTrue(bought.nombreOperador.endsWith(" NETFLIX"))
        assertEquals(before - BigDecimal(bought.montoTotal), balance(maria))

        // With location, the activity opens the catalog, whose presenter needs the screens' client.
        locatedAt(19.4326, -99.1332)
        val again = routed<BAGCMainActivity>(19)
        failsForTheHiddenTlsName { Robolectric.buildActivity(BAGCMainActivity::class.java, again).setup() }
    }

    @Test
    fun withoutAnOwnNumberTheFrequentNumbersHeadTheContacts() {
        val adapter = AdapterContacts(null, listOf(BAMSDataContact("Ana", "5511112222", "A")), {}, null)
        adapter.addContactsFrequent(listOf(BAMSDataContact("Luis", "5533334444", "L")))
        assertEquals(3, adapter.itemCount)
        adapter.removeItem("5533334444")
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun routerId140TopsUpAPhoneWithTheCodeSentBySms() {
        val maria = user("MARIALOPEZ")
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        val retrofit = plainClient()

        // The frequent numbers: listed (BAZ0094), added up to five (BAZ0093), deleted (BAZ0095).
        val frequents = BAMSRepositoryFrequentNumbers(retrofit, Gson())
        val confirm = BAMSRepositoryConfirmBuy(retrofit, Gson())
        val listener = recorder(BAMSContractConfirmBuy.Model.OnFinishedListener::class.java)
        val count = maria.numerosFrecuentes.size
        for (i in count until 5) {
            confirm.saveFrequentContact(BAMSDataContact("Contacto $i", "55000000$i$i", "C$i"), listener)
            heard("onComplete")
        }
        // A sixth is refused; the repository hands its listener no message.
        confirm.saveFrequentContact(BAMSDataContact("Sexto", "5500000066", "S"), listener)
        assertEquals(listOf(null), heard("onFailure"))
        assertEquals(5, maria.numerosFrecuentes.size)
        frequents.getFrequentNumbers(recorder(BAMSContractPutNumberOne.Model.OnCompleteListener::class.java))
        @Suppress("UNCHECKED_CAST")
        val listed = heard("onComplete")[0] as List<BAMFrequentNumberResponse>
        assertEquals(5, listed.size)
        frequents.eraseFrequentNumber(listed.last(), recorder(BAMSContractPutNumberOne.Model.OnFinishListener::class.java))
        heard("onComplete")
        assertEquals(4, maria.numerosFrecuentes.size)

        // The carrier (DEX0055), the code (DEX0096) and the top-up (BAZV20056), as BAMSConfirmFragment builds it.
        BAMSRepositoryCompanys(retrofit, Gson()).requestCompany(recorder(BAMSContractCompanys.Model.OnFinishedListener::class.java))
        @Suppress("UNCHECKED_CAST")
        val carrier = (heard("onCompanyObtained")[0] as List<BAMSOperadorModel>).first()
        val amount = carrier.montos.first()
        fun topUp(code: String) = confirm.confirmBuy(listener, BAMSRegistraRecargaRequest(code,
            session(), carrier.comision, "Robolectric", "Android",
            carrier.formatoNumeroTelefono, AppConfig.channelId.toString(), carrier.id, "1", "127.0.0.1", "19.4326",
            "-99.1332", "02:00:00:00:00:00", amount, carrier.nombreOperador, maria.numeroTelefono, "5511112222"))
        val before = balance(maria)
        confirm.getCode(listener)
        heard("onCodeGotten")
        val sms = maria.codigoConfirmacion
        topUp(if (sms == "000000") "111111" else "000000")
        assertEquals(listOf("Código incorrecto"), heard("onFailure"))
        assertEquals(before, balance(maria))
        confirm.getCode(listener)
        heard("onCodeGotten")
        topUp(maria.codigoConfirmacion)
        val voucher = heard("onConfirmationGotten")[0] as BAMSRegistraRecargaResponse
        assertEquals(before - BigDecimal(amount), balance(maria))
        assertEquals(amount, voucher.monto)

        // The screens from the router, signed in again (the app stores the balance the bank then holds): the balance the
        // top-up left, then the number screen, whose presenter needs the screens' client.
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        val left = before - BigDecimal(amount)
        val activity = Robolectric.buildActivity(BAMMobileServiceActivity::class.java, routed<BAMMobileServiceActivity>(140))
            .setup().get()
        val account = step(activity, R.id.container)!!
        assertTrue(account is BAMSAccountFragment)
        val money = account.requireView().findViewById<TextViewMoneyV2>(R.id.tvm_money)
        assertEquals(String.format(Locale.US, "%,d", left.toBigInteger()), money.lblZero.text.toString())
        failsForTheHiddenTlsName {
            account.requireView().findViewById<View>(R.id.card_account).performClick()
            idle()
        }
    }

    @Test
    fun theCarrierQueryHandsItsCarriersOrTheBanksRefusalToItsCaller() {
        val maria = user("MARIALOPEZ")
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        val source = BAMSConsultaOperadoresServiceRemoteDataSource(plainClient(), Gson())
        @Suppress("UNCHECKED_CAST")
        val callBack = recorder(BACUBaseCallback::class.java) as BACUBaseCallback<BAMConsultaOperadoresResponse>
        fun query(session: String) = source.consultaOperadores(
            BAMSConsultaOperadoresRequest(session, AppConfig.channelId.toString(), "1", maria.numeroTelefono), callBack)

        // The carriers (DEX0055) reach the caller.
        query(session())
        @Suppress("UNCHECKED_CAST")
        val carriers = heard("onSuccess")[0] as List<BAMSOperadorModel>
        assertEquals(bank.bank().operadores.map { it.nombreOperador }, carriers.map { it.nombreOperador })
        // A session the bank does not hold: its code-0 answer reaches the caller as code 204 with the bank's message.
        query("SESION-VENCIDA")
        val refused = heard("onError")[0] as BACException
        assertEquals(204, refused.code.code)
        assertEquals("Sesión inválida", refused.message)
    }
}
