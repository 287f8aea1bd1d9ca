package com.dradatro.bacommonutils.common

import android.app.Application
import android.os.Looper
import backend.BankBackend
import com.dradatro.data.domain.request.BAZRequestDEX1102
import com.dradatro.data.domain.request.BAZRequestDEX1103
import com.dradatro.data.domain.response.BAZResponseDEX1102
import com.dradatro.data.domain.response.BAZResponseDEX1103
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BACUServiceConsumeTest {

    @Before
    fun pointAtTheBank() {
        BankBackend.start(RuntimeEnvironment.getApplication())
    }

    @Test
    fun successCarriesTheParsedDatosSalida() = runBlocking {
        val states = BACUServiceConsume<BAZResponseDEX1102>().service(
            BACUServiceCode.GENERATETOKE_DEX1102, BACUFlowKeys.ZOOM, BAZRequestDEX1102("Android"),
            object : TypeToken<BAZResponseDEX1102>() {}.type
        ).toList()

        assertEquals(2, states.size)
        assertEquals(BACUDataState.Loading, states[0])
        val token = ((states[1] as BACUDataState.Success).data as BAZResponseDEX1102).token
        assertTrue(!token.isNullOrEmpty())
    }

    @Test
    fun aRefusedOperationGivesTheMappedMessage() = runBlocking {
        val states = BACUServiceConsume<BAZResponseDEX1103>().service(
            BACUServiceCode.GENERATELOICENSE_DEX1103, BACUFlowKeys.ZOOM, BAZRequestDEX1103("Android"),
            object : TypeToken<BAZResponseDEX1103>() {}.type
        ).toList()

        assertEquals(BACUDataState.Error(BankBackend.MAPPED_LICENCE_MESSAGE), states.last())
    }

    @Test
    fun anHttpErrorBodyGivesTheErrorBranchWithTheServerMessage() = runBlocking {
        // No service answers to APP: the backend replies 404 with its envelope, and no table entry maps it.
        val states = BACUServiceConsume<Any>().serviceStr(BACUServiceCode.APP, BACUFlowKeys.APP, BAZRequestDEX1102("Android")).toList()

        assertEquals(BACUDataState.Error("Servicio no disponible"), states.last())
    }

    @Test
    fun theCallbackFormReportsAnHttpErrorThroughBACException() {
        val done = CountDownLatch(1)
        var result: Pair<Boolean, String?>? = null
        BACUServiceConsume<Any>().service(BACUServiceCode.APP, BACUFlowKeys.APP, BAZRequestDEX1102("Android")) { error, message ->
            result = error to message
            done.countDown()
        }
        // Retrofit hands the answer to the main looper.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(true to "Not Found ", result)
    }
}
