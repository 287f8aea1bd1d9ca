package com.dradatro.batokenmodule

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.app.Notification
import android.app.NotificationManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.PrefKey
import backend.AppRouter
import backend.BankBackend
import backend.RemoteConfigServer
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.babiometricauth.AuthContract
import com.dradatro.babiometricauth.AuthExpose
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.basecurityquestions.SQMainActivity
import com.dradatro.batokenmodule.ui.successView.SuccesViewFragment
import com.dradatro.batokenmodule.ui.tokenConfirm.TokenConfirmFragment
import com.dradatro.batokenmodule.ui.tokenView.TokenViewFragment
import com.dradatro.baupdatetokenmodule.ui.errorView.UTKAdvertisementFragment
import com.dradatro.bienestarazteca.R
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
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.bank.Bank
import stubs.bank.BankServiceStandIn
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityPartTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var bank: BankServiceStandIn
    private val opened = mutableListOf<Int>()
    private val recorder = BACUCommunication.communication { opened += it.idPermission }

    @Before
    fun setUp() {
        bank = BankBackend.start(app)
        BACUCommunication.listener = recorder
    }

    private fun user(phone: String): Bank.User = bank.bank().users.first { it.numeroTelefono == phone }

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

    private fun startedActivity(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Opens the router id with the data the app's caller hands, as the splash's router does, and builds the screen it
     * started; that screen's own requests to open modules are then recorded.
     */
    private inline fun <reified A : FragmentActivity> routed(id: Int, data: Any?): A {
        val intent = AppRouter.open(app, id, data)!!
        assertEquals(A::class.java.name, intent.component?.className)
        BACUCommunication.listener = recorder
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun type(root: View, key: String) {
        listOf(R.id.et_num_1, R.id.et_num_2, R.id.et_num_3, R.id.et_num_4, R.id.et_num_5, R.id.et_num_6)
            .forEachIndexed { i, id -> root.findViewById<EditText>(id).setText(key.substring(i, i + 1)) }
    }

    private fun step(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.lienzo)

    private fun shown(activity: FragmentActivity): View = step(activity)!!.requireView()

    /** Ana has no token: the key screens start from there. */
    private fun anaWithoutKey(): Bank.User = user("5500011122").apply {
        token = null
        tokenEstatus = null
    }

    /**
     * Signs in, then gives the app's client the callback executor Retrofit uses on Android (the main thread); on the
     * JVM it picks no executor and the screens would hear their answers on OkHttp's thread.
     */
    private fun signIn(user: String, password: String) {
        BankBackend.signIn(app, user, password)
        Singleton.instance.retrofit = Singleton.instance.retrofit!!.newBuilder()
            .callbackExecutor(ContextCompat.getMainExecutor(app)).build()
    }

    /** Router id 24 with the key type the login hands (0: no key yet). */
    private fun startTokenScreens(type: Int): FragmentActivity =
        routed<TokenActivity>(24, type).also { RemoteConfigServer.idle() }

    @Test
    fun routerId24CreatesTheKeyThatTheBankThenHolds() {
        val ana = anaWithoutKey()
        signIn("ANAMS", "Tutor2024")
        val activity = startTokenScreens(0)

        type(shown(activity), "482915")
        waitUntil("the confirm step") { step(activity) is TokenConfirmFragment }
        type(shown(activity), "482915")
        waitUntil("the success step") { step(activity) is SuccesViewFragment }

        assertEquals("482915", ana.token)
        assertEquals("ACTIVO", ana.tokenEstatus)
        val date = SimpleDateFormat("dd/M/yyyy", Locale.ROOT).format(Date())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertTrue(posted.extras.getString(Notification.EXTRA_TEXT)!!.startsWith("Registraste tu token el $date"))
        shown(activity).findViewById<View>(R.id.btnCerrarFelici).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(listOf(1), opened)
    }

    @Test
    fun aKeyWithThreeRepeatedDigitsIsNotSent() {
        val ana = anaWithoutKey()
        signIn("ANAMS", "Tutor2024")
        val activity = startTokenScreens(0)

        type(shown(activity), "447779")
        Thread.sleep(500)
        idle()

        assertTrue(step(activity) is TokenViewFragment)
        assertEquals(View.GONE, shown(activity).findViewById<View>(R.id.lbl_infoError).visibility)
        assertNull(ana.token)
    }

    @Test
    fun closingTheKeyScreenEndsTheSession() {
        anaWithoutKey()
        signIn("ANAMS", "Tutor2024")
        val activity = startTokenScreens(0)

        shown(activity).findViewById<View>(R.id.iv_close).performClick()
        waitUntil("the login route") { opened.isNotEmpty() }

        assertEquals(listOf(0), opened)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun routerId17TakesTheAlternatePhoneAndTwoAnswers() {
        signIn("MARIALOPEZ", "Clave1234")
        // The login hands whether the user may register the questions.
        val activity = routed<SQMainActivity>(17, true)
        idle()
        shown(activity).findViewById<View>(R.id.btnContunuarInfoUno).performClick()
        idle()

        val number = shown(activity).findViewById<EditText>(R.id.Numero)
        val next = shown(activity).findViewById<View>(R.id.btnContunuarFolio)
        number.setText("551234567")
        assertFalse(next.isEnabled)
        number.setText("5599887766")
        assertTrue(next.isEnabled)
        next.performClick()
        idle()

        val questions = shown(activity)
        assertEquals("5599887766", questions.findViewById<TextView>(R.id.tv_number_display).text.toString())
        val save = questions.findViewById<View>(R.id.btnContinue)
        questions.findViewById<EditText>(R.id.NacioMama).setText("Oaxaca")
        assertFalse(save.isEnabled)
        questions.findViewById<EditText>(R.id.mascota).setText("Firulais")
        assertTrue(save.isEnabled)
        assertEquals(View.GONE, questions.findViewById<View>(R.id.mejorAmigo).visibility)
        assertEquals(View.VISIBLE, questions.findViewById<View>(R.id.mascota).visibility)
    }

    @Test
    fun aClearedAlternatePhoneCannotBeSent() {
        signIn("MARIALOPEZ", "Clave1234")
        val activity = routed<SQMainActivity>(17, true)
        idle()
        shown(activity).findViewById<View>(R.id.btnContunuarInfoUno).performClick()
        idle()

        val number = shown(activity).findViewById<EditText>(R.id.Numero)
        val next = shown(activity).findViewById<View>(R.id.btnContunuarFolio)
        number.setText("5599887766")
        assertTrue(next.isEnabled)
        number.setText("")
        assertFalse(next.isEnabled)
    }

    @Test
    fun theBiometricPromptsSuccessEnablesBiometrics() {
        AuthExpose.initContract(app)
        val controller = Robolectric.buildActivity(AuthContract::class.java, startedActivity()).setup()
        idle()
        controller.get().findViewById<View>(R.id.btnAceptBiometricContracts).performClick()
        idle()

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()

        assertEquals("1", BACUAppInit.getBACUSecurity().getData(PrefKey.AUTHB.name, BACUTypeObjectEncrypted.STRING_OBJECT))
        assertEquals("1", BACUAppInit.getBACUSecurity().getData(PrefKey.ENABLE_BIOMETRICS.name, BACUTypeObjectEncrypted.STRING_OBJECT))
        assertTrue(controller.get().isFinishing)
    }

    /**
     * The key-update notices are hosted by the key screens' activity: the update activity itself stops at its secure
     * client here (README), and both hand the notice to the same BACUBaseActivity.changeFragment.
     */
    @Test
    fun aKeyUpdateNoticeGoneBackToKeepsItsOwnMessage() {
        val screens = startTokenScreens(0) as BACUBaseActivity
        screens.changeFragment(UTKAdvertisementFragment.newInstance("Clave incorrecta", "claveDeSeg"), R.id.lienzo, UTKAdvertisementFragment.TAG)
        idle()
        screens.changeFragment(UTKAdvertisementFragment.newInstance("No fue posible actualizar", "updateToken"), R.id.lienzo, UTKAdvertisementFragment.TAG)
        idle()
        screens.supportFragmentManager.popBackStack()
        idle()

        assertEquals("Clave incorrecta", shown(screens).findViewById<TextView>(R.id.txtDescriptionOne).text.toString())
    }
}
