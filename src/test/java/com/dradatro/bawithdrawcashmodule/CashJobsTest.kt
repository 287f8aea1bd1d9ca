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
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BankBackend
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.FeatureFlag
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bawithdrawcashmodule.ui.activities.BAWCRetrieveMoneyActivity
import com.dradatro.bawithdrawcashmodule.ui.expose.Expose
import com.dradatro.bawithdrawcashmodule.ui.fragments.BAWCFragmentRetrieveBarCode
import com.dradatro.bawithdrawcashmodule.ui.fragments.BAWCFragmentRetrieveMoney
import com.dradatro.bawithdrawcashmodule.ui.fragments.BAWCFragmentRetrieveQRCode
import com.dradatro.bawithdrawcashmodule.ui.fragments.BAWCMenuFragment
import com.dradatro.bienestarazteca.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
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
import stubs.bank.CashServices
import java.time.Duration

/** The cash part's jobs (issue 21), started as the router starts them, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashJobsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var standIn: BankServiceStandIn
    private lateinit var maria: Bank.User
    private val opened = mutableListOf<BACUCommunicationModel>()

    @Before
    fun setUp() {
        standIn = BankBackend.start(app)
        maria = standIn.bank().users.first { it.usuario == "MARIALOPEZ" }
        BankBackend.signIn(app, maria.usuario, maria.password)
        // What BACUAppInit.initSingleton sets before its pinned client (which needs hidden strings, see README).
        Singleton.instance.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The most a withdrawal may be: the splash stores it from Remote Config (MONTO_MAXIMO).
        BACUAppInit.getBACUSecurity().saveData(FeatureFlag.MONTO_MAXIMO.name, backend.RemoteConfigServer.values()["MONTO_MAXIMO"]!!)
        // The app's merged binder mapper is not built yet: the modules' mappers are joined as it joins them.
        ReflectionHelpers.getStaticField<MergedDataBinderMapper>(DataBindingUtil::class.java, "sMapper").apply {
            addMapper(com.dradatro.bacommonutils.DataBinderMapperImpl())
            addMapper(DataBinderMapperImpl())
            addMapper(com.dradatro.atmmodule.DataBinderMapperImpl())
            addMapper(com.dradatro.badigitalcardmodule.DataBinderMapperImpl())
        }
        // The router, as far as these screens hand ids to it.
        BACUCommunication.listener = object : BACUCommunication.communication {
            override fun openModule(model: BACUCommunicationModel?) {
                opened.add(model!!)
            }
        }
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

    /** The withdraw screen as router id 9 starts it (Expose.init), the location permission answered. */
    private fun startWithdraw(): BAWCRetrieveMoneyActivity {
        Expose.init(app)
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(BAWCRetrieveMoneyActivity::class.java, intent).setup().get()
        backend.RemoteConfigServer.idle()
        return screen
    }

    private fun FragmentActivity.shown() = supportFragmentManager.findFragmentById(R.id.containerParent)

    @Test
    fun storeCounterWithdrawalGivesAQrAndABarcodeThatTheCounterPaysOut() {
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

        // The branch's counter pays out the QR code, as its till tells the bank.
        assertTrue(CashServices.payOut(standIn.bank(), qr.folio))
        assertEquals("2350.00", maria.saldo)
        assertEquals("-150.00", maria.movimientos.last().monto)

        // Leaving with a pending barcode offers to keep it or to cancel it; cancelling releases it (DEX0028).
        screen.findViewById<View>(R.id.baz_toolbar_iv_back).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        runUntil { screen.isFinishing }
        assertTrue(maria.retirosPendientes.isEmpty())
    }
}
