/*
 * Presents the home screen's data: each public method launches work on the injected
 * CoroutineScope, collects a flow from BAHomeModelImpl and republishes the results through the
 * MutableLiveData fields that a view observes. Balance loading chooses between a stored balance
 * and a model request, using stored flags and an expiry timestamp. A successful request refreshes
 * that stored state, checks the stored MTCN value and then loads notifications. Notifications are
 * split by message type into an icon count, a scholarship count, a contract-acceptance bundle and
 * a check target. A separate pair of methods starts and stops the ConnectionServices and
 * BASABluetoothDashboard objects.
 */
package com.dradatro.bienestarazteca.ui.home.presenter

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import protection.strings.StringDecoder
import protection.prefs.PreferencesAccess
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.basaair.basacommonsutils.ConnectionServices
import com.dradatro.basaair.basamodels.BASAAppType
import com.dradatro.basaair.basamodels.BASABluetoothType
import com.dradatro.basaair.basamodels.Environment
import com.dradatro.basaair.bluetooth.BASABluetoothDashboard
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import com.dradatro.bienestarazteca.data.model.notifications.BANotificationModel
import com.dradatro.bienestarazteca.data.model.publicity.BAPublicity
import com.dradatro.bienestarazteca.ui.home.BAHomeModelImpl
import com.dradatro.bienestarazteca.ui.home.usecase.BAHomeContract
import com.dradatro.bienestarazteca.ui.home.utils.ConfigureRemoteIp
import com.dradatro.bienestarazteca.ui.home.utils.Extensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The scope comes from the caller, so cancelling it cancels every collection this presenter
 * launches; nothing here cancels or joins those jobs itself.
 */
class BAHomePresenterImpl(private val scope: CoroutineScope) : BAHomeContract.BAHomePresenter, BACUFirebaseRemoteConfig {
    /**
     * One model instance per presenter; every flow collected here and the banner LiveData come
     * from it.
     */
    private val model = BAHomeModelImpl()

    /**
     * Replaced with a new instance on every initAirbazRadar call and never cleared, so
     * stopairbazRadar acts on the most recent one.
     */
    private var airbazService: ConnectionServices? = null
    /**
     * Created only while null, so later initAirbazRadar calls keep the activity, phone and account
     * values from the first call.
     */
    private var objectBLE: BASABluetoothDashboard? = null

    /**
     * Holds Loading, Error or a formatted balance; both the cached path and the requested path of
     * fetchBalance post here.
     */
    val balanceData = MutableLiveData<BACUDataState<String>>()
    val nameData = MutableLiveData<String>()
    val accountData = MutableLiveData<String>()
    val greetingsData = MutableLiveData<String>()
    val bannerPublicityData = MutableLiveData<BAPublicity>()
    val bannerIconData = MutableLiveData<Int>()
    val scholarShipData = MutableLiveData<Int>()
    /**
     * Carries a message type and id for the first contract-type notification, posted only when
     * such a message exists.
     */
    val acceptContractsData = MutableLiveData<Bundle>()
    val goToCheckData = MutableLiveData<BANotificationModel>()
    /**
     * Receives every state emitted by model.getMiDebito unchanged.
     */
    val digiDoc = MutableLiveData<BACUDataState<Any>>()

    override fun configureRemoteIp() {
        ConfigureRemoteIp.makeRemoteIpConfiguration()
    }
    override fun fetchBalance(context: Context) {
        // Everything below runs inside this callback, so the choice between cache and request
        // waits for the boolean that arrives as isBiometricsCall.
        getRemoteConfigBool(StringDecoder.decode("38972"), context = context){ isBiometricsCall->

            val isSaldoFlag = BACUAppInit.getBACUSecurity()
                    .getData(BACUKeysSecurity.SALDO_FLAG.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
            // Each as cast throws if the stored value is null or of another type, so these keys
            // must already hold values.
            val isSaldoTimestamp = BACUAppInit.getBACUSecurity()
                    .getData(BACUKeysSecurity.SALDO_TIMESTAMP.name, BACUTypeObjectEncrypted.LONG_OBJECT) as Long

            val currentTime = System.currentTimeMillis()
            // True once the stored expiry is earlier than now: a stored 5000 with now at 4000
            // gives false, so the cache is still eligible.
            val isSaldoTimestampFlag = isSaldoTimestamp < currentTime
            val timeStamp = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.SALDO_TIMESTAMP.name,
                BACUTypeObjectEncrypted.LONG_OBJECT) as Long


                // The cached path needs all three values false: the callback flag, SALDO_FLAG, and
                // an expired timestamp; any one true sends the request through the model instead.
                if (!isBiometricsCall && !isSaldoFlag && !isSaldoTimestampFlag){
                    scope.launch {
                        Log.e("DATA", StringDecoder.decode("38942"))
                        balanceData.postValue(BACUDataState.Loading)
                        // Loading is shown for a fixed two seconds before the stored DATA_SALDO
                        // string is posted as the balance.
                        delay(2000)
                        val resultDataSaldo = BACUAppInit.getBACUSecurity()
                            .getData(BACUKeysSecurity.DATA_SALDO.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String
                        balanceData.postValue(BACUDataState.Success(resultDataSaldo))

                    }

                    // Runs right after launching, not after the delay, so notifications may arrive
                    // before the cached balance is posted.
                    fetchNotifications()
                }else{
                    Log.e("DATA", StringDecoder.decode("38946"))
                    scope.launch {
                        // Loading and Error are relayed as they come; only Success changes stored
                        // state.
                        model.fetchBalance().collect{
                            when(it){
                                is BACUDataState.Loading -> balanceData.postValue(BACUDataState.Loading)
                                is BACUDataState.Error -> balanceData.postValue(BACUDataState.Error(it.message))
                                is BACUDataState.Success -> {
                                    // Order matters: stored balance state is refreshed before
                                    // posting, and validateMTCN and fetchNotifications start only
                                    // after a successful response.
                                    updateBalanceData(it.data.balance)
                                    // The raw balance is formatted here for display, while
                                    // updateBalanceData stores its own integer format plus the raw
                                    // string.
                                    balanceData.postValue(BACUDataState.Success(BACUNumberUtils.formatSaldoToCurrency(it.data.balance)))
                                    validateMTCN()
                                    fetchNotifications()
                                }
                            }
                        }
                    }
                }

        }
    }

    /**
     * Only Success emissions reach updateNotifications; Loading and Error are dropped, leaving the
     * notification LiveData unchanged.
     */
    override fun fetchNotifications() {
        scope.launch {
            model.fetchNotifications().collect {
                if (it is BACUDataState.Success){
                    updateNotifications(it.data)
                }
            }
        }
    }

    /**
     * getName, getAccount and getGreetings each forward every emitted string to their LiveData
     * without filtering.
     */
    override fun getName() {
        scope.launch {
            model.getName().collect {
                nameData.postValue(it)
            }
        }
    }

    override fun getAccount() {
        scope.launch {
            model.getAccount().collect {
                accountData.postValue(it)
            }
        }
    }

    override fun getGreetings() {
        scope.launch {
            model.getGreetings().collect {
                greetingsData.postValue(it)
            }
        }
    }

    override fun getMiDebito() {
        scope.launch {
            model.getMiDebito().collect {
                digiDoc.postValue(it)
            }
        }
    }

    override fun fetchBannerPublicity(lifecycleOwner: LifecycleOwner, context: Context) {
        model.getBannerPublicityData().observe(lifecycleOwner) {
            // The value is set directly rather than posted, which works because observer callbacks
            // are delivered on the main thread.
            bannerPublicityData.value = it
        }
        // The fetch fills the model's LiveData observed above; this coroutine itself posts
        // nothing.
        scope.launch {
            model.fetchBannerPublicity(context)
        }
    }
    override fun initAirbazRadar(context: Context,requireActivity: FragmentActivity) {
        val defaultEnvironment = StringDecoder.decode("38976")
        val environmentPrefs = Singleton.getInstance().prefs?.let {
            PreferencesAccess.getString(it, StringDecoder.decode("38977"), defaultEnvironment)
        } ?: defaultEnvironment
        // A missing prefs object or a stored value equal to the default both select BAZPROD; any
        // other stored string selects DEVELOPMENT.
        val environment = if (environmentPrefs == defaultEnvironment) Environment.BAZPROD else Environment.DEVELOPMENT
        val security = BACUAppInit.getBACUSecurity()
        // Each user field must be a non-null String in secure storage or the cast throws; uFirst
        // is applied to all four, including the account and phone numbers.
        val nameUser        = Extensions.uFirst(security.getData(BACUKeysSecurity.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String)
        val lastNameUser    = Extensions.uFirst(security.getData(BACUKeysSecurity.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String)
        val accountNumber   = Extensions.uFirst(security.getData(BACUKeysSecurity.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String)
        val numberPhone     = Extensions.uFirst(security.getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String)
        airbazService = ConnectionServices(

                name = nameUser,
                lastName = lastNameUser,
                accauntNumber = accountNumber,
                phoneNumber = numberPhone,
                environment = environment,
                appId = BASAAppType.BAZBIENESTAR,
                activity = requireActivity
        )
        // The null check keeps one dashboard for the presenter's life, because stopairbazRadar
        // does not clear it.
        if (objectBLE == null) {
            objectBLE = BASABluetoothDashboard(activity = requireActivity, tokenQr = BASAAppType.BAZBIENESTAR.app.toString(), areacode = numberPhone, accauntNumber = accountNumber, connectionType = BASABluetoothType.BLUETOOTH,
                    environment = environment, StringDecoder.decode("38979"))
        }
        // A failure while saving the Bluetooth name is logged and swallowed so the device count
        // request still runs.
        try {
            objectBLE?.saveOriginalNameBluetoothD()
        } catch (ex: Exception) {
            Log.e("ERROR_AIRBAZ", ex.toString())
        }
        // The callback gets null when the service could not be reached, otherwise the count that
        // is logged.
        airbazService?.getCountDevices(arrayListOf("#D027A3", StringDecoder.decode("38980"), StringDecoder.decode("38981"))) { NumRiskUsers ->
            val tag = StringDecoder.decode("38953")
            if (NumRiskUsers == null) {
                Log.e(tag, "NO SE PUSO CONECTAR AL SERVICIO,INTENTE MAS TARDE")
            } else {
                Log.e(tag, StringDecoder.decode("38954") + NumRiskUsers + " PERSONAS CERCANAS")
            }
        }

    }
    /**
     * Both calls use ?., so calling this before initAirbazRadar does nothing; the objects stay
     * assigned afterwards.
     */
    override fun stopairbazRadar() {
        airbazService?.disconnectDevice { } // exit Airbaz
        objectBLE?.onStopBluetoothD()

    }
    //private functions

    private fun updateNotifications(data: BANotificationsOutput) {
        //actualizar icono alertas
        bannerIconData.postValue(data.mensajes.size)

        //filtrar contratos becas
        if (data.mensajes.isNotEmpty()) {
            // The icon count above is the total number of messages; here only messages of the
            // first decoded type are counted for scholarShipData, and only the first match's id is
            // saved.
            val filterData = data.mensajes.filter { it.tipoMensaje == StringDecoder.decode("38961") }
            if (filterData.isNotEmpty()) {
                BACUAppInit.getBACUSecurity().saveData(BACUKeysSecurity.ID_NOTIFICATION_SOCIAL_HELP.name, filterData.first().idNotificacion)
                scholarShipData.postValue(filterData.size)
            } else {
                scholarShipData.postValue(0)
            }
            // Example: messages of the first type and then the second type give icon 2,
            // scholarship 1 and a bundle for the second message; a lone first-type message gives
            // icon 1, scholarship 1 and, through the else branch, goToCheckData.
            val filterDataNotification = data.mensajes.filter { it.tipoMensaje == StringDecoder.decode("38962") || it.tipoMensaje == StringDecoder.decode("38963") }
            if (filterDataNotification.isNotEmpty()) {
                val datos = Bundle()
                datos.putString(StringDecoder.decode("38964"), filterDataNotification[0].tipoMensaje)
                // Only the first contract message is sent; its id is converted with toInt before
                // going into the Bundle.
                datos.putInt(StringDecoder.decode("38965"), filterDataNotification[0].idNotificacion.toInt())
                acceptContractsData.postValue(datos)
            }else{
                // mensajes is non-empty in this branch, so index 0 exists; only the first message
                // is checked, so a first-type message further down the list never triggers
                // goToCheckData.
                if (data.mensajes[0].tipoMensaje == StringDecoder.decode("38961")) {
                    BACUAppInit.getBACUSecurity().saveData(BACUKeysSecurity.ID_NOTIFICATION.name, data.mensajes[0].idNotificacion)
                    goToCheckData.postValue(data.mensajes[0])
                }
            }
        } else {
            // With no messages, scholarShipData is reset to 0 while acceptContractsData and
            // goToCheckData keep their last values.
            scholarShipData.postValue(0)
        }
    }

    /**
     * Resets the SALDO and MOVEMENTS flags to false and sets both timestamps to the same expiry,
     * which lets fetchBalance reuse DATA_SALDO until that time.
     */
    private fun updateBalanceData(balance: String) {
        val backupLapseRecall = BACUKeysSecurity.LAPSE_RECALL.name
        val backupSaldoFlag = BACUKeysSecurity.SALDO_FLAG.name
        val backupMovementsFlag = BACUKeysSecurity.MOVEMENTS_FLAG.name
        val backupSaldoTimestamp = BACUKeysSecurity.SALDO_TIMESTAMP.name
        val backupMovementsTimestamp = BACUKeysSecurity.MOVEMENTS_TIMESTAMP.name
        val backupDataSaldo = BACUKeysSecurity.DATA_SALDO.name
        val backupMoneyUser = BACUKeysSecurity.MONEY_USER.name

        val security = BACUAppInit.getBACUSecurity()
        val time = security.getData(backupLapseRecall,BACUTypeObjectEncrypted.INT_OBJECT) as Int
        // The expiry comes from getDateMoreSeconds applied to the stored LAPSE_RECALL Int, which
        // must be present or the cast throws.
        val timestamp = BACUDatesUtils.getDateMoreSeconds(time)
        security.saveData(backupSaldoFlag, false)
        security.saveData(backupMovementsFlag, false)
        security.saveData(backupSaldoTimestamp, timestamp)
        security.saveData(backupMovementsTimestamp, timestamp)
        // DATA_SALDO gets the integer currency format that the cached path of fetchBalance posts,
        // while MONEY_USER keeps the unformatted balance.
        security.saveData(backupDataSaldo, BACUNumberUtils.formatSaldoToCurrencyInteger(balance))
        BACUAppInit.getBACUSecurity().saveData(backupMoneyUser, balance)
    }

    private fun validateMTCN(){
        val security = BACUAppInit.getBACUSecurity()
        val mtcn = security.getData(BACUKeysSecurity.MTCN_DATA.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String
        // The replacement is case-sensitive, because ignoreCase is false; a request is sent only
        // if the result is non-empty.
        val mtcnWithoutMargin = mtcn.replace(StringDecoder.decode("38967"), StringDecoder.decode("38968"), false)
        Log.e(StringDecoder.decode("38970"), StringDecoder.decode("38969"))
        if (mtcnWithoutMargin.isNotEmpty()) {
            scope.launch {
                // The replaced value is sent, but only a non-empty referenciasFaltantes, after its
                // own replacement, overwrites MTCN_DATA; an empty result or any non-Success state
                // leaves the stored value as it was.
                model.validateMTCN(mtcn = mtcnWithoutMargin).collect {
                    if (it is BACUDataState.Success) {
                        val mtcnUpdate = it.data.referenciasFaltantes.replace(StringDecoder.decode("38955"), StringDecoder.decode("38956"), false)
                        if (mtcnUpdate.isNotEmpty()){
                            security.saveData(BACUKeysSecurity.MTCN_DATA.name,mtcnUpdate)
                        }
                    }
                }
            }
        }
    }
}
