package com.dradatro.baupdatedatausermodule

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.PrefKey
import app.contract.password.PasswordRequestFragment
import app.newaccount.ui.NewAccountDoneFragment
import backend.AppRouter
import backend.BankBackend
import com.dradatro.ContractActivity
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.batutordata.application.BATDInitSDK
import com.dradatro.batutordata.data.domain.response.BATDResponseDirectionCodePostal
import com.dradatro.batutordata.data.domain.response.BATDStatesResponse
import com.dradatro.batutordata.data.model.BATDTutorData
import com.dradatro.batutordata.data.repository.BATDRepositoryAddressData
import com.dradatro.batutordata.data.repository.BATDRepositoryGeneralData
import com.dradatro.batutordata.data.repository.BATDRepositoryRegisterTutor
import com.dradatro.batutordata.presenter.BATDAddressDataPresenter
import com.dradatro.batutordata.presenter.BATDGeneralDataPresenter
import com.dradatro.batutordata.presenter.BATDRegisterTutorPresenter
import com.dradatro.batutordata.ui.activity.BATDRegisterTutorActivity
import com.dradatro.batutordata.ui.fragment.success.BATDSuccessFragment
import com.dradatro.baupdatedatausermodule.commons.Singleton
import com.dradatro.baupdatedatausermodule.data.model.BAUTelephoneNumberModel
import com.dradatro.baupdatedatausermodule.data.response.BAUValidatePersonalDataResponse
import com.dradatro.baupdatedatausermodule.data.response.SecurityQuestions
import com.dradatro.baupdatedatausermodule.ui.BAUUpdateDataUserActivity
import com.dradatro.baupdatedatausermodule.ui.address.BAUAddressContract
import com.dradatro.baupdatedatausermodule.ui.address.BAUAddressPresenter
import com.dradatro.baupdatedatausermodule.ui.curp.BAUCurpFragment
import com.dradatro.baupdatedatausermodule.ui.curp.BAUValidCurpContract
import com.dradatro.baupdatedatausermodule.ui.curp.BAUValidCurpPresenter
import com.dradatro.baupdatedatausermodule.ui.otp.BAUOTPContract
import com.dradatro.baupdatedatausermodule.ui.otp.BAUOTPPresenter
import com.dradatro.baupdatedatausermodule.ui.personalData.BAUPersonalDataContract
import com.dradatro.baupdatedatausermodule.ui.personalData.BAUPersonalDataPresenter
import com.dradatro.baupdatedatausermodule.ui.questions.BAUQuestionsContract
import com.dradatro.baupdatedatausermodule.ui.questions.BAUQuestionsPresenter
import com.dradatro.baupdatedatausermodule.ui.success.SuccessFragment
import com.dradatro.baupdatedatausermodule.ui.telephone.BAUTelephoneNumberContract
import com.dradatro.baupdatedatausermodule.ui.update.BAUUpdateDataContract
import com.dradatro.baupdatedatausermodule.ui.update.BAUUpdateDataPresenter
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.ui.home.BAHomeActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.dradatro.contract.ui.ContractUpdateFragment
import com.dradatro.contract.ui.ImportantDocsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowAlertDialog
import retrofit2.Retrofit
import stubs.bank.Bank
import stubs.bank.BankServiceStandIn
import java.time.Duration

/**
 * The data part's jobs against the bank stand-in: the updated contract at login (router id 35), the guardian's data
 * (router id 20) and the update of phone or e-mail without signing in (router id 18). The two last screens build their
 * client with BACUAuthClientRetrofit.getRetrofit, which needs hidden strings: those jobs run through the modules' own
 * presenters and repositories with the app's plain client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataPartTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var standIn: BankServiceStandIn

    @Before
    fun setUp() {
        standIn = BankBackend.start(app)
        // What the Application does at start.
        BATDInitSDK().init(app, app)
    }

    private fun user(login: String): Bank.User = standIn.bank().userByLogin(login)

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

    /** The app's plain client with the callback executor Retrofit uses on Android (the main thread). */
    private fun plainClient(): Retrofit =
        BACUAuthClientRetrofit.getRetrofit2(app, BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_DEV))
            .newBuilder().callbackExecutor(ContextCompat.getMainExecutor(app)).build()

    private fun stored(key: PrefKey): String =
        BACUAppInit.getBACUSecurity().getData(key.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()

    /** Building the screen fails where its client is built: the TLS protocol name is a hidden string. */
    private fun assertScreenCannotStart(screen: Class<out Activity>, intent: Intent) {
        assertEquals(screen.name, intent.component!!.className)
        val failure = runCatching { Robolectric.buildActivity(screen, intent).setup() }.exceptionOrNull()
        var cause: Throwable? = failure
        while (cause != null && cause.message?.contains("39562") != true) cause = cause.cause
        assertNotNull("expected the hidden TLS protocol name to stop $screen, got $failure", cause)
    }

    private fun host(fragment: Fragment): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
            it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }

    // --- the updated contract (router id 35) ---

    /** Maria, signed in, with the civil data change the bank seeds for her waiting. */
    private fun mariaWithPendingChange(): Bank.User = user("MARIALOPEZ").apply {
        cambioDatos = Bank.seeded().userByLogin("MARIALOPEZ").cambioDatos
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
    }

    private fun step(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.lienzo)

    private fun shown(activity: FragmentActivity): View = step(activity)!!.requireView()

    private lateinit var contractIntent: Intent

    /** The router's id 35 with a caller's launcher, as the login hands it; the first screen with the change loaded. */
    private fun startContract(results: MutableList<Int>): Pair<ComponentActivity, ContractActivity> {
        val caller = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = caller.activityResultRegistry.register("contract", ActivityResultContracts.StartActivityForResult()) {
            results += it.resultCode
        }
        contractIntent = AppRouter.open(app, 35, launcher)!!
        assertEquals(ContractActivity::class.java.name, contractIntent.component!!.className)
        val activity = Robolectric.buildActivity(ContractActivity::class.java, contractIntent).setup().get()
        waitUntil("the change") { (step(activity) as? ImportantDocsFragment)?.let { runCatching { it.updateData }.isSuccess } == true }
        return caller to activity
    }

    private fun toPasswordStep(activity: ContractActivity) {
        shown(activity).findViewById<View>(R.id.btn_continue).performClick()
        idle()
        assertTrue(step(activity) is PasswordRequestFragment)
    }

    @Test
    fun routerId35ShowsTheChangeAndTheAcceptedContractBecomesTheUsersData() {
        val maria = mariaWithPendingChange()
        val results = mutableListOf<Int>()
        val (caller, activity) = startContract(results)

        // Agreeing opens the contract with the old and the new data.
        shown(activity).findViewById<CheckBox>(R.id.chkbx_account_request).performClick()
        idle()
        assertTrue(step(activity) is ContractUpdateFragment)
        val contract = shadowOf(shown(activity).findViewById<WebView>(R.id.wv_contract)).lastLoadData.data
        assertTrue(contract, contract.contains("Maria Elena Lopez Garcia") && contract.contains("Maria Elena Lopez Garza"))
        assertTrue(contract, contract.contains("CIUDAD DE MEXICO") && contract.contains("PUEBLA"))
        shown(activity).findViewById<View>(R.id.iv_contract_back).performClick()
        idle()

        toPasswordStep(activity)
        shown(activity).findViewById<EditText>(R.id.et_password).setText("Clave1234")
        // The button turns on 0.8 s after the right password; its listener ignores clicks in the first 2 s after boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val accept = shown(activity).findViewById<Button>(R.id.btn_continue)
        assertTrue(accept.isEnabled)
        accept.performClick()
        waitUntil("the last screen") { step(activity) is NewAccountDoneFragment }

        assertEquals("!Felicidades Maria Elena!", shown(activity).findViewById<TextView>(R.id.lblCongratulationsMsg).text.toString())
        assertNull(maria.cambioDatos)
        assertEquals("Garza", maria.apellidoMaterno)
        assertEquals("PUEBLA", maria.lugarNacimiento)
        assertEquals("Garza", stored(PrefKey.AP_MATERNO_USER))
        assertEquals("Elena", stored(PrefKey.SECOND_NAME_USER))
        assertEquals("PUEBLA", stored(PrefKey.PLACE_OF_BIRTH))
        shown(activity).findViewById<View>(R.id.btn_continue).performClick()
        assertTrue(activity.isFinishing)
        shadowOf(caller).receiveResult(contractIntent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(listOf(Activity.RESULT_OK), results)
    }

    @Test
    fun contractRefusesAWrongPasswordAndItsCloseEndsTheSession() {
        val maria = mariaWithPendingChange()
        val (_, activity) = startContract(mutableListOf())
        toPasswordStep(activity)

        shown(activity).findViewById<EditText>(R.id.et_password).setText("Clave9999")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Contraseña incorrecta", shown(activity).findViewById<TextInputLayout>(R.id.til_password).error.toString())
        assertFalse(shown(activity).findViewById<Button>(R.id.btn_continue).isEnabled)
        assertNotNull(maria.cambioDatos)

        // Back on the first screen, its close asks and closes the session (DEX0011), which ends the screen.
        activity.supportFragmentManager.popBackStack()
        idle()
        shown(activity).findViewById<View>(R.id.iv_close).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the session closed") { activity.isFinishing }
        assertNotNull(maria.cambioDatos)
    }

    // --- the guardian's data (router id 20) ---

    @Test
    fun routerId20StoresTheGuardianAndGoesHome() {
        val maria = user("MARIALOPEZ")
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        assertScreenCannotStart(BATDRegisterTutorActivity::class.java, AppRouter.open(app, 20)!!)

        val retrofit = plainClient()
        var states: List<BATDStatesResponse>? = null
        BATDGeneralDataPresenter().apply { repository = BATDRepositoryGeneralData(retrofit, Gson()) }
            .getStates { list, _ -> states = list }
        waitUntil("the states") { states != null }
        assertTrue(states!!.any { it.name == "PUEBLA" })
        var place: BATDResponseDirectionCodePostal? = null
        BATDAddressDataPresenter().apply { repository = BATDRepositoryAddressData(retrofit, Gson()) }
            .getColonies("04100") { found, _ -> place = found }
        waitUntil("the postal code") { place != null }

        val guardian = BATDTutorData(name = "Rosa", apFather = "Garcia", apMother = "Perez", birthday = "10/02/1975",
            gener = "F", entityBirth = "PUEBLA", phoneNumberTutor = "5544332211", email = "rosa.garcia@example.com",
            street = "Madero", noExt = "12", zipCode = "04100", colony = place!!.colonias[1].descripcion,
            municipy = place!!.municipio, state = place!!.estado)
        var saved: Boolean? = null
        BATDRegisterTutorPresenter().apply { repository = BATDRepositoryRegisterTutor(retrofit, Gson()) }
            .saveData(guardian) { ok, _ -> saved = ok }
        waitUntil("the guardian saved") { saved != null }
        assertTrue(saved!!)
        assertEquals("ROSA", maria.tutor.nombre)
        assertEquals("SANTA CATARINA", maria.tutor.colonia)
        assertEquals(1, maria.tieneTutor)

        val done = host(BATDSuccessFragment.newInstance(""))
        done.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(1, BACUAppInit.getBACUSecurity().getData(PrefKey.HAS_TUTOR_DATA.name, BACUTypeObjectEncrypted.INT_OBJECT))
        // The step hands the router id 1: home.
        assertEquals(BAHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(done.isFinishing)
    }

    // --- the update of phone or e-mail (router id 18) ---

    /** Records what the presenters hand the screens; the views' loader calls are left aside. */
    private class Screen {
        val seen = mutableListOf<String>()
        fun has(what: String) = seen.any { it.startsWith(what) }
    }

    @Test
    fun routerId18ChecksTheUserAndChangesThePhoneAndEmail() {
        val jose = user("JOSEHR")
        val phone = jose.numeroTelefono
        assertScreenCannotStart(BAUUpdateDataUserActivity::class.java, AppRouter.open(app, 18)!!)
        Singleton.instance.prefs = app.getSharedPreferences("BAUpdateDataUserModule", Context.MODE_PRIVATE)
        Singleton.instance.retrofit = plainClient()
        Singleton.instance.gson = Gson()
        val screen = Screen()
        fun waitFor(what: String) = waitUntil(what) { screen.has(what) || screen.has("error") }.also {
            assertFalse(screen.seen.toString(), screen.has("error"))
        }

        BAUValidCurpPresenter(object : BAUValidCurpContract.View {
            override fun showLottie(bool: Boolean, message: String?) {}
            override fun onSuccess() { screen.seen += "curp" }
            override fun onError(message: String) { screen.seen += "error $message" }
        }).ValidCurp(jose.curp)
        waitFor("curp")

        var profile: BAUValidatePersonalDataResponse? = null
        BAUPersonalDataPresenter(object : BAUPersonalDataContract.View {
            override fun onSuccess(response: BAUValidatePersonalDataResponse) { profile = response; screen.seen += "name" }
            override fun onError(message: String) { screen.seen += "error $message" }
            override fun showLottie(bool: Boolean, message: String?) {}
        }).validatePersonalData(jose.curp, "JOSE", "Hernandez", "ruiz ")
        waitFor("name")
        assertEquals("1", profile!!.tienePreguntas)
        val matricula = profile!!.matricula

        var questions: List<SecurityQuestions> = emptyList()
        val questionsPresenter = BAUQuestionsPresenter(object : BAUQuestionsContract.View {
            override fun onSuccessGetQuestions(response: List<SecurityQuestions>) { questions = response; screen.seen += "questions" }
            override fun onSuccessValidateQuestions() { screen.seen += "answers" }
            override fun onError(message: String) { screen.seen += "error $message" }
            override fun showLottie(bool: Boolean, message: String?) {}
        })
        questionsPresenter.getSecurityQuestions(matricula)
        waitFor("questions")
        questionsPresenter.validateSecurityQuestions("puebla", "Firulais", matricula,
            questions[0].idPregunta.toString(), questions[1].idPregunta.toString())
        waitFor("answers")

        BAUAddressPresenter(object : BAUAddressContract.View {
            override fun onError(message: String) { screen.seen += "error $message" }
            override fun onSuccess() { screen.seen += "address" }
            override fun showLottie(boolean: Boolean, message: String?) {}
        }).validateAddress(matricula, "44100", "Americana")
        waitFor("address")

        // The telephone step sends the SMS code to the phone typed; the user reads it there.
        BAUTelephoneNumberModel(object : BAUTelephoneNumberContract.Model.DataListener {
            override fun onSuccess() { screen.seen += "sms" }
            override fun onError(message: String) { screen.seen += "error $message" }
        }).validatePhoneNumber(matricula, "Ruiz", "Hernandez", "Jose", "", jose.correo, phone)
        waitFor("sms")
        BAUOTPPresenter(object : BAUOTPContract.View {
            override fun onSuccess() { screen.seen += "code" }
            override fun onSuccessResend() {}
            override fun onError(message: String) { screen.seen += "error $message" }
            override fun showLottie(bool: Boolean, message: String?) {}
        }).validateOTP(matricula, jose.codigoSms, phone)
        waitFor("code")

        BAUUpdateDataPresenter(object : BAUUpdateDataContract.View {
            override fun showLottie(toggle: Boolean, message: String?) {}
            override fun onSuccess() { screen.seen += "saved" }
            override fun onError(message: String) { screen.seen += "error $message" }
        }).saveDataUpdated(matricula, "5511223344", "jose.nuevo@example.com", jose.curp)
        waitFor("saved")
        assertEquals("5511223344", jose.numeroTelefono)
        assertEquals("jose.nuevo@example.com", jose.correo)

        val done = host(SuccessFragment.newInstance(true, true))
        assertEquals(app.getString(R.string.bau_updated_both), done.findViewById<TextView>(R.id.infoSMS).text.toString())
        done.findViewById<View>(R.id.btnCerrarFelici).performClick()
        assertTrue(done.isFinishing)
    }

    /** A CURP check the bank refuses for a reason the step does not name (none sent: ERR0001) still reaches the screen. */
    @Test
    fun routerId18ReportsAnyCurpRefusal() {
        Singleton.instance.retrofit = plainClient()
        Singleton.instance.gson = Gson()
        var said: String? = null
        BAUValidCurpPresenter(object : BAUValidCurpContract.View {
            override fun showLottie(bool: Boolean, message: String?) {}
            override fun onSuccess() { said = "curp" }
            override fun onError(message: String) { said = message }
        }).ValidCurp("")
        waitUntil("the refusal") { said != null }
        assertEquals("Por el momento no es posible realizar esta operación", said)
    }

    @Test
    fun curpStepKeepsContinueOffUntilBothCurpsMatch() {
        val activity = host(BAUCurpFragment())
        val one = activity.findViewById<EditText>(R.id.et_curp_one)
        val two = activity.findViewById<EditText>(R.id.et_curp_two)
        val next = activity.findViewById<Button>(R.id.btnContinuar)
        val mismatch = activity.findViewById<View>(R.id.tv_curp_mismatch)

        one.setText("HERJ031102HDFRZSA7")
        two.setText("LOGM040315MDFPRRA1")
        assertFalse(next.isEnabled)
        assertEquals(View.VISIBLE, mismatch.visibility)
        two.setText("herj031102hdfrzsa7")
        assertFalse(next.isEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.invalid_curp_two).visibility)
        two.setText("HERJ031102HDFRZSA7")
        assertTrue(next.isEnabled)
        assertEquals(View.GONE, mismatch.visibility)
    }
}
