/*
 * Presents a home screen by gathering balance, notifications, banner publicity and profile
 * strings, and exposing each one as a MutableLiveData the view observes. Most fetches launch on
 * the injected scope and use postValue, so observers get results on the main thread; banner
 * publicity instead relays the repository's own LiveData. The balance fetch first waits for a
 * remote-config boolean, then reads two stored values to choose which RemoteBalanceResponse call
 * to make. initAirbazRadar builds connectionServices inside a remote-config callback, and
 * stopairbazRadar can only act after that has succeeded.
 */
package app.home.presenter.balance

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dradatro.bacommonutils.common.Singleton
import app.config.PrefKey
import app.config.Result2
import app.config.ServiceConsume2
import app.home.ui.HomeModelImpl
import app.home.ui.HomeModelImpl.NotificationsType
import com.dradatro.bienestarazteca.utils.BAHomeEncryptUtils as AesEncryptor
import app.home.util.RadarConfig2
import app.ui.checkout.dialog.makeRemoteIpConfiguration
import app.ui.checkout.dialog.uFirst
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.basaair.basacommonsutils.ConnectionServices
import com.dradatro.basaair.basamodels.Environment
import com.dradatro.bienestarazteca.common.enums.BAEnumServices
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BANotificationsRequest
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import com.dradatro.bienestarazteca.data.model.notifications.BANotificationModel
import com.dradatro.bienestarazteca.data.model.publicity.BAPublicity
import com.dradatro.bienestarazteca.ui.home.usecase.BAHomeContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Every coroutine started here, except the one in configureRemoteIp, runs on the scope passed in,
 * so cancelling that scope stops them.
 */
class HomePresenter(scope: CoroutineScope) : BAHomeContract.BAHomePresenter, BACUFirebaseRemoteConfig {

    internal val scope = scope
    internal val repository: HomeModelImpl = HomeModelImpl()
    /**
     * Stays null until initAirbazRadar's remote-config fetch succeeds and the config parses; until
     * then stopairbazRadar does nothing.
     */
    internal var connectionServices: ConnectionServices? = null

    override fun configureRemoteIp() {
        // getData returns an untyped value, so the cast throws if anything other than a Boolean is
        // stored under this key.
        val canFetchIp = BACUAppInit.getBACUSecurity().getData(
            PrefKey.CAN_FETCH_REMOTE_LOCATION.name,
            BACUTypeObjectEncrypted.BOOLEAN_OBJECT
        ) as Boolean

        // Uses GlobalScope rather than the presenter's scope, so this work is not cancelled
        // together with the presenter's scope.
        if (canFetchIp) GlobalScope.launch {
            makeRemoteIpConfiguration()
        }
    }

    val resourceState = MutableLiveData<Result2<String>>()
    val nameLiveData = MutableLiveData<String>()
    val accountLiveData = MutableLiveData<String>()
    val greetingsLiveData = MutableLiveData<String>()
    val publicityLiveData = MutableLiveData<BAPublicity>()
    val notificationCountLiveData = MutableLiveData<Int>()
    val unreadCountLiveData = MutableLiveData<Int>()
    val notificationBundleLiveData = MutableLiveData<Bundle>()
    val lastNotificationLiveData = MutableLiveData<BANotificationModel>()

    override fun fetchBalance(context: Context) {
        // All the reads and branching below run inside this callback, only after the remote-config
        // value has arrived.
        getRemoteConfigBool("ENABLE_FETCH_BALANCE", context) { isRemoteConfigEnabled ->
            val saldoFlag = BACUAppInit.getBACUSecurity().getData(
                PrefKey.SALDO_FLAG.name,
                BACUTypeObjectEncrypted.BOOLEAN_OBJECT
            ) as Boolean

            val saldoTimeStamp = BACUAppInit.getBACUSecurity().getData(
                PrefKey.SALDO_TIMESTAMP.name,
                BACUTypeObjectEncrypted.LONG_OBJECT
            ) as Long

            // True once the stored timestamp is in the past, e.g. stored 1000 and now 2000 gives
            // true, which sends control to the collector branch.
            val needUpdate = saldoTimeStamp < System.currentTimeMillis()

            BACUAppInit.getBACUSecurity().getData(
                PrefKey.SALDO_TIMESTAMP.name,
                BACUTypeObjectEncrypted.LONG_OBJECT
            ) as Long

            // The delay path runs only when all three checks are false: remote flag off, saldoFlag
            // false and timestamp still in the future. Any one of them being true picks
            // fetchBalanceCollector instead.
            if (!isRemoteConfigEnabled && !saldoFlag && !needUpdate) {
                scope.launch {
                    RemoteBalanceResponse(this@HomePresenter).fetchBalanceDelay()
                }
                // Starts at once, alongside fetchBalanceDelay, because launch does not suspend the
                // caller; in this method, notifications are fetched only on this branch.
                fetchNotifications()
            } else scope.launch { RemoteBalanceResponse(this@HomePresenter).fetchBalanceCollector() }
        }
    }

    override fun fetchBannerPublicity(lifecycleOwner : LifecycleOwner, context: Context) {
        // The observer is bound to lifecycleOwner, so it stops receiving updates once that owner
        // is destroyed.
        repository.publicity.observe(lifecycleOwner, Observer {
            publicityLiveData.value = it // value es el BAPublicity
        })

        scope.launch {
            repository.fetchBannerPublicity(context)
        }
    }

    override fun fetchNotifications() {
        scope.launch {
            // Supplies the full generic Type so the service can parse the response into
            // BANotificationsOutput despite type erasure.
            val type = NotificationsType().type
            ServiceConsume2<BANotificationsOutput>().service(
                BAEnumServices.DEX0024_GET_NOTIFICATIONS.codeStr,
                BANotificationsRequest(),
                type).collect {
                // Only Success is handled; any other Result2 leaves every LiveData at its current
                // value.
                when (it) {
                    is Result2.Success -> {
                        // Counts every message, whatever its tipoMensaje.
                        notificationCountLiveData.postValue(it.data.mensajes.size)

                        if (it.data.mensajes.size != 0) {
                            // Type "1" messages drive the unread count and the stored id, e.g.
                            // types [2,1,1] post 2 and save the id of the first "1" in list order.
                            val socialAssistanceNotifications = it.data.mensajes.filter { it.tipoMensaje == "1" } as ArrayList<BANotificationModel>
                            val socialAssistanceNotificationsSorted = socialAssistanceNotifications
                            if(socialAssistanceNotifications.isNotEmpty()) {
                                // guardo el id de la primera notificacion de asistencia social
                                BACUAppInit.getBACUSecurity().saveData(PrefKey.ID_NOTIFICATION_SOCIAL_HELP.name, socialAssistanceNotificationsSorted.first().idNotificacion)
                                unreadCountLiveData.postValue(socialAssistanceNotifications.size)
                            }
                            else unreadCountLiveData.postValue(0)

                            // Only the first type "2" or "3" message in list order is sent on; its
                            // id is converted with toInt before it goes into the bundle.
                            val customerActionNotifications = it.data.mensajes.filter{ it.tipoMensaje == "2" || it.tipoMensaje == "3" } as ArrayList<BANotificationModel>
                            if(customerActionNotifications.isNotEmpty()){
                                val bundle = Bundle()
                                bundle.putString("tipoNotificacion", customerActionNotifications[0].tipoMensaje)
                                bundle.putInt("idNotificacion", customerActionNotifications[0].idNotificacion.toInt())
                                notificationBundleLiveData.postValue(bundle)
                            } else if (it.data.mensajes[0].tipoMensaje == "1"){
                                BACUAppInit.getBACUSecurity().saveData(PrefKey.ID_NOTIFICATION.name, it.data.mensajes[0].idNotificacion)
                                lastNotificationLiveData.postValue(it.data.mensajes[0])
                            }
                        } else unreadCountLiveData.postValue(0)

                    }
                }
            }
        }

    }

    override fun getAccount() {
        scope.launch {
            // postValue keeps only the latest value if several are emitted before the main thread
            // runs, and the same holds for getGreetings and getName.
            repository.getAccount().collect { accountLiveData.postValue(it) }
        }
    }

    override fun getGreetings() {
        scope.launch {
            repository.getGreetings().collect { greetingsLiveData.postValue(it) }
        }
    }

    override fun getName() {
        scope.launch {
            repository.getName().collect { nameLiveData.postValue(it) }
        }
    }

    /**
     * This and the next two overrides simply delegate to the default implementations from
     * BACUFirebaseRemoteConfig.
     */
    override fun getRemoteConfigBool(key: String, context: Context, response: (Boolean) -> Unit) {
        super.getRemoteConfigBool(key, context, response)
    }

    override fun getRemoteConfigInt(key: String, context: Context, response: (Int) -> Unit) {
        super.getRemoteConfigInt(key, context, response)
    }

    override fun getRemoteConfigString(key: String, context: Context, response: (String) -> Unit) {
        super.getRemoteConfigString(key, context, response)
    }

    override fun initAirbazRadar(list : List<Double>,context: Context) {
        // A missing prefs object or key falls back to "PROD"; only the exact string "PROD" selects
        // BAZPROD, and any other value selects DEVELOPMENT.
        val buildVariant = Singleton.instance.prefs?.getString("APP_BUILD_VARIANT","PROD") ?: "PROD"
        val environment = if (buildVariant == "PROD") Environment.BAZPROD else Environment.DEVELOPMENT
        // These four values are read now, before the asynchronous fetch, so the callback uses
        // whatever was stored when this method was called.
        val firstName = (BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String).uFirst()
        val lastName = (BACUAppInit.getBACUSecurity().getData(PrefKey.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String).uFirst()
        val accountUser = (BACUAppInit.getBACUSecurity().getData(PrefKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String).uFirst()
        val phoneNumber = (BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String).uFirst()

        // With a non-Activity context nothing happens; passing the Activity to
        // addOnCompleteListener ties the listener to that Activity's lifecycle.
        if (context is Activity) {
            Singleton.instance.firebaseRemoteConfig?.let { remoteData ->
                remoteData.fetchAndActivate()
                    .addOnCompleteListener(context) { task ->
                        if (task.isSuccessful) {
                            // Picks the config key by variant, e.g. "PROD" reads
                            // AIRBAZ_CONFIG_PROD.
                            val buildVariant = Singleton.instance.prefs?.getString("APP_BUILD_VARIANT","PROD") ?: "PROD"
                            // If Gson yields null for the fetched string, the callback returns
                            // early and connectionServices keeps its previous value.
                            val jsonObject = Gson().fromJson(
                                remoteData.getString("AIRBAZ_CONFIG_$buildVariant"),
                                object : TypeToken<RadarConfig2>() {}.type
                            ) as RadarConfig2? ?: return@addOnCompleteListener
                            val key = jsonObject.key
                            val initVector = jsonObject.initVector

                            // Each personal field is encrypted with the config's key and
                            // initVector and then made URL-safe; list[0] and list[1] are passed as
                            // is, so list needs at least two entries.
                            connectionServices = ConnectionServices(
                                AesEncryptor.cleanEncryptSafeUrl(AesEncryptor.encrypt(key,initVector,firstName)),
                                AesEncryptor.cleanEncryptSafeUrl(AesEncryptor.encrypt(key,initVector,lastName)),
                                list[0],
                                list[1],
                                AesEncryptor.cleanEncryptSafeUrl(AesEncryptor.encrypt(key,initVector,accountUser)),
                                AesEncryptor.cleanEncryptSafeUrl(AesEncryptor.encrypt(key,initVector,phoneNumber)),
                                environment
                            )

                            // Only a null result shows the error toast; any non-null result is
                            // ignored here.
                            connectionServices?.getCountDevices(arrayListOf("#D027A3","#74ABFE","#EFAE0C")){
                                if(it==null) {
                                    Toast.makeText(
                                        BACUAppInit.getAppContext(),
                                        "Error al conectar airbaz",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }
                    }
            }
        }
    }

    override fun stopairbazRadar() {
        // Passes an empty completion callback, and does nothing if connectionServices was never
        // built.
        connectionServices?.disconnectDevice {  }
    }
}
