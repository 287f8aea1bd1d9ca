package com.dradatro.barecoveryaccountmodule

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.Result2
import app.unblock.verification.AccountManagePresenter
import backend.AppRouter
import backend.BankBackend
import backend.RemoteConfigServer
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.barecoveryaccountmodule.ui.BARecoveryAccountActivity
import com.dradatro.barecoveryaccountmodule.ui.createPassword.RAFCreatePasswordFragment
import com.dradatro.barecoveryaccountmodule.ui.insertFolio.RAFInsertFolioFragment
import com.dradatro.barecoveryaccountmodule.ui.succesChangePwd.RAFSuccesChangePwdFragment
import com.dradatro.barurecoveryusermodule.BARURecoveryUserActivity
import com.dradatro.barurecoveryusermodule.ui.updateData.RUFUpdateDataFragment
import com.dradatro.bienestarazteca.R
import com.dradatro.unblockmodule.BAUnBlockActivity
import com.dradatro.unblockmodule.model.BAMModelCodeVerification
import com.dradatro.unblockmodule.presenters.contracts.BAMContractCodeVerification
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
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
 * The recovery part's jobs from their router ids (21, 11, 39) against the bank stand-in. Each flow's screens build their
 * client with BACUAuthClientRetrofit.getRetrofit, whose TLS protocol name is a hidden string ("39562"): the tests drive
 * the screens up to that request, and the unblock flow's backend steps go through its models with the app's plain client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoveryJobsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var bank: BankServiceStandIn

    @Before
    fun setUp() {
        bank = BankBackend.start(app)
    }

    private fun user(phone: String): Bank.User = bank.bank().users.first { it.numeroTelefono == phone }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check()) {
            if (System.currentTimeMillis() > end) fail("timed out: $what")
            Thread.sleep(20)
            idle()
        }
    }

    private fun step(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.lienzo)

    private fun shown(activity: FragmentActivity): View = step(activity)!!.requireView()

    private fun hiddenTlsName(failure: Throwable): Boolean =
        generateSequence(failure) { it.cause }.any { it.message?.contains("39562") == true }

    /** The intent of the screen the router started for the id, checked to be of the class. */
    private fun opened(id: Int, screen: Class<out Activity>): Intent =
        AppRouter.open(app, id)!!.also { assertEquals(screen.name, it.component!!.className) }

    @Test
    fun routerId21TakesTheFolioAndTheCurpWhoseCheckNeedsTheHiddenClient() {
        val activity = Robolectric.buildActivity(BARecoveryAccountActivity::class.java,
            opened(21, BARecoveryAccountActivity::class.java)).setup().get()
        shown(activity).findViewById<View>(R.id.btnContunuarInfoUno).performClick()
        idle()
        // The folio step turns BACUBaseActivity's back off: back leaves neither the step nor the screen.
        activity.onBackPressed()
        idle()
        assertTrue(step(activity) is RAFInsertFolioFragment)
        assertFalse(activity.isFinishing)

        val folio = shown(activity).findViewById<EditText>(R.id.Folio)
        val next = shown(activity).findViewById<View>(R.id.btnContunuarFolio)
        folio.setText("BA001234567")
        assertFalse(next.isEnabled)
        folio.setText("BA0012345678")
        assertTrue(next.isEnabled)
        next.performClick()
        idle()

        val curp = shown(activity)
        assertEquals("BA0012345678", curp.findViewById<TextView>(R.id.folio_display_card).text.toString())
        val send = curp.findViewById<View>(R.id.btnContunuarCurp)
        curp.findViewById<EditText>(R.id.Curp).setText("LOGM040315MDFPRRA1")
        curp.findViewById<EditText>(R.id.Curp2).setText("LOGM040315MDFPRRA2")
        assertEquals(View.VISIBLE, curp.findViewById<View>(R.id.tv_cur_error).visibility)
        assertFalse(send.isEnabled)
        curp.findViewById<EditText>(R.id.Curp2).setText("LOGM040315MDFPRRA1")
        assertEquals(View.GONE, curp.findViewById<View>(R.id.tv_cur_error).visibility)
        assertTrue(send.isEnabled)

        // BAZV10104 goes through MainModel's own client, which the hidden TLS protocol name keeps from being built.
        assertTrue(hiddenTlsName(assertThrows(RuntimeException::class.java) { send.performClick() }))
        assertNull(app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("nombre", null))
    }

    @Test
    fun theSuccessStepOpensWhenNoPhoneNumberIsStored() {
        val activity = Robolectric.buildActivity(BARecoveryAccountActivity::class.java,
            opened(21, BARecoveryAccountActivity::class.java)).setup().get()
        // The CURP step stores the holder as BAZV10104 gives it; a holder without a phone number leaves that key out.
        app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
            .putString("nombre", "maria").putString("apellidoPaterno", "lopez").commit()
        activity.changeFragment(RAFSuccesChangePwdFragment.newInstance(), R.id.lienzo, RAFSuccesChangePwdFragment.TAG)
        idle()

        assertEquals("Te enviamos tu usuario por SMS al número con terminación .",
            shown(activity).findViewById<TextView>(R.id.infoSMS).text.toString())
    }

    @Test
    fun thePasswordStepRefusesARunOfLettersThroughW() {
        val activity = Robolectric.buildActivity(BARecoveryAccountActivity::class.java,
            opened(21, BARecoveryAccountActivity::class.java)).setup().get()
        activity.changeFragment(RAFCreatePasswordFragment.newInstance(), R.id.lienzo, RAFCreatePasswordFragment.TAG)
        idle()
        val password = shown(activity).findViewById<EditText>(R.id.pwduno)
        val next = shown(activity).findViewById<View>(R.id.btnContinue)

        // v, x and y do not follow each other in the alphabet; u, v and w do.
        password.setText("Kvxy2468")
        assertTrue(next.isEnabled)
        password.setText("Kuvw2468")
        assertFalse(next.isEnabled)
    }

    @Test
    fun routerId11ChecksTheFormBeforeTheRequestThatNeedsTheHiddenClient() {
        val failures = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(failures) { failures += e } }
        try {
            val activity = Robolectric.buildActivity(BARURecoveryUserActivity::class.java,
                opened(11, BARURecoveryUserActivity::class.java)).setup().get()
            RemoteConfigServer.idle()
            val form = shown(activity)
            val next = form.findViewById<View>(R.id.continueButton)
            form.findViewById<EditText>(R.id.nameInput).setText("Jose")
            form.findViewById<EditText>(R.id.firstSurnameInput).setText("Hernandez")
            form.findViewById<EditText>(R.id.curpInput).setText("HERJ031102HDFRZSA")
            assertEquals(View.VISIBLE, form.findViewById<View>(R.id.curpError).visibility)
            assertFalse(next.isEnabled)
            form.findViewById<EditText>(R.id.curpInput).setText("HERJ031102HDFRZSA7")
            assertEquals(View.GONE, form.findViewById<View>(R.id.curpError).visibility)
            assertTrue(next.isEnabled)

            next.performClick()
            // DEX0073 is sent from RUFUpdateDataModel's own client on a background thread, where it fails to be built.
            waitUntil("the request's failure") { synchronized(failures) { failures.isNotEmpty() } }
            assertTrue(hiddenTlsName(failures.first()))
            val kept = app.getSharedPreferences("updateData", 0)
            assertEquals("Jose", kept.getString("nombre", null))
            assertEquals("HERJ031102HDFRZSA7", kept.getString("curp", null))
            assertTrue(step(activity) is RUFUpdateDataFragment)
            assertNull(user("5587654321").codigoSms)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun routerId39UnblocksTheAccountThroughItsCodeModelAndPresenter() {
        BankBackend.signIn(app, "JOSEHR", "Segura5678")
        // The movements part's block (BAZV10141) left the account blocked in this session.
        val jose = user("5587654321").apply { bloqueado = true }

        // The first step's presenter builds its client with the hidden TLS protocol name, so the screen does not open.
        assertTrue(hiddenTlsName(assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(BAUnBlockActivity::class.java, opened(39, BAUnBlockActivity::class.java)).setup()
        }))

        val heard = mutableListOf<String>()
        val listener = object : BAMContractCodeVerification.codeVerificationModel.BAdataListener {
            override fun nextView() { heard += "next" }
            override fun onSuccessPeticion() { heard += "answered" }
            override fun onErrorPeticion() { heard += "failed" }
            override fun onCancelPeticion() { heard += "cancelled" }
            override fun seeError(msg: String) { heard += "error: $msg" }
        }
        val client = BACUAuthClientRetrofit.getRetrofit2(app, BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_DEV))
            .newBuilder().callbackExecutor(ContextCompat.getMainExecutor(app)).build()
        val codes = BAMModelCodeVerification(listener, client, Gson())

        jose.codigoSms = null
        codes.getCodeVerification(4)
        waitUntil("the SMS code") { heard.isNotEmpty() }
        val code = jose.codigoSms!!
        assertEquals(4, code.length)

        heard.clear()
        codes.validateOTP(if (code == "0000") "1111" else "0000", 4)
        waitUntil("the refusal") { heard.any { it.startsWith("error") } }
        assertTrue(heard.contains("error: El código de verificación es incorrecto"))
        assertFalse(heard.contains("next"))

        heard.clear()
        codes.validateOTP(code, 4)
        waitUntil("the next step") { heard.contains("next") }

        val presenter = AccountManagePresenter()
        val states = mutableListOf<Result2<Any>>()
        presenter.unlockResult.observeForever { states += it }
        runBlocking { presenter.toUnlock() }
        waitUntil("the unblock") { states.any { it !is Result2.Idle } }
        assertTrue(states.last() is Result2.Success)
        assertFalse(jose.bloqueado)
        BankBackend.signIn(app, "JOSEHR", "Segura5678")
    }
}
