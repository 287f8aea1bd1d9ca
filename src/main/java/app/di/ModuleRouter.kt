/*
 * Routes navigation requests, each a permission id with an optional payload, to the launcher of
 * the matching feature screen, using the stored context. It also runs an inactivity timeout that
 * forces a return to login. Callers hand a BACUCommunicationModel to communication.openModule,
 * whose when on idPermission picks the launcher; some routes first record an analytics flow start
 * and a menu click. The timeout is driven through action: "START_TIMER" arms one delayed post on
 * the handler, while "STOP_TIMER" or opening login or register clears it. When the timeout fires,
 * it resets stored session values and reopens login through the same openModule path, so context
 * must be set before any route or timeout has an effect.
 */
package app.di

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.result.ActivityResultLauncher
import app.analytics.AnalyticsTracker
import app.analytics.menuClickInteraction
import app.config.PrefKey
import app.config.flow.FlowType
import com.dradatro.ContractActivity
import com.dradatro.atmmodule.main.ui.BAATMActivity
import com.dradatro.baaccountcancelationmodule.BAAccountCancellationActivity
import com.dradatro.babeneficiarymodule.BeneficiaryActivity
import com.dradatro.babuymodule.application.BABExpose
import com.dradatro.bacheckout.application.BACExpose
import com.dradatro.baclarificationmodule.application.BACLExpose
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.help.BACUPermissionConstants
import com.dradatro.bacommonutils.model.BACUDoClarification
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelOnUserInteraction
import com.dradatro.bacommonutils.utils.activity.BACUListenerOnUserInteraction
import com.dradatro.bacreatepassword.application.BACreatePasswordExpose
import com.dradatro.badigitalcardmodule.PriteRixActivity
import com.dradatro.badigitalcardmodule.OptionPriteRixActivity
import com.dradatro.bagiftcardsmodule.util.BAGCExpose
import com.dradatro.baloginmodule.application.BALExpose
import com.dradatro.bamobileservices.application.BAMSExpose
import com.dradatro.bamovementsmodule.ui.expose.BAMExpose
import com.dradatro.baoperationsmodule.BAOperationsActivity
import com.dradatro.baproximitymodule.application.BAPROXExpose
import com.dradatro.barecoveryaccountmodule.application.BAFOExpose
import com.dradatro.baregistermodule.application.BAExposeUserRegister
import com.dradatro.barurecoveryusermodule.application.RUExpose
import com.dradatro.basecurityquestions.application.SQExpose
import com.dradatro.batokenmodule.application.TokenExpose
import com.dradatro.batransferbazmodule.BATransfer
import com.dradatro.batutordata.application.BATDExpose
import com.dradatro.baupdatedatausermodule.application.BAUExpose
import com.dradatro.baupdatetokenmodule.application.UTKExpose
import com.dradatro.bawithdrawcashmodule.ui.expose.Expose
import com.dradatro.unblockmodule.BAUnBlockActivity

/**
 * Receives user-interaction actions to arm or stop the timeout, and exposes the routing table
 * through the communication property.
 */
class ModuleRouter : BACUListenerOnUserInteraction.BAListennerActionOnUserInteraction {

    /**
     * When this is null, openModule returns without doing anything, including the login opened by
     * the timeout.
     */
    var context: Context? = null
    /**
     * The no-argument Handler binds to the looper of the thread that builds this router, so the
     * timeout runs on that thread.
     */
    private val handler = Handler()

    // Session timeout: clears cached session data and sends the user back to login
    private val timeoutRunnable = object : Runnable {
        override fun run() {

            // The "TIMEOUT" payload reaches the OPEN_LOGIN branch as a String and is handed to the
            // login launcher.
            val model = BACUCommunicationModel(BACUPermissionConstants.OPEN_LOGIN,"TIMEOUT")

            val bacuSecurity = BACUAppInit.getBACUSecurity()
            // Values are keyed by the PrefKey enum names, so readers must use the same .name
            // strings. Counters and timestamps go back to 0, both flags to true and cached strings
            // to empty, so the next login does not find this session's stored values.
            bacuSecurity.saveData(PrefKey.ID_NOTIFICATION.name, "0")
            bacuSecurity.saveData(PrefKey.REFRESH_BADGE_NOTIFICATION.name, "0")
            bacuSecurity.saveData(PrefKey.SALDO_TIMESTAMP.name, 0)
            bacuSecurity.saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, 0)
            bacuSecurity.saveData(PrefKey.SALDO_FLAG.name,true)
            bacuSecurity.saveData(PrefKey.MOVEMENTS_FLAG.name, true)
            bacuSecurity.saveData(PrefKey.MOVEMENTS_LIST.name, "")
            bacuSecurity.saveData(PrefKey.DATA_SALDO.name, "0")
            bacuSecurity.saveData(PrefKey.MTCN_DATA.name, "")
            bacuSecurity.saveData(PrefKey.TOKEN_MESSAGING.name, "")
            // This key is a raw string rather than a PrefKey name, so it must match its readers
            // literally.
            bacuSecurity.saveData("DATA_REFRESH", "0")

            cancelTimer()
            // The model goes through the same openModule path, so nothing happens here while
            // context is null.
            communication.openModule(model)
        }
    }

    var communication: BACUCommunication.communication = object : BACUCommunication.communication {
        override fun openModule(model: BACUCommunicationModel?) {
            context?.apply {
                // A null model throws NullPointerException at this point. Ids that match no branch
                // fall through without opening anything.
                when (model!!.idPermission) {
                    //go to home
                    BACUPermissionConstants.OPEN_HOME -> {
                        // When no interceptor is held, the safe call skips this and nothing opens.
                        InterceptorHolder.interceptor?.openHome()
                    }
                    //go to login
                    BACUPermissionConstants.OPEN_LOGIN -> {
                        // Cancels the pending timeout so it cannot fire again while the login
                        // screen is showing.
                        cancelTimer()
                        // Any non-null payload must be a String, or the cast throws
                        // ClassCastException.
                        if(model.data!=null){
                            BALExpose.newBALoginInit(this,model.data as String)
                        }else{
                            BALExpose.newBALoginInit(this)
                        }
                    }
                    BACUPermissionConstants.OPEN_REGISTER -> {
                        cancelTimer()
                        BAExposeUserRegister.startUserRegister(this)
                    }
                    //secure form
                    BACUPermissionConstants.OPEN_TOKEN_MODULE -> if (model.data == null) {
                        // A missing payload opens the token screen with type 0.
                        TokenExpose.startTokenActivity(this,0)
                    }else if(model.data is Int){
                        TokenExpose.startTokenActivity(this,model.data as Int)
                    }else if(model.data is Bundle) {
                        // A payload that is neither null, Int nor Bundle matches no branch and
                        // opens nothing.
                        val bundle = model.data as Bundle
                        // Bundle.getInt returns 0 when "TYPE" is absent, and "GO_TO_HOME" defaults
                        // to true. For example, an empty Bundle gives the same type as a null
                        // payload but passes true explicitly.
                        TokenExpose.startTokenActivity(this,bundle.getInt("TYPE"),bundle.getBoolean("GO_TO_HOME",true))
                    }
                    BACUPermissionConstants.OPEN_UPDATE_TOKEN_MODULE -> UTKExpose.startTokenUpdateModule(this)
                    BACUPermissionConstants.OPEN_UPDATE_DATA_USER -> BAUExpose.startUpdate(this)
                    // security
                    BACUPermissionConstants.OPEN_CREATE_PASSWORD, BACUPermissionConstants.OPEN_CHANGE_PASSWORD, BACUPermissionConstants.OPEN_RECOVERY_PASSWORD -> BACreatePasswordExpose.startRecoverPas(this, 1)
                    BACUPermissionConstants.OPEN_RECOVERY_USER -> RUExpose.startRecoveryUserUX(this)
                    BACUPermissionConstants.OPEN_SECRET_QUESTION -> if(model.data!=null){
                        // The payload must be a Boolean when present; null falls back to false.
                        SQExpose.startSecurityQUX(this, model.data as Boolean)
                    }else {
                        SQExpose.startSecurityQUX(this, false)
                    }
                    BACUPermissionConstants.OPEN_OTK_RECOVER_TOKEN -> BACreatePasswordExpose.startRecoverPas(this, 2)
                    //otp Geo
                    BACUPermissionConstants.OPEN_OTP_GEO -> BACreatePasswordExpose.startOTPWithGeo(
                        this,
                        3,
                        model.data as androidx.activity.result.ActivityResultLauncher<android.content.Intent>
                    )
                    //tutor
                    BACUPermissionConstants.OPEN_TUTOR_DATA -> BATDExpose.startTutorData(this)
                    // recuperar mi cuenta
                    BACUPermissionConstants.OPEN_RECOVERY_ACCOUNT -> BAFOExpose.startRecoverAccount(this)
                    //account number
                    BACUPermissionConstants.OPEN_TRANSFER_MODULE -> if (model.data == null) {
                        BATransfer.expose(this)
                    } else {
                        // Any non-null payload must be a String for this cast.
                        BATransfer.expose(this, model.data as String)
                    }
                    //contract
                    BACUPermissionConstants.OPEN_AGREEMENT_MODULE -> {
                        // The payload must be an ActivityResultLauncher<Intent>. Any other value,
                        // including null, makes the cast throw.
                        ContractActivity.expose(this, model.data as androidx.activity.result.ActivityResultLauncher<android.content.Intent>)
                    }
                    //bat
                    BACUPermissionConstants.OPEN_CLARIFICATION -> BACLExpose.startModule(
                        this,
                        (model.data as BACUDoClarification)
                    )
                    //abc
                    BACUPermissionConstants.OPEN_AIRBAZ_MODULE -> if (model.data == null) {
                        // The launcher overload is used only when a payload is present, and that
                        // payload must be an ActivityResultLauncher<Intent>.
                        BAPROXExpose.startProximityModule(this)
                    } else {
                        BAPROXExpose.startProximityModule(
                            this,
                            model.data as androidx.activity.result.ActivityResultLauncher<android.content.Intent>
                        )
                    }
                    //bab
                    BACUPermissionConstants.OPEN_BUY -> {
                        // The analytics flow is started and the menu click logged before the
                        // screen opens. The gift card, withdraw-cash and phone-recharge routes
                        // follow the same order.
                        AnalyticsTracker.startFlow(FlowType.ENVIAR_PAGAR.flowName)
                        menuClickInteraction("btn_enviar_pagar")
                        BABExpose.starInitActivity(this)
                    }
                    BACUPermissionConstants.OPEN_BUY_FROM_GET_MONEY -> BABExpose.startForBuyWithdraw(this)
                    //checkout
                    BACUPermissionConstants.OPEN_PROGRAM -> {
                        AnalyticsTracker.startFlow(FlowType.LIBERAR_BECA.flowName)
                        if (model.data == null) {
                            // With no payload, the checkout entry receives an explicit null rather
                            // than using a separate overload.
                            BACExpose.expose(this, null)
                        } else {
                            BACExpose.expose(this, model.data as String)
                        }
                    }
                    //beneficiary
                    BACUPermissionConstants.OPEN_BENEFICIARY -> BeneficiaryActivity.expose(this)
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is
                    // not an Activity, such as the application context.
                    BACUPermissionConstants.OPERATIONS -> startActivity(Intent(this, BAOperationsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    BACUPermissionConstants.OPEN_DIGITAL_CARD -> PriteRixActivity.expose(this)
                    BACUPermissionConstants.OPEN_OPTIONS_DC_HOME -> OptionPriteRixActivity.expose(this)
                    //gift card
                    BACUPermissionConstants.OPEN_GIFT_CARD -> {
                        AnalyticsTracker.startFlow(FlowType.TARJETAS_REGALO.flowName)
                        menuClickInteraction("btn_tarjeta_regalo")
                        BAGCExpose.init(this)
                    }
                    //bam
                    BACUPermissionConstants.OPEN_MOVEMENTS -> BAMExpose.init(this)
                    BACUPermissionConstants.OPEN_ATM_MODULE -> BAATMActivity.expose(this)
                    //withdraw-cash
                    BACUPermissionConstants.OPEN_WITHDRAW_CASH -> {
                        AnalyticsTracker.startFlow(FlowType.RETIRAR_DINERO.flowName)
                        menuClickInteraction("btn_retirar_dinero")
                        // This Expose is the one imported from the withdraw-cash package, not a
                        // shared class.
                        Expose.init(this)
                    }
                    // otp module
                    BACUPermissionConstants.OPEN_UPDATE_TOKEN_MODULE_FROM_FORGET -> UTKExpose.startTokenUpdateModuleFromForget(this)
                    //account cancellation module
                    BACUPermissionConstants.OPEN_ACCOUNT_CANCELLATION_MODULE -> {
                        // This route starts its activity directly, with the new-task flag, instead
                        // of going through a module entry point.
                        startActivity(Intent(this, BAAccountCancellationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                    //cel module
                    BACUPermissionConstants.OPEN_RECHARGE_PHONE -> {
                        AnalyticsTracker.startFlow(FlowType.TIEMPO_AIRE.flowName)
                        menuClickInteraction("btn_tiempo_aire")
                        BAMSExpose.newBAMobileServiceInit(this)
                    }
                    //unblock account
                    BACUPermissionConstants.OPEN_UNBLOCKACCOUNT -> {
                        // The intent comes from newBAUnblockInit and receives the new-task flag
                        // here before starting.
                        startActivity(
                            BAUnBlockActivity
                                .newBAUnblockInit(this)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                }
            }
        }
    }

    private fun cancelTimer(){
        // Removes only pending posts of timeoutRunnable from this handler. A run already in
        // progress is not interrupted.
        handler.removeCallbacks(timeoutRunnable)
    }

    override fun action(barComunicationModel: BACUComunicationModelOnUserInteraction) {
        // Any action string other than these two is ignored.
        when(barComunicationModel.action){
            "START_TIMER" -> {
                // Cancelling first keeps at most one timeout pending, so each "START_TIMER"
                // restarts the full countdown rather than stacking runs.
                cancelTimer()
                // 5 * 60 * 1000 = 300000 ms, so login reopens after five minutes without another
                // "START_TIMER" or "STOP_TIMER".
                handler.postDelayed(timeoutRunnable, (5 * 60 * 1000).toLong())
            }
            "STOP_TIMER" -> {
                cancelTimer()
            }
        }
    }

    companion object {
        @JvmField
        var enabled : Boolean = true
    }
}
