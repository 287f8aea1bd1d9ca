package com.dradatro.batransferbazmodule

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.IBinder
import android.os.Looper
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.basa.devices.ApiClient
import backend.AppRouter
import backend.BankBackend
import app.config.AppConfig
import com.dradatro.babeneficiarymodule.BeneficiaryActivity
import com.dradatro.babeneficiarymodule.domain.request.RequestCdPostal
import com.dradatro.babeneficiarymodule.domain.response.ResponseDirectionCodePostal
import com.dradatro.babeneficiarymodule.remote.ServicesRemoteDataSource
import com.dradatro.babeneficiarymodule.ui.beneficiaryHome.BABeneficiaryContract
import com.dradatro.babeneficiarymodule.ui.beneficiaryHome.BABeneficiaryModel
import com.dradatro.babeneficiarymodule.ui.otpVerificationCode.BOtpVerificationCodeContract
import com.dradatro.babeneficiarymodule.ui.otpVerificationCode.BOtpVerificationCodeModel
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import backend.RemoteConfigServer
import com.dradatro.babeneficiarymodule.data.model.Address
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.data.model.PersonalData
import com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData.BeneficiaryPersonalDataContract
import com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData.BeneficiaryPersonalDataPresenter
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.baproximitymodule.BAPROXMainActivity
import com.dradatro.baproximitymodule.util.EncryptUtils
import com.dradatro.baproximitymodule.util.RadarConfig
import com.dradatro.basaair.basacommonsutils.ConnectionServices
import com.dradatro.basaair.basacommonsutils.PWNearbyWarningDialog
import com.dradatro.basaair.basalocationservice.PWForegroundLocationService
import com.dradatro.basaair.basamodels.Environment
import com.dradatro.basaair.basaservices.api.BASAService
import com.dradatro.basaair.basaui.basafragments.BASADevicesFragment
import com.dradatro.batransferbazmodule.amount.ui.BATransferBAZAmountFragment
import com.dradatro.batransferbazmodule.error.BATraBAZErrorFragment
import com.dradatro.batransferbazmodule.newaccount.ui.BATransferBAZNewAccountFragment
import com.dradatro.batransferbazmodule.sendto.ui.BATraBAZSEndToFragment
import com.dradatro.batransferbazmodule.voucher.ui.BATransferBAZVoucherFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.karumi.dexter.DexterActivity
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.bank.Bank
import stubs.bank.BankServiceStandIn
import stubs.radar.RadarServerStandIn

/**
 * The transfer jobs, each opened through the router (30 transfer, 36 radar, 8 beneficiaries), against the
 * bank stand-in and the radar stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferJobsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var standIn: BankServiceStandIn
    private lateinit var maria: Bank.User
    private lateinit var jose: Bank.User
    private lateinit var radar: RadarServerStandIn

    @Before
    fun setUp() {
        // The radar's server is the radar stand-in (its hosts set before the radar first reads them). Its client is
        // built as ApiClient builds it, with the callback executor Retrofit picks on Android (the main thread): on
        // the JVM it picks none and the radar would hear its answers on OkHttp's thread.
        radar = RadarServerStandIn.shared()
        ApiClient.baseUrl = radar.apiUrl()
        ApiClient.service = Retrofit.Builder().baseUrl(radar.apiUrl())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(app)).build().create(BASAService::class.java)
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        standIn = BankBackend.start(app)
        maria = standIn.bank().userByLogin("MARIALOPEZ")
        jose = standIn.bank().userByLogin("JOSEHR")
        maria.frecuentes.clear()
        // What the app's start hands every module (BACUAppInit.initSingleton): the Remote Config client.
        Singleton.instance.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The device: location allowed and a fix from its providers.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            locations.setProviderEnabled(provider, true)
            locations.setLastKnownLocation(provider, Location(provider).also { it.latitude = 19.4326; it.longitude = -99.1332 })
        }
    }

    @After
    fun tearDown() {
        BACUCommunication.listener = null
    }

    /** Runs the main looper (and its clock) until the condition holds; the requests answer on other threads. */
    private fun runUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** The activity started last (by default), built with the intent it was sent; Dexter's permission screen is run as well. */
    private fun <T : Activity> started(type: Class<T>, intent: Intent = shadowOf(app).nextStartedActivity): T {
        assertEquals(type.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        runDexter()
        return activity
    }

    /** Dexter asks for a permission through its own transparent screen, which the system would start. */
    private fun runDexter() {
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).peekNextStartedActivity() ?: return
        if (next.component?.className == DexterActivity::class.java.name) {
            shadowOf(app).nextStartedActivity
            Robolectric.buildActivity(DexterActivity::class.java, next).setup()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Lets the screen's own pauses (the amount check waits 100 ms) and the posted answers run. */
    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun FragmentActivity.top(): androidx.fragment.app.Fragment? =
        supportFragmentManager.fragments.lastOrNull { it.id == R.id.main_container && it.isVisible }

    private fun FragmentActivity.view(id: Int): View = top()!!.requireView().findViewById(id)

    private fun FragmentActivity.click(id: Int) {
        view(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun FragmentActivity.type(id: Int, text: String) {
        (view(id) as EditText).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The transfer opened through the router (id 30 without data), on its send-to screen with the frequents loaded. */
    private fun openTransfer(): BATransferBAZMainActivity {
        val activity = started(BATransferBAZMainActivity::class.java, AppRouter.open(app, 30)!!)
        runUntil("the send-to screen") { activity.top() is BATraBAZSEndToFragment }
        val list = activity.view(R.id.recycler) as RecyclerView
        runUntil("the frequents") { list.adapter != null }
        return activity
    }

    /** The token confirm the summary opened: the user types their token; the result goes back to the transfer. */
    private fun confirmToken(transfer: BATransferBAZMainActivity, token: String) {
        val request = shadowOf(transfer).nextStartedActivityForResult
        assertEquals(BACUTokenConfirmActivity::class.java.name, request.intent.component!!.className)
        val screen = Robolectric.buildActivity(BACUTokenConfirmActivity::class.java, request.intent).setup().get()
        val digits = listOf(R.id.et_num_1, R.id.et_num_2, R.id.et_num_3, R.id.et_num_4, R.id.et_num_5, R.id.et_num_6)
            .map { screen.findViewById<EditText>(it) }
        runUntil("the token fields") { shadowOf(digits.last()).watchers.isNotEmpty() }
        digits.forEachIndexed { i, field -> field.setText(token[i].toString()) }
        runUntil("the token check") { screen.isFinishing }
        shadowOf(transfer).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The RecyclerView laid out as on a screen, with its rows bound. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** From the amount screen: the amount, the summary's continue, the token confirm. */
    private fun sendAndConfirm(transfer: BATransferBAZMainActivity, amount: String) {
        transfer.type(R.id.et_money, amount)
        settle()
        transfer.click(R.id.btn_continue)
        runUntil("the summary") { transfer.top()?.view?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount == 4 }
        rows(transfer.view(R.id.recycler) as RecyclerView)[3].findViewById<View>(R.id.btn_continue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        confirmToken(transfer, maria.token)
    }

    @Test
    fun aTransferToANewAccountMovesTheMoneyAndGivesAVoucherWithFolioAndReference() {
        val mariaBefore = maria.saldo.toBigDecimal()
        val joseBefore = jose.saldo.toBigDecimal()
        val transfer = openTransfer()

        transfer.click(R.id.extended_fab)
        transfer.type(R.id.edt_account, jose.cuenta)
        transfer.click(R.id.btn_continue)
        runUntil("the all-ready screen") { transfer.top()?.view?.findViewById<View>(R.id.switch_save) != null }
        assertEquals("Jose H*** R***", (transfer.view(R.id.tv_name) as TextView).text.toString().trim())
        transfer.type(R.id.edt_alias, "Jose")
        transfer.click(R.id.btn_continue)
        // The limit the amount screen gives is Remote Config's range max, which the transfer stored as it started.
        val limit = { transfer.top()?.view?.findViewById<TextView>(R.id.tv_amount_must_be)?.text.toString() }
        runUntil("the amount's limit") { limit().startsWith("El monto") }
        assertEquals("El monto máximo es de \$3,000", limit())

        sendAndConfirm(transfer, "150")
        runUntil("the voucher") { (transfer.top() as? BATransferBAZVoucherFragment)?.view?.visibility == View.VISIBLE }

        assertEquals(mariaBefore - "150.00".toBigDecimal(), maria.saldo.toBigDecimal())
        assertEquals(joseBefore + "150.00".toBigDecimal(), jose.saldo.toBigDecimal())
        assertEquals("-150.00", maria.movimientos.last().monto)
        assertEquals("150.00", jose.movimientos.last().monto)
        val folio = (transfer.view(R.id.tv_folio) as TextView).text.toString()
        assertEquals(maria.cuenta.takeLast(4) + "%06d".format(maria.movimientos.size), folio)
        assertEquals(transfer.getString(R.string.batra_reference, folio), (transfer.view(R.id.tv_refernce) as TextView).text)
        runUntil("the frequent saved") { maria.frecuentes.any { it.cuenta == jose.cuenta && it.alias == "Jose" } }

        // The voucher is shared as an image, kept in the device's picture store first.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pictures = Robolectric.setupContentProvider(PictureStore::class.java, MediaStore.AUTHORITY)
        val picture = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(PictureStore.SAVED, picture)
        transfer.click(R.id.btn_share)
        runDexter()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", sent.type)
        assertEquals(PictureStore.SAVED, sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals(listOf(PictureStore.SAVED), pictures.inserted)
        assertTrue(picture.size() > 0)
    }

    @Test
    fun theFrequentsAreListedSearchedPickedAndDeletedWithConfirmation() {
        maria.frecuentes.add(Bank.Frequent().also { it.cuenta = jose.cuenta; it.alias = "Pepe" })
        maria.frecuentes.add(Bank.Frequent().also { it.cuenta = jose.clabe; it.alias = "Tio Jose" })
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val transfer = openTransfer()
        val listed = rows(transfer.view(R.id.recycler) as RecyclerView)
        assertEquals(listOf("Pepe", "Tio Jose"), listed.map { it.findViewById<TextView>(R.id.batra_tv_beneficiary).text.toString() })
        assertEquals(listOf(jose.cuenta, jose.clabe), listed.map { it.findViewById<TextView>(R.id.batra_tv_account).text.toString() })

        // Search: the frequents and the phone's contacts, filtered by what is typed; a frequent picked pre-fills the
        // new account screen.
        transfer.click(R.id.batra_btn_search)
        val found = transfer.view(R.id.recycler) as RecyclerView
        runUntil("the search list") { found.adapter?.itemCount == 6 }
        transfer.type(R.id.edtSearch, "pep")
        settle()
        val matches = rows(found)
        assertEquals(1, matches.size)
        matches[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        runUntil("the new account screen") { transfer.top()?.view?.findViewById<View>(R.id.edt_account) != null }
        assertEquals(jose.cuenta, (transfer.view(R.id.edt_account) as EditText).text.toString())

        // Back on the send-to screen, a frequent is deleted once the user confirms it.
        transfer.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        runUntil("the send-to screen") { transfer.top() is BATraBAZSEndToFragment }
        rows(transfer.view(R.id.recycler) as RecyclerView)[1].findViewById<View>(R.id.btnFrequent).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        runUntil("the frequent deleted") { maria.frecuentes.size == 1 }
        assertEquals("Pepe", maria.frecuentes[0].alias)
        val list = transfer.view(R.id.recycler) as RecyclerView
        runUntil("the list reloaded") { list.adapter?.itemCount == 1 }
    }

    @Test
    fun anEmptyOrShortDestinationIsCaughtOnTheScreen() {
        val transfer = openTransfer()
        transfer.click(R.id.extended_fab)
        for (typed in listOf("", "12345")) {
            transfer.type(R.id.edt_account, typed)
            transfer.click(R.id.btn_continue)
            settle()
            val field = transfer.view(R.id.edt_account) as EditText
            assertEquals(transfer.getString(R.string.batra_accoun_invalid), field.error?.toString())
            // The screen stays: nothing was asked of the bank.
            assertTrue(transfer.top() is BATransferBAZNewAccountFragment)
        }
    }

    /** An amount typed and cleared before its 100 ms check ends: the late check does not let Continue send zero. */
    @Test
    fun anAmountClearedBeforeItsCheckEndsIsNotSent() {
        val transfer = openTransfer()
        transfer.click(R.id.extended_fab)
        transfer.type(R.id.edt_account, jose.cuenta)
        transfer.click(R.id.btn_continue)
        runUntil("the all-ready screen") { transfer.top()?.view?.findViewById<View>(R.id.switch_save) != null }
        transfer.click(R.id.switch_save)
        transfer.click(R.id.btn_continue)
        // The balance and the limit are loaded before an amount is checked against them.
        runUntil("the amount's limit") {
            transfer.top()?.view?.findViewById<TextView>(R.id.tv_amount_must_be)?.text.toString().startsWith("El monto")
        }

        transfer.type(R.id.et_money, "150")
        transfer.type(R.id.et_money, "")
        settle()
        transfer.click(R.id.btn_continue)
        settle()
        assertTrue(transfer.top() is BATransferBAZAmountFragment)
        assertEquals(transfer.getString(R.string.batra_error_zero),
            (transfer.view(R.id.batra_snack_message) as TextView).text.toString())
    }

    @Test
    fun aPhonePickedFromTheContactsIsTheDestinationAndAnAmountOverTheBalanceIsRefusedByTheBank() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        // The balance went down after the sign-in (the amount screen checks the one the sign-in stored).
        val balance = maria.saldo
        maria.saldo = "100.00"
        val joseBefore = jose.saldo
        val movements = maria.movimientos.size
        try {
            val transfer = openTransfer()
            transfer.click(R.id.extended_fab)
            transfer.click(R.id.extended_fab)
            val contacts = transfer.view(R.id.recycler) as RecyclerView
            runUntil("the contacts") { contacts.adapter?.itemCount == 2 }
            val jo = rows(contacts).first { it.findViewById<TextView>(R.id.tv_name).text.toString() == "Jose Hernandez" }
            jo.performClick()
            runUntil("the phone set") {
                (transfer.top() as? BATransferBAZNewAccountFragment)?.view?.findViewById<EditText>(R.id.edt_account)
                    ?.text?.toString() == jose.numeroTelefono
            }
            transfer.click(R.id.btn_continue)
            runUntil("the all-ready screen") { transfer.top()?.view?.findViewById<View>(R.id.switch_save) != null }
            assertEquals("Jose H*** R***", (transfer.view(R.id.tv_name) as TextView).text.toString().trim())
            // Not kept as a frequent this time.
            transfer.click(R.id.switch_save)
            transfer.click(R.id.btn_continue)

            sendAndConfirm(transfer, "150")
            runUntil("the error screen") { transfer.top() is BATraBAZErrorFragment }
            assertEquals("No tienes saldo suficiente para este envío",
                (transfer.view(R.id.txt_sub_titulo_mnsj) as TextView).text.toString())
            assertEquals("100.00", maria.saldo)
            assertEquals(joseBefore, jose.saldo)
            assertEquals(movements, maria.movimientos.size)
            assertTrue(maria.frecuentes.isEmpty())
        } finally {
            maria.saldo = balance
        }
    }

    /** What another phone's app sends the radar: the value encrypted with the AIRBAZ key of Remote Config. */
    private fun sealed(value: String): String {
        val config = Gson().fromJson(RemoteConfigServer.values()["AIRBAZ_CONFIG_PROD"], RadarConfig::class.java)
        return EncryptUtils.cleanEncryptSafeUrl(EncryptUtils.encrypt(config.key, config.initVector, value))
    }

    /** The proximity screen (router id 36), its radar showing [name]; returns the dot's view. */
    private fun radarShowing(proximity: FragmentActivity, name: String): View {
        var dot: View? = null
        runUntil("$name on the radar") {
            val circle = proximity.supportFragmentManager.fragments.filterIsInstance<BASADevicesFragment>().firstOrNull()?.adapter
            dot = circle?.viewsBindings?.withIndex()
                ?.firstOrNull { (i, dot) -> !circle.hiddenFlags[i] && dot.nameView.text.toString() == name }?.value?.root
            dot != null
        }
        return dot!!
    }

    @Test
    fun aNearbyUserFoundByTheRadarIsPickedAndTheTransferGoesOnAtAllReady() {
        // Jose's phone is on the radar, 50 m away.
        radar.register(sealed(jose.cuenta), sealed(jose.nombre), sealed("Hernandez"), jose.numeroTelefono, 19.4330, -99.1335)
        val proximity = started(BAPROXMainActivity::class.java, AppRouter.open(app, 36)!!)
        val dot = radarShowing(proximity, "Jose")
        // This phone registered with the radar, where the device is, its data encrypted.
        val me = radar.devices()[sealed(maria.cuenta)]!!
        assertEquals(sealed("Maria"), me.name)
        assertEquals(19.4326, me.lat, 1e-6)
        assertTrue(me.connected())

        // The radar hands the router id 30 with the account's data.
        dot.performClick()
        runUntil("the transfer started") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == BATransferBAZMainActivity::class.java.name
        }
        val transfer = started(BATransferBAZMainActivity::class.java)
        runUntil("the all-ready screen") { transfer.top()?.view?.findViewById<View>(R.id.switch_save) != null }
        assertEquals("Jose H*** R***", (transfer.view(R.id.tv_name) as TextView).text.toString().trim())
    }

    @Test
    fun fromTheTransferTheRadarHandsThePickedUserBack() {
        radar.register(sealed(jose.cuenta), sealed(jose.nombre), sealed("Hernandez"), jose.numeroTelefono, 19.4330, -99.1335)
        val transfer = openTransfer()
        // The transfer hands the router id 36 with its launcher: the radar is started for its result.
        transfer.click(R.id.extended_floating_action_button)
        val request = shadowOf(transfer).nextStartedActivityForResult
        assertEquals(BAPROXMainActivity::class.java.name, request.intent.component!!.className)
        val proximity = Robolectric.buildActivity(BAPROXMainActivity::class.java, request.intent).setup().get()
        runDexter()
        radarShowing(proximity, "Jose").performClick()
        runUntil("the radar closed") { proximity.isFinishing }
        // Handed back, not opened again through the router.
        assertNotEquals(BATransferBAZMainActivity::class.java.name, shadowOf(app).peekNextStartedActivity()?.component?.className)
        shadowOf(transfer).receiveResult(request.intent, shadowOf(proximity).resultCode, shadowOf(proximity).resultIntent)
        runUntil("the all-ready screen") { transfer.top()?.view?.findViewById<View>(R.id.switch_save) != null }
        assertEquals("Jose H*** R***", (transfer.view(R.id.tv_name) as TextView).text.toString().trim())
    }

    /** The send-to screen's radar reads what nearby phones send as they send it: encrypted with the AIRBAZ key. */
    @Test
    fun theSendToRadarDecryptsWhatNearbyPhonesSend() {
        val transfer = openTransfer()
        var devices: BASADevicesFragment? = null
        runUntil("the send-to radar") {
            devices = transfer.supportFragmentManager.fragments.filterIsInstance<BASADevicesFragment>().firstOrNull()
            devices != null
        }
        assertEquals("Jose", devices!!.decryptData(sealed("Jose")))
        assertEquals("", devices!!.decryptData(null))
    }

    /**
     * On home the user stays visible to nearby users (ConnectionServices, as the home presenter builds it: the user's
     * data encrypted with the AIRBAZ key), and the location service moves them on the radar as the device moves.
     */
    @Test
    fun onHomeTheUserStaysVisibleOnTheRadarAndMovesWithTheDevice() {
        radar.register(sealed(jose.cuenta), sealed(jose.nombre), sealed("Hernandez"), jose.numeroTelefono, 19.4330, -99.1335)
        val services = ConnectionServices(sealed("Maria"), sealed("Lopez"), 19.4326, -99.1332, sealed(maria.cuenta),
            sealed(maria.numeroTelefono), Environment.BAZPROD)
        var near: Int? = -1
        services.getCountDevices(arrayListOf("#D027A3", "#74ABFE", "#EFAE0C")) { near = it }
        runUntil("the radar's answer") { near != -1 }
        assertEquals(1, near)
        assertEquals(19.4326, radar.devices()[sealed(maria.cuenta)]!!.lat, 1e-6)

        // The location service: bound by the home, in the foreground with its notification, subscribed to the fixes.
        val service = Robolectric.buildService(PWForegroundLocationService::class.java).create().get()
        val binding = Intent(app, PWForegroundLocationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(binding, binding.component,
            ReflectionHelpers.getField<IBinder>(service, "localBinder"))
        var updates = 0
        services.initLocationService(app, "Bienestar", "Estás visible para tus contactos cercanos", R.drawable.ic_cancel) { updates++ }
        service.onBind(binding) // what the system does on that bind
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bienestar", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
        assertEquals(PWForegroundLocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // The device reports a fix 7 km away (as the fused location provider calls the service back).
        val moved = Location("fused").also { it.latitude = 19.4960; it.longitude = -99.1332; it.accuracy = 10f }
        ReflectionHelpers.getField<LocationCallback>(service, "locationCallback").onLocationResult(LocationResult.create(listOf(moved)))
        runUntil("the radar moved") { radar.devices()[sealed(maria.cuenta)]!!.lat == 19.4960 }
        assertEquals(1, updates)
        services.getCountDevices(arrayListOf("#D027A3")) { near = it }
        runUntil("the radar's answer") { near == 0 }

        // Leaving home takes the user off the radar.
        services.stopLocationService(app)
        var left: Int? = -1
        services.disconnectDevice { left = it }
        runUntil("the radar's answer") { left != -1 }
        assertTrue(radar.devices()[sealed(maria.cuenta)] == null)
    }

    /** Home may start the location service again (each return to it): a fix is still handed on once. */
    @Test
    fun theLocationServiceStartedTwiceHandsEachFixOnOnce() {
        val services = ConnectionServices(sealed("Maria"), sealed("Lopez"), 19.4326, -99.1332, sealed(maria.cuenta),
            sealed(maria.numeroTelefono), Environment.BAZPROD)
        val service = Robolectric.buildService(PWForegroundLocationService::class.java).create().get()
        val binding = Intent(app, PWForegroundLocationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(binding, binding.component,
            ReflectionHelpers.getField<IBinder>(service, "localBinder"))
        var updates = 0
        repeat(2) { services.initLocationService(app, "Bienestar", "Estás visible", R.drawable.ic_cancel) { updates++ } }
        shadowOf(Looper.getMainLooper()).idle()

        // An inaccurate fix: handed on, but too rough to move the user on the radar.
        val fix = Location("fused").also { it.latitude = 19.4960; it.longitude = -99.1332; it.accuracy = 500f }
        ReflectionHelpers.getField<LocationCallback>(service, "locationCallback").onLocationResult(LocationResult.create(listOf(fix)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, updates)
        services.stopLocationService(app)
    }

    /** The radar and its offline connection share one warning dialog: asked for it twice, it shows once. */
    @Test
    fun theNearbyWarningAskedForTwiceShowsOnce() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PWNearbyWarningDialog()
        dialog.showDialog(screen.supportFragmentManager)
        dialog.showDialog(screen.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(dialog.isAdded)
    }

    /** The beneficiary models' requests, heard as their presenters hear them. */
    private class Heard : BABeneficiaryContract.DataListener, BOtpVerificationCodeContract.DataListener {
        val said = mutableListOf<String>()
        var list: ArrayList<Beneficiary>? = null
        override fun beneficiaryError(message: String) { said += "error: $message" }
        override fun beneficiaryFailure(message: String) { said += "failure: $message" }
        override fun beneficiaryList(beneficiariesList: ArrayList<Beneficiary>) { list = beneficiariesList }
        override fun confirmationCodeSuccess() { said += "code sent" }
        override fun confirmationCodeFailure(message: String) { said += "code failure: $message" }
        override fun beneficiariesSaveFailure(message: String) { said += "save failure: $message" }
        override fun beneficiariesSavedSuccess() { said += "saved" }
    }

    /**
     * A beneficiary model as its screen builds it, but on the app's plain client: its constructor builds the certificate
     * client, which the hidden TLS name stops (README), so the model is allocated without it and handed the plain one.
     */
    private fun <T> onPlainClient(type: Class<T>, heard: Heard): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        val model = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
        ReflectionHelpers.setField(model, "dataListener", heard)
        ReflectionHelpers.setField(model, "retrofit", plainClient())
        return model
    }

    private fun plainClient(): Retrofit =
        BACUAuthClientRetrofit.getRetrofit2(app, BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))
            .newBuilder().callbackExecutor(ContextCompat.getMainExecutor(app)).build()

    /** Router id 8 starts the beneficiaries; their first screen stops where it builds its client (hidden TLS name). */
    private fun assertBeneficiariesStopAtTheirClient() {
        val intent = AppRouter.open(app, 8)!!
        assertEquals(BeneficiaryActivity::class.java.name, intent.component!!.className)
        val failure = runCatching { Robolectric.buildActivity(BeneficiaryActivity::class.java, intent).setup() }.exceptionOrNull()
        var cause: Throwable? = failure
        while (cause != null && cause.message?.contains("39562") != true) cause = cause.cause
        assertNotNull("expected the hidden TLS protocol name to stop the beneficiaries, got $failure", cause)
    }

    /** The list (DEX0034) as the home screen gets it. */
    private fun beneficiaries(heard: Heard): List<String> {
        heard.list = null
        heard.said.clear()
        onPlainClient(BABeneficiaryModel::class.java, heard).requestBeneficiaries()
        runUntil("the beneficiaries") { heard.list != null || heard.said.isNotEmpty() }
        return checkNotNull(heard.list) { heard.said.toString() }.map { "${it.fullName} ${it.percentage} ${it.address.postalCode}" }
    }

    /** The code screen: a code asked (DEX0096), read from the stand-in as from the phone, typed and saved (DEX0035). */
    private fun saveWithCode(heard: Heard, list: ArrayList<Beneficiary>, code: (String) -> String = { it }) {
        val codes = onPlainClient(BOtpVerificationCodeModel::class.java, heard)
        heard.said.clear()
        codes.generateCodeConfirm()
        runUntil("the code") { heard.said.isNotEmpty() }
        assertEquals(listOf("code sent"), heard.said)
        heard.said.clear()
        codes.saveBeneficiaryList(list, code(maria.codigoBeneficiarios))
        runUntil("the save") { heard.said.isNotEmpty() }
    }

    private fun beneficiary(name: String, percent: Int, postalCode: String = "04100") = Beneficiary(
        PersonalData(name, "Lopez", "Garcia", "01/01/1980", "01", "", "5511112222", "", ""),
        Address("Francisco Sosa", "10", "", postalCode, "DEL CARMEN", "CIUDAD DE MEXICO", "COYOACAN"), percent)

    /**
     * Router id 8: the beneficiaries are added. The list is empty, the address's postal code gives its neighbourhoods
     * (DEX0025), a code goes to the user's phone (DEX0096); a wrong code is refused, the right one saves (DEX0035) and
     * the list holds the two.
     */
    @Test
    fun beneficiariesAreAddedWithTheCodeSentToThePhone() {
        maria.beneficiarios.clear()
        assertBeneficiariesStopAtTheirClient()
        val heard = Heard()
        assertEquals(emptyList<String>(), beneficiaries(heard))

        var colonies: ResponseDirectionCodePostal? = null
        ServicesRemoteDataSource(plainClient(), Gson(), app).getColonies(RequestCdPostal("04100", "1"),
            object : BACUBaseCallback<ResponseDirectionCodePostal> {
                override fun onSuccess(t: ResponseDirectionCodePostal) { colonies = t }
                override fun onError(exception: BACException) { heard.said += "error: ${exception.message}" }
                override fun onCancel() {}
            })
        runUntil("the neighbourhoods") { colonies != null || heard.said.isNotEmpty() }
        assertEquals("COYOACAN", colonies!!.municipio)

        val added = arrayListOf(beneficiary("Ana", 60), beneficiary("Luis", 40))
        saveWithCode(heard, added) { if (it == "0000") "1111" else "0000" }
        assertEquals(listOf("save failure: El código no es correcto"), heard.said)
        assertEquals(0, maria.beneficiarios.size)

        saveWithCode(heard, added)
        assertEquals(listOf("saved"), heard.said)
        assertEquals(listOf("Ana Lopez Garcia 60 04100", "Luis Lopez Garcia 40 04100"), beneficiaries(heard))
    }

    /** A beneficiary edited and another removed, saved with a new code: the stand-in's list is the new one. */
    @Test
    fun aBeneficiaryIsEditedOrRemovedAndSavedWithANewCode() {
        maria.beneficiarios.clear()
        val heard = Heard()
        saveWithCode(heard, arrayListOf(beneficiary("Ana", 60), beneficiary("Luis", 40)))
        beneficiaries(heard)
        val list = ArrayList(heard.list!!)

        list.removeAt(1)
        list[0] = list[0].copy(percentage = 100, address = list[0].address.copy(extNumber = "12"))
        saveWithCode(heard, list)
        assertEquals(listOf("saved"), heard.said)
        assertEquals(listOf("Ana Lopez Garcia 100 04100"), beneficiaries(heard))
        assertEquals("12", heard.list!![0].address.extNumber)
        assertEquals(null, maria.codigoBeneficiarios)
    }

    /**
     * Beneficiaries: the percentage typed for a new one may not take the total over 100 (the personal data screen's
     * check). The beneficiary screens themselves cannot be opened here (README: their requests are built on the
     * certificate client, whose TLS names are hidden strings), so the check is run as the screen runs it.
     */
    @Test
    fun aBeneficiaryPercentageOverTheHundredIsCaught() {
        val shown = mutableListOf<String>()
        var cleared = 0
        val screen = object : BeneficiaryPersonalDataContract.View {
            override fun showEditTextError(idView: Int) {}
            override fun showSimpleDialog(title: String, message: String, btnAccept: String, btnNegative: String) {
                shown += message
            }
            override fun clearBeneficiaryBirthday() {}
            override fun clearBeneficiaryPercent() { cleared++ }
        }
        fun beneficiary(name: String, percent: Int) = Beneficiary(
            PersonalData(name, "Lopez", "Garcia", "01/01/1980", "1", "", "5511112222", "", ""),
            Address("Orizaba", "10", "", "06700", "Roma Norte", "Ciudad de Mexico", "Cuauhtemoc"), percent)
        val saved = arrayListOf(beneficiary("Ana", 60), beneficiary("Luis", 30))
        val check = BeneficiaryPersonalDataPresenter(screen, app)

        check.validateMaximumPercentage(saved, 10)
        assertEquals(emptyList<String>(), shown)
        check.validateMaximumPercentage(saved, 20)
        assertEquals(listOf("El porcentaje de tus beneficiarios no puede ser mayor al 100 %"), shown)
        assertEquals(1, cleared)
    }

    /** The phone's contacts (ContactsContract), as the transfer reads them: phone rows, name and number. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.Data._ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE)).apply {
                addRow(arrayOf<Any>(1, "Ana Ruiz", "+52 55 1111 2222", 2))
                addRow(arrayOf<Any>(2, "Jose Hernandez", "+52 55 8765 4321", 2))
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    /** The device's picture store (MediaStore), as far as one saved picture needs it; its bytes go to a registered stream. */
    class PictureStore : ContentProvider() {
        val inserted = mutableListOf<Uri>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = SAVED.also { inserted.add(it) }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String = "image/jpeg"

        companion object {
            val SAVED: Uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        }
    }
}
