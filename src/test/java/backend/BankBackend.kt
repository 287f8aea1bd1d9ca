package backend

import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import app.config.PrefKey
import com.dradatro.bacommonutils.TestKeys
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceMessage
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.baloginmodule.data.domain.BALRequest
import com.dradatro.baloginmodule.data.domain.BALResponse
import com.dradatro.baloginmodule.data.remote.BALServicesRemoteDataSource
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import protection.strings.StringDecoder
import stubs.bank.BankServiceStandIn

/**
 * Starts the bank service stand-in once per test JVM and points the app at it the way the splash screen does with the
 * remote configuration: the URLs stored enciphered and the error-message table stored. Then it
 * hands Singleton the client BACUServiceConsume reads. BACUAppInit.initSingleton cannot build its own here: its
 * BAZMakeCertificate client needs hidden strings (the TLS protocol and certificate type names), so the tests set the
 * app's plain client, BACUAuthClientRetrofit.getRetrofit2, as BAUUpdateDataUserActivity sets its own.
 */
object BankBackend {

    /** What the error-message table maps the licence refusal of the face-scan flow to. */
    const val MAPPED_LICENCE_MESSAGE = "Tu verificación de identidad no está disponible por ahora"

    private var standIn: BankServiceStandIn? = null

    @JvmStatic
    fun start(context: Context): BankServiceStandIn {
        val app = context.applicationContext as Application
        TestKeys.initWithRsaKeys(app)
        val server = standIn ?: BankServiceStandIn.start().also { standIn = it }
        BACUAppInit.getBACUSecurity().apply {
            // One key pair for the whole run (BACUCommons and AppConfig keep what they first read): the one the
            // remote configuration hands the splash, whose URLs are pointed at the stand-in too.
            saveData(PrefKey.PUBLIC_KEY_RSA.name, RemoteConfigServer.publicKeyRsa())
            saveData(PrefKey.PRIVATE_KEY_RSA.name, RemoteConfigServer.privateKeyRsa())
            saveData(PrefKey.BASE_URL.name, BACUCipherRSA.cypherAlgorithmRSA(server.url()))
            saveData(PrefKey.BASE_URL_OPC.name, BACUCipherRSA.cypherAlgorithmRSA(server.url() + "WSDispatcher/dispatcher"))
            // The public-IP service (BACUFetchIp) is the stand-in's too.
            saveData(PrefKey.IPIFY_URL.name, server.url() + "ipify/")
            saveData(StringDecoder.decode("18416"), errorMessages())
        }
        RemoteConfigServer.pointAt(server.url())
        Singleton.instance.retrofit =
            BACUAuthClientRetrofit.getRetrofit2(app, BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_DEV))
        Singleton.instance.gson = Gson()
        return server
    }

    /**
     * Signs in as the login screen does, through the login module's own data source
     * (BALServicesRemoteDataSource.login: the device check, then DEX0010), so what is stored afterwards (the profile,
     * the session code the stand-in issued and keeps for the user, the balance) is what the app itself stored.
     * Starts the stand-in first. Returns the profile the stand-in answered; throws with the refusal's message.
     */
    @JvmStatic
    fun signIn(context: Context, user: String, password: String): BALResponse {
        start(context)
        // A phone has an Android id (the device check keys on it); Robolectric's has none until one is set.
        val resolver = context.contentResolver
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        }
        val retrofit = BACUAuthClientRetrofit.getRetrofit2(context.applicationContext,
            BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_DEV))
        var profile: BALResponse? = null
        var refusal: String? = null
        BALServicesRemoteDataSource(retrofit, Gson()).login(
            BALRequest(usuario = user.uppercase(), password = password),
            object : BACUBaseCallback<BALResponse> {
                override fun onSuccess(response: BALResponse) { profile = response }
                override fun onError(error: BACException) { refusal = error.code.message }
                override fun onCancel() { refusal = "cancelled" }
            })
        // The device check answers on the main looper, the service on OkHttp's thread, which stores the profile
        // after handing it over: wait until that call has finished.
        val dispatcher = (retrofit.callFactory() as OkHttpClient).dispatcher
        val deadline = System.currentTimeMillis() + 20_000
        while ((profile == null && refusal == null) || dispatcher.runningCallsCount() > 0) {
            check(System.currentTimeMillis() < deadline) { "sign-in got no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return profile ?: throw IllegalStateException(refusal)
    }

    private fun errorMessages(): String {
        val table = BACUServiceMessage(listOf(BACUServiceMessage.Module(BACUFlowKeys.ZOOM.flowName, listOf(
            BACUServiceMessage.Module.Service(
                listOf(BACUServiceMessage.Module.Service.MessageCode("ERR0005", MAPPED_LICENCE_MESSAGE)),
                BACUServiceCode.GENERATELOICENSE_DEX1103.serviceName)))))
        // BACUErrorMessageFinder reads the table only when it carries its marker.
        val json = Gson().toJsonTree(table).asJsonObject
        json.addProperty("marker", StringDecoder.decode("18422"))
        return json.toString()
    }
}
