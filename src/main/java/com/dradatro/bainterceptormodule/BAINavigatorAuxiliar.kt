/*
 * Maps numbered module requests to the entry points of the app's feature modules and runs an
 * inactivity timeout. register stores a Context, publishes the callback built in init as the
 * shared BACUCommunication listener, and subscribes this object to user-interaction actions. Those
 * actions start or cancel a five-minute timer that uses one Handler and the runnable r. When r
 * fires, it resets stored session values and sends id 0 back through the same callback. Until
 * register runs, the context is null, so every request is dropped without effect, including the
 * one the timeout sends.
 */
package com.dradatro.bainterceptormodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.activity.result.ActivityResultLauncher

import protection.strings.StringDecoder

import com.dradatro.atmmodule.main.ui.BAATMActivity
import com.dradatro.baaccountcancelationmodule.application.BAACExpose
import com.dradatro.babeneficiarymodule.aplication.BENEExpose
import com.dradatro.babuymodule.application.BABuyExpose
import com.dradatro.bachangedevicemodule.application.BACDExpose
import com.dradatro.bachargeqrmodule.application.BACQRExpose
import com.dradatro.bacheckout.application.BACExpose
import com.dradatro.baclarificationmodule.application.BACLExpose
import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import app.config.flow.FlowType as BACUAFFlows
import com.dradatro.bacommonutils.common.tags.methods.BACUAFTagMethod
import com.dradatro.bacommonutils.common.tags.methods.BACUTagMethod
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.model.BACUDoClarification
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelOnUserInteraction
import com.dradatro.bacommonutils.utils.activity.BACUComunicationsOnUserInteraction
import com.dradatro.bacommonutils.utils.activity.BACUListenerOnUserInteraction
import com.dradatro.bacontractmodule.application.ContractExpose
import com.dradatro.bacreatepassword.application.BACreatePasswordExpose
import com.dradatro.badigitalcardmodule.application.DCAExpose
import com.dradatro.bagiftcardsmodule.aplication.BAGCExpose
import com.dradatro.baloginmodule.application.BALExpose
import com.dradatro.bamobileservicesmodule.aplication.BAMSExpose
import com.dradatro.bamovementsmodule.ui.expose.BAMExpose
import com.dradatro.baoperationsmodule.application.BAOPExpose
import com.dradatro.bapayofservicemodule.application.BAPSExpose
import com.dradatro.baphonetophone.application.Phone2PhoneExpose
import com.dradatro.baproximitymodule.application.BAPROXExpose
import com.dradatro.barecoveryaccountmodule.application.BAFOExpose
import com.dradatro.baregistermodule.application.BAExposeUserRegister
import com.dradatro.baregisterqrmodule.application.BARegQrExpose
import com.dradatro.barurecoveryusermodule.application.RUExpose
import com.dradatro.basecurityquestions.application.SQExpose
import com.dradatro.batokenmodule.application.TokenExpose
import com.dradatro.batransferbazmodule.BATransfer
import com.dradatro.batutordata.application.BATDExpose
import com.dradatro.baupdatedatausermodule.application.BAUExpose
import com.dradatro.baupdatetokenmodule.application.UTKExpose
import com.dradatro.bawithdrawcashmodule.ui.expose.Expose
import com.dradatro.unblockmodule.BAUnBlockExpose

/**
 * Implements the user-interaction listener so that action can start or stop the timeout.
 */
open class BAINavigatorAuxiliar : BACUListenerOnUserInteraction.BAListennerActionOnUserInteraction {
    companion object{
        var isAppInBackground = true
    }

    /**
     * Stays null until register runs. The routing callback reads it on every request, so modules
     * always start with the most recently registered Context.
     */
    private var context: Context? = null
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs
     * this object, and r runs on that thread.
     */
    private val handler = Handler()
    /**
     * Assigned once in init. register publishes this same instance, and r uses it to request the
     * id 0 branch.
     */
    var communication: BACUCommunication.communication

    // Posted with a five-minute delay: clears cached session data and opens the login flow.
    val r = Runnable {

        // Zeroes the two timestamp keys and sets the two flag keys to true. Every other key,
        // including one whose name is itself decoded, gets a decoded string value. All of these
        // writes finish before any navigation is requested.
        BACUAppInit.getBACUSecurity().run {
            saveData(BACUKeysSecurity.ID_NOTIFICATION.name, StringDecoder.decode("23389"))
            saveData(BACUKeysSecurity.REFRESH_BADGE_NOTIFICATION.name, StringDecoder.decode("23389"))
            saveData(BACUKeysSecurity.SALDO_TIMESTAMP.name, 0)
            saveData(BACUKeysSecurity.MOVEMENTS_TIMESTAMP.name, 0)
            saveData(BACUKeysSecurity.SALDO_FLAG.name, true)
            saveData(BACUKeysSecurity.MOVEMENTS_FLAG.name, true)
            saveData(BACUKeysSecurity.MOVEMENTS_LIST.name, StringDecoder.decode("23390"))
            saveData(BACUKeysSecurity.DATA_SALDO.name, StringDecoder.decode("23389"))
            saveData(BACUKeysSecurity.MTCN_DATA.name, StringDecoder.decode("23390"))
            saveData(BACUKeysSecurity.TOKEN_MESSAGING.name, StringDecoder.decode("23390"))
            saveData(StringDecoder.decode("23391"), StringDecoder.decode("23389"))
        }
        // Together with the stopRunnable call in the id 0 branch, this leaves no timeout pending.
        // The timer stays off until an interaction action calls initRunnable again.
        stopRunnable()
        // The data here is non-null, so the id 0 branch takes the newBALoginInit overload that
        // receives the decoded string.
        communication.openModule(BACUCommunicationModel(0, StringDecoder.decode("23392")))
    }

    /**
     * The callback reads context when it is called, not when it is built, so requests made after
     * register see the Context it set.
     */
    init {

        // Opens the module selected by the permission id of the request.
        communication = BACUCommunication.communication { barCommunicationModel ->

            context?.let { context ->

                when(barCommunicationModel.idPermission){

                    // Only ids 0, 2, 5, 6, 7, 11, 21, 43 and 44 cancel the pending timeout before
                    // opening their module, and every other id leaves it running. Ids without a
                    // branch, such as 3, 12, 23, 37 or 52, fall to the empty else and do nothing.
                    // For this id, data must be a String or null.
                    0 ->{
                        stopRunnable()
                        if (barCommunicationModel.data != null ) {
                            BALExpose.newBALoginInit(context = context, data = barCommunicationModel.data as String )
                        }else{
                            BALExpose.newBALoginInit(context = context)
                        }

                    }

                    // Goes through BAICommunication, which does nothing when its listener is
                    // unset. No module is started here, and the timer is untouched.
                    1 ->{
                        BAICommunication.gotoHOME()
                    }

                    2 ->{
                        stopRunnable()
                        BAExposeUserRegister.startUserRegister(context = context)
                    }

                    // The flow tag is recorded before the module opens. data must be a String or
                    // null, and null is passed on unchanged.
                    4 ->{
                        BACUAFTagMethod.startFlow(BACUAFFlows.LIBERAR_BECA.flowName)
                        if (barCommunicationModel.data != null){
                            BACExpose.expose(context = context, data = barCommunicationModel.data as String)
                        }else{
                            BACExpose.expose(context = context, data = null)
                        }

                    }

                    // Ids 5, 6 and 7 behave the same: each stops the timer and opens the same
                    // create-password entry point with no data.
                    5 ->{
                        stopRunnable()
                        BACreatePasswordExpose.startCreatePasswordModule(context)
                    }

                    6 ->{
                        stopRunnable()
                        BACreatePasswordExpose.startCreatePasswordModule(context)
                    }

                    7 ->{
                        stopRunnable()
                        BACreatePasswordExpose.startCreatePasswordModule(context)
                    }

                    8 ->{
                        BENEExpose.StartBeneficiaryUX(context = context)
                    }

                    // Ids 9, 13, 19 and 140 share one order: start the analytics flow, record the
                    // menu click, then open the module.
                    9 ->{
                        BACUAFTagMethod.startFlow(BACUAFFlows.RETIRAR_DINERO.flowName)
                        BACUTagMethod.menuClickInteraction("btn_retirar_dinero")
                        Expose.init(context)
                    }

                    10 ->{
                        BAMExpose.init(context)
                    }

                    11 ->{
                        stopRunnable()
                        RUExpose.startRecoveryUserUX(context)
                    }

                    13 ->{
                        BACUAFTagMethod.startFlow(BACUAFFlows.ENVIAR_PAGAR.flowName)
                        BACUTagMethod.menuClickInteraction("btn_enviar_pagar")
                        BABuyExpose.startBuyModule(context)
                    }

                    // There is no null branch, so data must be a non-null BACUDoClarification,
                    // otherwise the cast throws before the module starts.
                    16 ->{
                        BACLExpose.startModule(context, barCommunicationModel.data as BACUDoClarification)
                    }

                    17 ->{
                        // Calling toString on null data yields the text null, so this line is
                        // logged even when the default false is used below.
                        Log.e(StringDecoder.decode("23385"), barCommunicationModel.data.toString())
                        if (barCommunicationModel.data != null ) {
                            SQExpose.startSecurityQUX(context, barCommunicationModel.data as Boolean)
                        }else{
                            SQExpose.startSecurityQUX(context, false)
                        }
                    }

                    18 ->{
                        BAUExpose.startUpdate(context)
                    }

                    19 ->{
                        BACUAFTagMethod.startFlow(BACUAFFlows.TARJETAS_REGALO.flowName)
                        BACUTagMethod.menuClickInteraction("btn_tarjeta_regalo")
                        BAGCExpose.startGiftCardsModule(context)
                    }

                    20 ->{
                        BATDExpose.startTutorData(context)
                    }

                    21 ->{
                        stopRunnable()
                        BAFOExpose.startRecoverAccount(context)
                    }

                    22 ->{
                        BAOPExpose.startOperationModule(context)
                    }

                    // Int data is passed directly. A Bundle supplies an int and a boolean under
                    // two decoded keys, which default to 0 and true when missing, with false as
                    // the last argument; an empty Bundle therefore gives (context, 0, true,
                    // false). Non-null data of any other type starts nothing, and null data passes
                    // 0.
                    24 ->{
                        if (barCommunicationModel.data != null ) {
                            if (barCommunicationModel.data is Int) {
                                TokenExpose.startTokenActivity(context, barCommunicationModel.data as Int)
                            } else if (barCommunicationModel.data is Bundle) {
                                val bundle = barCommunicationModel.data as Bundle
                                TokenExpose.startTokenActivity(context, bundle.getInt(StringDecoder.decode("23383")), bundle.getBoolean(StringDecoder.decode("23384"), true), false)
                            }
                        }else{
                            TokenExpose.startTokenActivity(context, 0)
                        }
                    }

                    25 ->{
                        BAATMActivity.expose(context)
                    }

                    26 ->{
                        UTKExpose.startTokenUpdateModule(context)
                    }

                    27 ->{
                        DCAExpose.startPriteRixModule(context)
                    }

                    28 ->{
                        DCAExpose.startOptionPriteRixHome(context)
                    }

                    29 ->{
                        UTKExpose.startTokenUpdateModuleFromForget(context)
                    }

                    // data must be a String or null, and null selects the overload that takes no
                    // data.
                    30 ->{
                        if (barCommunicationModel.data != null ) {
                            BATransfer.expose(context, barCommunicationModel.data as String)
                        }else{
                            BATransfer.expose(context)
                        }

                    }

                    34 ->{
                        BABuyExpose.startBuyGetMoney(context)
                    }

                    // Generic arguments are erased at runtime, so the cast only checks that data
                    // is an ActivityResultLauncher. Unlike id 36, there is no null branch here.
                    35 ->{
                        ContractExpose.startContractX(context, barCommunicationModel.data as ActivityResultLauncher<Intent>)
                    }

                    36 ->{
                        if (barCommunicationModel.data != null ) {
                            BAPROXExpose.startProximityModule(context, barCommunicationModel.data as ActivityResultLauncher<Intent>)
                        }else{
                            BAPROXExpose.startProximityModule(context)
                        }

                    }

                    38 ->{
                        BAACExpose.starrAccountCancellation(context = context)
                    }

                    39 ->{
                        BAUnBlockExpose.StartBAUnBlockExpose(context)
                    }

                    40 ->{
                        BAOPExpose.startEnviarYRECIVIR(context)
                    }

                    // Unlike id 30, there is no null branch, so data must be a non-null String.
                    41 ->{
                        BATransfer.exposeFromQr(context, barCommunicationModel.data as String)
                    }

                    42 ->{
                        BACQRExpose.startQrChargeModule(context)
                    }

                    // Opens the same login module as id 0, but through its QR entry point. data
                    // must be a non-null String.
                    43 ->{
                        stopRunnable()
                        BALExpose.newBALoginInitFQR(context = context, data = barCommunicationModel.data as String)
                    }

                    // Ids 44, 45, 46 and 48 open the same QR registration module with
                    // recoveredAccount set to 1, 2, 3 and 4. Only 44 stops the timer, and only 48
                    // forwards data, which must be a String.
                    44 ->{
                        stopRunnable()
                        BARegQrExpose.startRegQrExpose(context = context, recoveredAccount = 1)
                    }

                    45 ->{
                        BARegQrExpose.startRegQrExpose(context = context, recoveredAccount = 2)
                    }

                    46 ->{
                        BARegQrExpose.startRegQrExpose(context = context, recoveredAccount = 3)
                    }

                    // Passes the fixed arguments 0, false and true, whereas the Bundle path of id
                    // 24 always passes false as its last argument.
                    47 ->{
                        TokenExpose.startTokenActivity(context, 0, false, true)
                    }

                    48 ->{
                        BARegQrExpose.startRegQrWithDataExpose(context = context, recoveredAccount = 4, data = barCommunicationModel.data as String)
                    }

                    49 ->{
                        BALExpose.newBALoginFromSuccessRQR(context, barCommunicationModel.data as String)
                    }

                    50 ->{
                        Phone2PhoneExpose.startPhone2PhoneExpose(context)
                    }

                    51 ->{
                        BAPSExpose.expose(context)
                    }

                    53 ->{
                        BACDExpose.expose(context)
                    }

                    140 ->{
                        BACUAFTagMethod.startFlow(BACUAFFlows.TIEMPO_AIRE.flowName)
                        BACUTagMethod.menuClickInteraction("btn_tiempo_aire")
                        BAMSExpose.startMobileServiceModule(context = context)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The context is set before the listener is published, so a request that arrives right after
     * publication already finds a Context. Calling this again replaces the Context and sets the
     * listener to the same callback instance.
     */
    fun register(context: Context){
        this.context = context
        BACUCommunication.listener = communication
        BACUComunicationsOnUserInteraction().register(this)
    }

    /**
     * One decoded action string cancels the timer and the other restarts it. Any other action
     * value is ignored.
     */
    override fun action(barComunicationModel: BACUComunicationModelOnUserInteraction) {
        val action = barComunicationModel.action
        if (action == StringDecoder.decode("23394")) {
            stopRunnable()
        }else if (action == StringDecoder.decode("23395")){
            initRunnable()
        }
    }

    /**
     * Removing before posting keeps at most one timeout pending, so each call restarts the
     * countdown. The delay is 5 * 60 * 1000 = 300000 ms; for example, actions at 0 and 2 minutes
     * make r run only once, at 7 minutes.
     */
    private fun initRunnable(){
        stopRunnable()
        handler.postDelayed(r, 5 * 60 * 1000)
    }
    /**
     * Removes every pending post of r on this handler and does nothing when none is pending. It
     * does not interrupt r once r is already running.
     */
    private fun stopRunnable(){
        handler.removeCallbacks(r)
    }
}
