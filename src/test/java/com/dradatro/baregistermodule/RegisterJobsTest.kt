package com.dradatro.baregistermodule

import android.app.Application
import android.os.Looper
import backend.BankBackend
import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.baregistermodule.application.commons.enummessage.BARMessage
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.data.model.curp.BARDataUserCurp
import com.dradatro.baregistermodule.data.remote.BARServicesRemoteDataSource
import com.dradatro.baregistermodule.domain.request.BARRequestCdPostal
import com.dradatro.baregistermodule.domain.request.BARRequestDataValid
import com.dradatro.baregistermodule.domain.request.BARRequestRegisterIntent
import com.dradatro.baregistermodule.domain.request.BARRequestSendCodeConfirm
import com.dradatro.baregistermodule.domain.response.BARResponseDirectionCodePostal
import com.dradatro.baregistermodule.domain.response.BARResponseRegisterIntent
import com.dradatro.baregistermodule.domain.response.BARResponseSendCodeConfirm
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bank.RegisterServices

/**
 * The registration's services, as its remote data source (BARServicesRemoteDataSource) posts them and reads their
 * answers, against the bank stand-in. The screens build their own client through BACUAuthClientRetrofit.getRetrofit,
 * which cannot be built here (hidden TLS names, README); the data source is handed the app's plain client, as the
 * face-scan licence test hands its own.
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
}
