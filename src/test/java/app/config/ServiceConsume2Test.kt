package app.config

import android.app.Application
import org.robolectric.RuntimeEnvironment
import backend.BankBackend
import com.dradatro.data.domain.request.BAZRequestDEX1102
import com.dradatro.data.domain.request.BAZRequestDEX1103
import com.dradatro.data.domain.response.BAZResponseDEX1102
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceConsume2Test {

    @Before
    fun pointAtTheBank() {
        BankBackend.start(RuntimeEnvironment.getApplication())
    }

    @Test
    fun successCarriesTheParsedDatosSalida() = runBlocking {
        val states = ServiceConsume2<BAZResponseDEX1102>().service(
            "DEX1102", BAZRequestDEX1102("Android"), object : TypeToken<BAZResponseDEX1102>() {}.type
        ).toList()

        assertEquals(2, states.size)
        assertTrue(states[0] is Result2.Idle)
        val token = (states[1] as Result2.Success<BAZResponseDEX1102>).data.token
        assertTrue(!token.isNullOrEmpty())
    }

    @Test
    fun aRefusedOperationGivesTheServerMessage() = runBlocking {
        val states = ServiceConsume2<Any>().serviceStr("DEX1103", BAZRequestDEX1103("Android")).toList()

        assertEquals("No fue posible obtener la licencia", (states.last() as Result2.Error).message)
    }
}
