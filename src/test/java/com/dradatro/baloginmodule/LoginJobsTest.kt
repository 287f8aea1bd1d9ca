package com.dradatro.baloginmodule

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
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
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacreatepassword.CreatePasswordUXactivity
import com.dradatro.bacreatepassword.application.BACreatePasswordExpose
import com.dradatro.bacreatepassword.ui.createPassword.RPFCreatePasswordFragment
import com.dradatro.bienestarazteca.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginJobsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BankBackend.start(app)
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:100000000000:android:0000000000000000").setApiKey("test-key")
                .setProjectId("test-project").build())
        }
        // The module mappers, as the app's merged mapper collects them.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).apply {
            addMapper(com.dradatro.baloginmodule.DataBinderMapperImpl())
            addMapper(com.dradatro.bacreatepassword.DataBinderMapperImpl())
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun stored(key: PrefKey): Any =
        BACUAppInit.getBACUSecurity().getData(key.name, BACUTypeObjectEncrypted.STRING_OBJECT)

    private fun shown(activity: FragmentActivity): View =
        activity.supportFragmentManager.findFragmentById(R.id.lienzo)!!.requireView()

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
        try {
            BankBackend.signIn(app, "JOSEHR", "Clave1234")
            fail("signed in with another user's password")
        } catch (refused: IllegalStateException) {
            assertEquals("Usuario o contraseña incorrectos, verifica tus datos", refused.message)
        }
        assertNull(BankBackend.start(app).bank().userByLogin("JOSEHR").codigoSesion)
    }
}
