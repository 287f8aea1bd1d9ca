package com.dradatro.batokenmodule

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.FragmentActivity
import app.config.PrefKey
import backend.BankBackend
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.babiometricauth.AuthContract
import com.dradatro.babiometricauth.AuthExpose
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.basecurityquestions.SQMainActivity
import com.dradatro.basecurityquestions.application.SQExpose
import com.dradatro.batokenmodule.application.TokenExpose
import com.dradatro.bienestarazteca.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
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
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.bank.Bank
import stubs.bank.BankServiceStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityPartTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var bank: BankServiceStandIn
    private val opened = mutableListOf<Int>()

    @Before
    fun setUp() {
        bank = BankBackend.start(app)
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:100000000000:android:0000000000000000").setApiKey("test-key")
                .setProjectId("test-project").build())
        }
        // The module mappers, as the app's merged mapper collects them.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).apply {
            addMapper(com.dradatro.batokenmodule.DataBinderMapperImpl())
            addMapper(com.dradatro.baupdatetokenmodule.DataBinderMapperImpl())
            addMapper(com.dradatro.basecurityquestions.DataBinderMapperImpl())
            addMapper(com.dradatro.babiometricauth.DataBinderMapperImpl())
        }
        BACUCommunication.listener = BACUCommunication.communication { opened += it.idPermission }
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

    private fun type(root: View, key: String) {
        listOf(R.id.et_num_1, R.id.et_num_2, R.id.et_num_3, R.id.et_num_4, R.id.et_num_5, R.id.et_num_6)
            .forEachIndexed { i, id -> root.findViewById<EditText>(id).setText(key.substring(i, i + 1)) }
    }

    private fun shown(activity: FragmentActivity): View = activity.supportFragmentManager.findFragmentById(R.id.lienzo)!!.requireView()

    @Test
    fun routerId17TakesTheAlternatePhoneAndTwoAnswers() {
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        SQExpose.startSecurityQUX(app, true)
        val activity = Robolectric.buildActivity(SQMainActivity::class.java, startedActivity()).setup().get()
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
}
