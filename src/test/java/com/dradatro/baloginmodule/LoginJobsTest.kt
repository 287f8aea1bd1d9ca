package com.dradatro.baloginmodule

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.config.PrefKey
import backend.AppRouter
import backend.BankBackend
import backend.RemoteConfigServer
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacreatepassword.CreatePasswordUXactivity
import com.dradatro.bacreatepassword.ui.createPassword.RPFCreatePasswordFragment
import com.dradatro.bienestarazteca.R
import com.google.firebase.firestore.FirebaseFirestore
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginJobsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BankBackend.start(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun stored(key: PrefKey): Any =
        BACUAppInit.getBACUSecurity().getData(key.name, BACUTypeObjectEncrypted.STRING_OBJECT)

    private fun shown(activity: FragmentActivity): View =
        activity.supportFragmentManager.findFragmentById(R.id.lienzo)!!.requireView()

    /** The password screen as the router starts it for the id. */
    private fun startPassword(id: Int, data: Any? = null): CreatePasswordUXactivity {
        val intent = AppRouter.open(app, id, data)!!
        assertEquals(CreatePasswordUXactivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CreatePasswordUXactivity::class.java, intent).setup().get()
    }

    @Test
    fun signingInStoresTheProfileAndTheSessionCodeTheBankIssued() {
        val profile = BankBackend.signIn(app, "marialopez", "Clave1234")

        val user = BankBackend.start(app).bank().userByLogin("MARIALOPEZ")
        assertEquals(user.codigoSesion, stored(PrefKey.CODE_SESSION))
        assertEquals(profile.codigoSesion, user.codigoSesion)
        assertEquals("Maria", stored(PrefKey.FIRST_NAME_USER))
        assertEquals("127180001234567891", stored(PrefKey.ACCOUNT_CLABE))
        assertEquals("2500.00", stored(PrefKey.MONEY_USER))
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheBanksMessage() {
        val user = BankBackend.start(app).bank().userByLogin("JOSEHR")
        val session = user.codigoSesion
        try {
            BankBackend.signIn(app, "JOSEHR", "Clave1234")
            fail("signed in with another user's password")
        } catch (refused: IllegalStateException) {
            assertEquals("Usuario o contraseña incorrectos, verifica tus datos", refused.message)
        }
        assertEquals(session, user.codigoSesion)
    }

    /** Offline, with users on record for this device, the sign-in goes on to the bank's answer instead of waiting. */
    @Test
    fun withoutTheDevicesUserLimitTheSignInGoesOnToTheBank() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        FirebaseFirestore.getInstance().collection("Device").document("a1b2c3d4e5f60718")
            .set(mapOf("users" to listOf("OTRO")))
        RemoteConfigServer.unreachable()

        assertEquals("Maria", BankBackend.signIn(app, "MARIALOPEZ", "Clave1234").nombre)
    }

    @Test
    fun routerId7AsksForTheUserAndABirthDateBeforeItGoesOn() {
        val activity = startPassword(7)
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.lienzo) is RPFCreatePasswordFragment)

        val form = shown(activity)
        val next = form.findViewById<View>(R.id.btnContinuar)
        form.findViewById<EditText>(R.id.text_write_user).setText("ma")
        assertFalse(next.isEnabled)
        form.findViewById<EditText>(R.id.text_write_user).setText("marialopez")
        assertFalse(next.isEnabled)
        form.findViewById<View>(R.id.set_Date).performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2004, 2, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("15/03/2004", form.findViewById<TextView>(R.id.set_Date).text.toString())
        assertEquals("MARIALOPEZ", form.findViewById<EditText>(R.id.text_write_user).text.toString())
        assertTrue(next.isEnabled)
    }

    @Test
    fun routerId31AsksTheNewDeviceForTheCodeSentToTheMaskedPhoneAndMail() {
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        val activity = startPassword(31)
        RemoteConfigServer.idle()
        val screen = shown(activity)
        val text = screen.findViewById<TextView>(R.id.infoNumCodeMovil).text.toString()
        assertTrue(text, text.startsWith("Detectamos un nuevo dispositivo"))
        assertFalse(text, text.contains("5512345678"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.iv_close).visibility)
    }

    @Test
    fun routerId32AsksForTheCodeToConfirmTheWithdrawalAndCanBeClosed() {
        BankBackend.signIn(app, "JOSEHR", "Segura5678")
        val caller = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        val launcher = caller.activityResultRegistry.register("withdrawal", ActivityResultContracts.StartActivityForResult()) {
            results += it.resultCode
        }
        val activity = startPassword(32, launcher)
        idle()
        val screen = shown(activity)
        val text = screen.findViewById<TextView>(R.id.infoNumCodeMovil).text.toString()
        assertTrue(text, text.startsWith("Por favor valida tu identidad"))
        assertFalse(text, text.contains("5587654321"))

        screen.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(activity.isFinishing)
        shadowOf(caller).receiveResult(activity.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(listOf(Activity.RESULT_CANCELED), results)
    }
}
