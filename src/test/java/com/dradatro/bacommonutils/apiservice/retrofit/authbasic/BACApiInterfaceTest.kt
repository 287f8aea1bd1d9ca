package com.dradatro.bacommonutils.apiservice.retrofit.authbasic

import android.app.Application
import backend.BankBackend
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import java.nio.charset.StandardCharsets
import okhttp3.Credentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BACApiInterfaceTest {

    /** The request BACURetrofitClient.getToken sends; it takes a token only from a 200 answer's Authorization header. */
    @Test
    fun theTokenCallIsRefusedWithWrongCredentialsAndAnsweredWithRightOnes() {
        val context = RuntimeEnvironment.getApplication()
        val bank = BankBackend.start(context)
        val api = BACUAuthClientRetrofit.getRetrofit2(context, bank.url()).create(BACApiInterface::class.java)
        val channel = bank.bank().channel

        val refused = api.getNewToken(Credentials.basic(channel.user, "otra-clave", StandardCharsets.ISO_8859_1)).execute()
        val granted = api.getNewToken(Credentials.basic(channel.user, channel.password, StandardCharsets.ISO_8859_1)).execute()

        assertEquals(401, refused.code())
        assertNull(refused.headers()["Authorization"])
        assertEquals(200, granted.code())
        assertTrue(!granted.headers()["Authorization"].isNullOrEmpty())
    }
}
