package com.dradatro.baregistermodule

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.AppRouter
import backend.BankBackend
import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.baregistermodule.application.commons.enummessage.BARMessage
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.data.model.curp.BARDataUserCurp
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.data.remote.BARServicesRemoteDataSource
import com.dradatro.baregistermodule.domain.request.BARRequestCdPostal
import com.dradatro.baregistermodule.domain.request.BARRequestDataValid
import com.dradatro.baregistermodule.domain.request.BARRequestRegisterIntent
import com.dradatro.baregistermodule.domain.request.BARRequestSendCodeConfirm
import com.dradatro.baregistermodule.domain.response.BARResponseDirectionCodePostal
import com.dradatro.baregistermodule.domain.response.BARResponseRegisterIntent
import com.dradatro.baregistermodule.domain.response.BARResponseSendCodeConfirm
import com.dradatro.baregistermodule.ui.UserRegisterActivity
import com.dradatro.baregistermodule.ui.createPassword.URCreatePasswordIndicationsFragment
import com.dradatro.baregistermodule.ui.errorDialog.ErrorDialogFragment
import com.dradatro.baregistermodule.ui.insertCurp.URInsertCurpPresenter
import com.dradatro.baregistermodule.ui.photoIdentifySecutity.tutorial.URTakePhotoOnBoardingFragment
import com.dradatro.bazoomfacetec.application.BAZInitSDK
import com.dradatro.bazoomfacetec.dagger.modules.BAZRepositoryModule
import com.dradatro.bazoomfacetec.ui.BAZoomActivity
import com.dradatro.bazoomfacetec.ui.BAZoomModule
import com.dradatro.bienestarazteca.R
import com.google.gson.Gson
import com.jalvolia.zoom.sdk.AutoSizeTextView
import com.jalvolia.zoom.sdk.ZoomSessionActivity
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import protection.strings.StringDecoder
import stubs.bank.RegisterServices

/**
 * The registration's services, as its remote data source (BARServicesRemoteDataSource) posts them and reads their
 * answers, against the bank stand-in. The screens build their own client through BACUAuthClientRetrofit.getRetrofit,
 * which cannot be built here (hidden TLS names, README); the data source is handed the app's plain client, as the
 * face-scan test hands the face-scan screen's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterJobsTest {

    private lateinit var app: Application
    private lateinit var service: BARServicesRemoteDataSource

    /** What a callback received: the value on success, the exception on error. */
    private class Outcome<T> : BACUBaseCallback<T> {
        var value: T? = null
        var error: BACException? = null
        var done = false
        override fun onSuccess(response: T) { value = response; done = true }
        override fun onError(error: BACException) { this.error = error; done = true }
        override fun onCancel() { done = true }
    }

    private fun <T> await(outcome: Outcome<T>): Outcome<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (!outcome.done && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("no answer from the bank", outcome.done)
        return outcome
    }

    private fun curpRequest(curp: String) = BARRequestDataValid("", "1", "1", "2", "127.0.0.1", curp)

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        BankBackend.start(app)
        service = BARServicesRemoteDataSource(Singleton.instance.retrofit!!, Gson(), app)
    }

    /** The face scan's feedback text, let wrap, is fitted over as many lines as it needs, not over one. */
    @Test
    fun feedbackTextLetWrapIsFittedOverItsLines() {
        val text = AutoSizeTextView(app, null)
        text.setSingleLine(false)
        assertEquals(Int.MAX_VALUE, text.maxLines)
    }

    @Test
    fun aCurpOfTheGrantsRegisterGivesThePersonAndItsPostalCodeGivesTheNeighbourhoods() {
        val curp = await(Outcome<BARDataUserCurp>().also {
            service.validDataCurp(curpRequest("ROPL050812HDFDRSA3"), it)
        })
        val person = curp.value!!
        assertEquals("Luis", person.nombre)
        assertEquals("Rodriguez", person.apPaterno)
        assertEquals("F-778812", person.folio)
        // The step keeps the bank's answer for the last step's request.
        val kept = BACUSecurity(app).getData(BARParameterSend.PARAM_DATA_VALID.valueStr,
            BACUTypeObjectEncrypted.STRING_OBJECT) as String
        assertTrue(kept.contains("ROPL050812HDFDRSA3"))

        val address = await(Outcome<BARResponseDirectionCodePostal>().also {
            service.getColonies(BARRequestCdPostal(person.codigoPostal, "1"), it)
        }).value!!
        assertEquals("COYOACAN", address.municipio)
        assertEquals(listOf("DEL CARMEN", "SANTA CATARINA", "VILLA COYOACAN"), address.colonias.map { it.descripcion })

        val unknown = await(Outcome<BARResponseDirectionCodePostal>().also {
            service.getColonies(BARRequestCdPostal("99999", "1"), it)
        })
        assertNull(unknown.value)
        assertEquals("El código postal no existe", unknown.error!!.code.message)
    }

    /**
     * The bank's birth date (dd/MM/yyyy) decides which privacy notice the personal-data step offers (isOlder): of
     * age from the 18th birthday on (leap days counted), not 18 × 365 days after birth.
     */
    @Test
    fun aPersonTurning18InTwoDaysIsNotYetOfAge() {
        fun bornDaysAfter18YearsAgo(days: Int) = BARDataUserCurp().apply {
            fechaNacimiento = SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().apply {
                add(Calendar.YEAR, -18)
                add(Calendar.DAY_OF_MONTH, days)
            }.time)
        }
        assertFalse(bornDaysAfter18YearsAgo(2).isOlder())
        assertTrue(bornDaysAfter18YearsAgo(0).isOlder())
    }

    @Test
    fun aCurpTheBankAlreadyHoldsIsRefusedWithTheCodesMessage() {
        val held = await(Outcome<BARDataUserCurp>().also {
            service.validDataCurp(curpRequest("LOGM040315MDFPRRA1"), it)
        })
        assertNull(held.value)
        assertEquals(204, held.error!!.code.code)
        assertEquals(BARMessage.ERR0008.message, held.error!!.code.message)

        // A CURP outside the grants register: ERR0009, which the code turns into its 301 message.
        val unknown = await(Outcome<BARDataUserCurp>().also {
            service.validDataCurp(curpRequest("XEXX010101HNEXXXA4"), it)
        })
        assertEquals(301, unknown.error!!.code.code)
        assertEquals(BARMessage.ERR0009.message, unknown.error!!.code.message)
    }

    @Test
    fun theRegisterIntentIsTakenAndTheSmsCodeIsSentOnlyToANewPhone() {
        val intent = await(Outcome<BARResponseRegisterIntent>().also {
            service.registerIntent(BARRequestRegisterIntent("Rodriguez", "Perez", "Luis", "ROPL050812HDFDRSA3",
                "12/08/2005", "", "5544332211", 1, 2, "127.0.0.1", "C0024680"), it)
        })
        assertNull(intent.error)

        val sent = await(Outcome<BARResponseSendCodeConfirm>().also {
            service.sendCodeConfirm(BARRequestSendCodeConfirm("5544332211", "1", "2", "LUIS", "", "RODRIGUEZ",
                "PEREZ", "luis@example.com", 0), it)
        })
        assertEquals("Operación exitosa", sent.value!!.message)
        assertTrue(RegisterServices.smsCode("5544332211")!!.matches(Regex("\\d{6}")))

        // A phone that already has an account gets no code.
        val taken = await(Outcome<BARResponseSendCodeConfirm>().also {
            service.sendCodeConfirm(BARRequestSendCodeConfirm("5512345678", "1", "2", "MARIA", "", "LOPEZ",
                "GARCIA", "maria@example.com", 0), it)
        })
        assertEquals("El número de celular ya está registrado", taken.error!!.code.message)
        assertNull(RegisterServices.smsCode("5512345678"))
    }

    /**
     * Router id 2 opens the registration on its CURP step; that step's presenter builds its client through
     * BACUAuthClientRetrofit.getRetrofit, whose TLS protocol is a hidden string, so the screen stops there (README).
     */
    @Test
    fun theRegistrationFromRouterId2StopsWhereTheCurpStepBuildsItsClient() {
        val started = AppRouter.open(app, 2)!!
        assertEquals(UserRegisterActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(UserRegisterActivity::class.java, started).create()
        assertNotNull(controller.get().findViewById(R.id.lienzo))
        val failure = assertThrows(RuntimeException::class.java) {
            controller.start()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The CURP step's presenter, building its client: the hidden TLS protocol name is no protocol.
        assertTrue(failure.stackTrace.any { it.className == URInsertCurpPresenter::class.java.name })
        var cause: Throwable = failure
        while (cause.cause != null) cause = cause.cause!!
        assertTrue(cause is NoSuchAlgorithmException)
        assertTrue(cause.message!!.contains(StringDecoder.decode("39562")))
    }

    /** The register's error step, as a step puts it in the canvas with the bank's message and no title. */
    @Test
    fun theErrorStepShowsTheMessageUnderItsTitle() {
        val registration = Robolectric.buildActivity(UserRegisterActivity::class.java, AppRouter.open(app, 2)).create()
        val host = registration.get()
        host.supportFragmentManager.executePendingTransactions()
        val error = ErrorDialogFragment.newInstance("", "La CURP no es válida")
        host.supportFragmentManager.beginTransaction().replace(R.id.lienzo, error).commitNow()
        registration.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("La CURP no es válida", error.requireView().findViewById<TextView>(R.id.lblErrorSubtitle).text.toString())
        assertEquals("", error.requireView().findViewById<TextView>(R.id.lblErrorTitle).text.toString())
    }

    /**
     * The on-boarding step opens the face-scan screen (request 14). The screen asks for the SDK licence (DEX1103),
     * which the bank refuses: it launches the SDK's session screen without a licence, whose session does not run
     * (stand-in), and closes with the code's result for a failed scan, 15. Its own component builds its client through
     * getRetrofit, which fails here (hidden strings): the screen is given the presenter its module builds, over the
     * app's plain client, through its public property, and started from initView, as its onCreate does. The step
     * counts a failed scan: the first shows "Imagen no capturada" and stays, the second moves on to the password.
     * The registration cannot reach the step through its CURP step (above): the step is put in its canvas as the
     * photo-indications step puts it.
     */
    @Test
    fun theFaceScanEndsAtTheRefusedLicenceWithResult15AndTheRegistrationMovesOnAfterTwo() {
        val registration = Robolectric.buildActivity(UserRegisterActivity::class.java, AppRouter.open(app, 2)).create()
        val host = registration.get()
        // The CURP step is added, and replaced before its view (which builds its presenter's client) is made.
        host.supportFragmentManager.executePendingTransactions()
        val step = URTakePhotoOnBoardingFragment.newInstance(Gson().toJson(BARDataUser().apply { name = "ANA" }))
        host.supportFragmentManager.beginTransaction().replace(R.id.lienzo, step).commitNow()
        registration.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        step.mBinding.titleLabel.performClick()
        val zoom = shadowOf(host).nextStartedActivityForResult
        assertEquals(BAZoomActivity::class.java.name, zoom.intent.component!!.className)
        while (shadowOf(host).nextStartedActivityForResult != null) Unit // the router's start of the registration

        BAZInitSDK().init(app, app.applicationContext)
        val controller = Robolectric.buildActivity(BAZoomActivity::class.java, zoom.intent)
        val screen = controller.get()
        val data = BAZRepositoryModule().providesRemoteDataSource(Singleton.instance.retrofit!!, BAZInitSDK.barApp.gson)
        screen.presenter = BAZoomModule(screen).providePresenter(data)

        screen.initView()
        val deadline = System.currentTimeMillis() + 10_000
        var session = shadowOf(screen).nextStartedActivityForResult
        while (session == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            session = shadowOf(screen).nextStartedActivityForResult
        }
        assertEquals(ZoomSessionActivity::class.java.name, session!!.intent.component!!.className)
        assertEquals(1002, session.requestCode)
        assertEquals("", session.intent.getStringExtra("zoom.serverSessionToken"))
        assertSame(screen.presenter, ZoomSessionActivity.faceMapProcessor)

        val scan = Robolectric.buildActivity(ZoomSessionActivity::class.java, session.intent).create().get()
        shadowOf(screen).receiveResult(session.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        assertEquals(15, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        assertNull(screen.sessionResult)

        shadowOf(host).receiveResult(zoom.intent, 15, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Imagen no capturada", ShadowToast.getTextOfLatestToast())
        assertSame(step, host.supportFragmentManager.findFragmentById(R.id.lienzo))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        step.mBinding.titleLabel.performClick()
        val again = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(again.intent, 15, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        val password = host.supportFragmentManager.findFragmentById(R.id.lienzo) as URCreatePasswordIndicationsFragment
        assertEquals("¡Ya casi terminamos, Ana!", password.mBinding.lblPersonalDataTitle.text.toString())
    }
}
