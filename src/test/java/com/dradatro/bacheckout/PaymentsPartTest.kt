package com.dradatro.bacheckout

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.PrefKey
import backend.BankBackend
import com.dradatro.bacheckout.application.BACExpose
import com.dradatro.bacheckout.ui.emptyScholarship.ui.BACEmptyScholarshipFragment
import com.dradatro.bacheckout.ui.main.ui.BACCheckoutMainActivity
import com.dradatro.bacheckout.ui.paymentTicket.ui.BACPaymentTicketFragment
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.framework.networksignal.BACULocationManagerRe
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2
import com.dradatro.bienestarazteca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stubs.bank.Bank
import stubs.bank.BankServiceStandIn

/**
 * The payments part's jobs, started the way the router starts them, against the bank stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsPartTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var bank: BankServiceStandIn

    @Before
    fun setUp() {
        bank = BankBackend.start(app)
        // The module mappers, as the app's merged mapper collects them.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).apply {
            addMapper(com.dradatro.bacheckout.DataBinderMapperImpl())
            addMapper(com.dradatro.babuymodule.DataBinderMapperImpl())
            addMapper(com.dradatro.bagiftcardsmodule.DataBinderMapperImpl())
            addMapper(com.dradatro.bamobileservices.DataBinderMapperImpl())
        }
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

    private fun startCheckout(notification: String): BACCheckoutMainActivity {
        BACExpose.expose(app, notification)
        return Robolectric.buildActivity(BACCheckoutMainActivity::class.java, startedActivity()).setup().get()
    }

    @Test
    fun routerId4CollectsThePendingPaymentAndMarksItsNotification() {
        val maria = user("MARIALOPEZ")
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        // The home screen keeps the id of the notification that announced the payment.
        BACUAppInit.getBACUSecurity().saveData(PrefKey.ID_NOTIFICATION_SOCIAL_HELP.name, "N-1001")
        locatedAt(19.4326, -99.1332)

        val activity = startCheckout("N-1001")
        waitUntil("the amount to collect") { step(activity, R.id.main_container)?.view?.findViewById<View>(R.id.txt_money) != null }
        step(activity, R.id.main_container)!!.requireView().findViewById<View>(R.id.btn_continue).performClick()
        idle()
        step(activity, R.id.main_container)!!.requireView().findViewById<View>(R.id.btn_continue).performClick()
        idle()
        waitUntil("the password dialog") { dialog(activity)?.view?.findViewById<View>(R.id.etPassword) != null }
        typePassword(activity, "Clave1234")
        dialog(activity)!!.requireView().findViewById<View>(R.id.btnContinue).performClick()
        waitUntil("the ticket") { step(activity, R.id.main_container) is BACPaymentTicketFragment }

        val ticket = step(activity, R.id.main_container)!!.requireView()
        assertTrue(ticket.findViewById<TextViewMoneyV2>(R.id.tv_money).getMoney().contains("1,500"))
        assertEquals("4000.00", maria.saldo)
        assertTrue(maria.ordenPago.cobrada)
        assertEquals(listOf("N-1001"), maria.notificacionesLeidas)
        assertEquals("1500.00", maria.movimientos.last().monto)
    }

    @Test
    fun nothingPendingShowsTheEmptyScreenAndAWrongPasswordCollectsNothing() {
        BankBackend.signIn(app, "JOSEHR", "Segura5678")
        val empty = startCheckout("")
        waitUntil("the empty screen") { step(empty, R.id.main_container) is BACEmptyScholarshipFragment }

        val maria = user("MARIALOPEZ")
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        locatedAt(19.4326, -99.1332)
        val activity = startCheckout("")
        waitUntil("the amount to collect") { step(activity, R.id.main_container)?.view?.findViewById<View>(R.id.txt_money) != null }
        step(activity, R.id.main_container)!!.requireView().findViewById<View>(R.id.btn_continue).performClick()
        idle()
        step(activity, R.id.main_container)!!.requireView().findViewById<View>(R.id.btn_continue).performClick()
        idle()
        waitUntil("the password dialog") { dialog(activity)?.view?.findViewById<View>(R.id.etPassword) != null }
        typePassword(activity, "Clave9999")
        val passwordDialog = dialog(activity)!!.requireView()
        assertEquals("Contraseña incorrecta", passwordDialog.findViewById<TextInputLayout>(R.id.tilPassword).error)
        assertFalse(passwordDialog.findViewById<View>(R.id.btnContinue).isEnabled)
        passwordDialog.findViewById<View>(R.id.btnContinue).performClick()
        idle()

        assertEquals("2500.00", maria.saldo)
        assertFalse(maria.ordenPago.cobrada)
    }
}
