/*
 * Shows the user's notification list, which it fetches through an injected presenter and refreshes
 * on resume and on pull-to-refresh. Results come back through the contract callbacks:
 * showNotifications, showErrorMessage, showLottieLoad and openCheckoutModule. The fetched messages
 * live in mNotificationsItems, which the adapter and the tap listener share. Tapping one message
 * type opens a checkout dialog that asks the presenter to delete that notification. Some message
 * types open the contracts activity and prompt again when it returns without RESULT_OK.
 * initDependency must run before the presenter is used, and initBinding before any method that
 * reads mBinding.
 */
package com.dradatro.bienestarazteca.ui.fragmentnotifications

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import app.config.flow.FlowModule as BACUFlows
import app.config.flow.AnalyticsParam as BACUTags
import com.dradatro.bacommonutils.common.tags.methods.BACUTagMethod
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.common.BATypeOfAdapter
import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import com.dradatro.bienestarazteca.data.model.notifications.BANotificationModel
import com.dradatro.bienestarazteca.ui.activitycontracts.BAContractsActivity
import com.dradatro.bienestarazteca.utils.adapter.BAAdapterUser

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import com.dradatro.bienestarazteca.databinding.BADialogCheckoutBinding
import com.dradatro.bienestarazteca.databinding.BAFragmentNotificationsBinding

/**
 * Implementing both contract interfaces lets the presenter call back into this fragment, and
 * BACUFirebaseRemoteConfig supplies getRemoteConfigBool used in initView.
 */
class BAFragmentNotifications : BACUBaseFragment(), BAFragmentNotificationsContract.View,
    BAFragmentNotificationsContract.CallBackResponse, BACUFirebaseRemoteConfig {

    /**
     * Set by the inject call in initDependency; as a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: BAFragmentNotificationsContract.Presenter
    /**
     * Assigned in initBinding; initView, showErrorMessage and showNotifications all read it, so
     * they must run after binding.
     */
    private lateinit var mBinding: BAFragmentNotificationsBinding
    /**
     * This is the same list object the adapter receives when it is built below. The tap listener
     * indexes into it by adapter position.
     */
    private var mNotificationsItems: ArrayList<BANotificationModel> = ArrayList()
    /**
     * onActivityResult matches this code to recognise the result coming back from the contracts
     * activity.
     */
    private val REQUEST_CONTRACTS = 123
    /**
     * Set together with idNotificacion in showNotifications and sent as an extra by
     * openAcceptContracts, including when the contracts screen is reopened from the retry dialog.
     */
    private var tipoNotificacion: String = StringDecoder.decode("38690")
    private var idNotificacion: Int = 0
    /**
     * Must be set through setOnClickSelectedListener before showNotifications receives a non-null
     * result, because that method calls it unconditionally.
     */
    internal lateinit var callback: OnClickSelectedListener

    /**
     * Held as a field so the dialog's own continue and back handlers can dismiss it.
     */
    var dialogCheckout : BACUDialogGeneric? = null
    /**
     * Refreshed from secure storage in onResume and read whenever the checkout dialog is built.
     */
    var nameUser:String = StringDecoder.decode("38690")


    /**
     * Property initializers run in declaration order, so this must stay below mNotificationsItems
     * for the adapter to receive the initialized list.
     */
    private val adapterNotifications = BAAdapterUser(
        null,
        null,
        mNotificationsItems,
        R.layout.ba_cardview_notification,
        BATypeOfAdapter.NOTIFICATIONS
    )


    // Instancia de la clase
    companion object  {
        // Creates a fresh fragment with no arguments bundle.
        fun newInstance() = BAFragmentNotifications()
    }

    fun setOnClickSelectedListener(callback: OnClickSelectedListener) {
        this.callback = callback
    }

    /**
     * Builds the Dagger component from a module that receives this fragment twice plus the
     * application's Gson, then injects the presenter field.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        DaggerBAFragmentNotificationsComponent.builder()
            .bAFragmentNotificationsModule(
                BAFragmentNotificationsModule(
                    this,
                    BAAppInit.APP_GLOBAL.gson(),
                    this))
            .bAApplicationComponent(BAAppInit.APP_GLOBAL)
            .bAGetMethodRepositoryModule(BAGetMethodRepositoryModule())
            .build()
            .inject(this)
    }

    /**
     * Binds the view, starts the notification count at zero and writes today's date label.
     */
    override fun initBinding(view: View) {
        mBinding = BAFragmentNotificationsBinding.bind(view).apply {

            setNoNotifications(0)
            val cal: Calendar = Calendar.getInstance()
            // The label is built from the day of the month, the month's short display name in the
            // default locale (with one substring replaced and the result uppercased), and the
            // year.
            val today = StringDecoder.decode("38703") +
                    "${cal[Calendar.DAY_OF_MONTH]}" + StringDecoder.decode("38704") +
                    "${cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()).replace(StringDecoder.decode("38706"), StringDecoder.decode("38707")).uppercase(Locale.getDefault())} " +
                    "${cal[Calendar.YEAR]}"
            txtDate.text = today
        }
    }

    override fun initView(view: View) {
        // Both views start hidden and become visible only if the remote flag answers true.
        mBinding.recyclerViewNotifications.visibility = View.GONE
        mBinding.llNotificationNotRead.visibility = View.GONE
       getRemoteConfigBool(StringDecoder.decode("38715"),requireContext()){
           mBinding.recyclerViewNotifications.visibility = if (it)View.VISIBLE else View.GONE
           mBinding.llNotificationNotRead.visibility = if (it) View.VISIBLE else View.GONE
       }
        // Writes true under the IS_LOGIN_CREATEPASS key every time the view is initialised.
        BACUAppInit.getBACUSecurity().saveData(BACUKeysSecurity.IS_LOGIN_CREATEPASS.name, true)
        // With splitting off, a touch goes to only one child, so two cards cannot be tapped at
        // once.
        mBinding.recyclerViewNotifications.isMotionEventSplittingEnabled = false
        // Each card view carries its ViewHolder as its tag. NO_POSITION means the holder no longer
        // maps to an item, so the tap is ignored.
        adapterNotifications.setOnItemClickListener { v ->
            //nos sirve para saber el id
            val position = (v.tag as RecyclerView.ViewHolder).adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnItemClickListener
            val notificationMessage = mNotificationsItems[position]
            // For one message type the analytics label uses the subject; every other type uses the
            // message body.
            val nameNotification = if (notificationMessage.tipoMensaje == StringDecoder.decode("38694")) notificationMessage.asunto else notificationMessage.mensaje
            BACUTagMethod.userInteractionTag(
                BACUTags.CLICK.lower,
                BACUTags.NOTIFICATIONS.lower,
                StringDecoder.decode("38695"),
                BACUFlows.GENERIC_MODULE.flowName,
                nameNotification
            )
            val notificationModel: BANotificationModel = notificationMessage
            // Only this message type opens the checkout dialog; taps on other types are only
            // logged.
            if (notificationModel.tipoMensaje == StringDecoder.decode("38694")) {
                dialogCheckout = BACUDialogGeneric(
                    typeDialog = BACUTypeDialogGeneric.OTHER_DIALOG,
                    customView =BACUCustomViewModel (
                        layout = R.layout.ba_dialog_checkout,
                        binding = { view->
                            BADialogCheckoutBinding.bind(view).apply {
                                btnContinue.setOnClickListener {
                                    // The delete request goes out and the dialog closes at once,
                                    // without waiting for the presenter's answer.
                                    presenter.deleteNotification(notificationModel.idNotificacion, notificationModel.tipoMensaje)
                                    dialogCheckout?.dismiss()
                                }
                                toolbar.setBackListener {
                                    dialogCheckout?.dismiss()
                                }
                                // This takes everything from the last '$' to the end, e.g. "Pago
                                // $1,500.00" gives "$1,500.00". With no '$' the amount is empty.
                                val money = notificationModel.asunto.lastIndexOf('$').let { i ->
                                    if (i < 0) "" else notificationModel.asunto.substring(i, notificationModel.asunto.length) }
                                this.money = money
                                // Lowercases the stored name and uppercases only its first
                                // character, so an all-caps name comes out capitalised; an empty
                                // name stays empty.
                                name = nameUser.lowercase(Locale.ROOT).replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                                }
                                tvMessage.text = "${name}, tienes pendiente por liberar $money pesos de tu Apoyo Social"
                            }
                        }
                    )
                )
                // Dialogs are shown by sending action code 400 to the host activity, with the
                // dialog and this class's simple name as the tag. Every dialog in this class uses
                // the same pattern.
                dialogCheckout?.run {
                    BACUListenerActivity.executeAction(
                        BACUComunicationModelActivity(
                            code = 400,
                            data = BACUDialogFragmentPresentation(
                                fragment = this,
                                tagFragment = this@BAFragmentNotifications::class.java.simpleName
                            )
                        )
                    )
                }
            }

        }

        // Pull-to-refresh uses the same path as onResume. Its spinner is stopped in
        // showNotifications or showErrorMessage.
        mBinding.swipeRefresh.setOnRefreshListener { onUpdate() }
    }

    override fun onResume() {
        super.onResume()
        // The stored value must be a Boolean; if it is null or another type, the cast throws.
        val disableLogin = BACUAppInit.getBACUSecurity().getData(StringDecoder.decode("38716"),BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
        // Notifications load only when this stored flag is false.
        if (!disableLogin) {
            showLottieLoad(true)
            onUpdate()
        }
        // Read on every resume so the checkout dialog greets the current user on the next tap.
        nameUser = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.FIRST_NAME_USER.name,BACUTypeObjectEncrypted.STRING_OBJECT).toString()

    }

    /**
     * Shows the loader with a message and requests the list; the presenter answers through
     * showNotifications or showErrorMessage.
     */
    private fun onUpdate() {
        showLottieLoad(true, StringDecoder.decode("38697"))
        presenter.getNotifications()
    }

    /**
     * True shows the custom progress view with the optional message; false hides it.
     */
    override fun showLottieLoad(show: Boolean, message: String?) {
        if (show) showProgressBarCustom(message,false) else hideProgressBarCustom()
    }

    override fun showErrorMessage(message: String) {
        // The swipe spinner is stopped first so it does not keep spinning behind the error dialog.
        mBinding.swipeRefresh.isRefreshing = false

        // One specific message is treated as an expired session. Its accept button dismisses the
        // dialog and calls BACUCommunication.goToOpen with code 0.
        if(message == StringDecoder.decode("38724")){

            // dialogError is shared with onActivityResult; each path builds it again before
            // showing it, so the dialog matches the current case.
            dialogError = null
            if (dialogError == null) {
                dialogError = BACUDialogGeneric(
                    typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    model = BACUGenericViewModel(
                        title = getString(R.string.app_name),
                        message = getString(R.string.txt_invalid_session),
                        btnRightTxt = getString(R.string.aceptar),
                        btnLeftTxt = getString(R.string.bacu_txt_cancel),
                        clickRightBtn = {
                            dialogError?.dismiss()
                            BACUCommunication.goToOpen(BACUCommunicationModel(code = 0))
                        },
                        clickLeftBtn = {
                            dialogError?.dismiss()
                        },
                    ),
                    null,
                    true
                )
            }

            dialogError?.run {
                BACUListenerActivity.executeAction(
                    BACUComunicationModelActivity(
                        code = 400,
                        data = BACUDialogFragmentPresentation(
                            fragment = this@BAFragmentNotifications.dialogError!!,
                            tagFragment = this@BAFragmentNotifications::class.java.simpleName
                        )
                    )
                )
            }
        }else{
            // Any other message is shown as received. Accept retries through onUpdate before
            // dismissing, so the loader reappears.
            dialogError = null
            if (dialogError == null) {
                dialogError = BACUDialogGeneric(typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    model =BACUGenericViewModel(
                        title = getString(R.string.app_name),
                        message = message,
                        btnRightTxt = getString(R.string.aceptar),
                        btnLeftTxt = StringDecoder.decode("38727"),
                        clickRightBtn = {
                            onUpdate()
                            dialogError?.dismiss()
                        },
                        clickLeftBtn = {
                            dialogError?.dismiss()
                        }),
                    null,
                    true
                )
            }

            dialogError?.run {
                BACUListenerActivity.executeAction(
                    BACUComunicationModelActivity(
                        code = 400,
                        data = BACUDialogFragmentPresentation(
                            fragment = this@BAFragmentNotifications.dialogError!!,
                            tagFragment = this@BAFragmentNotifications::class.java.simpleName
                        )
                    )
                )
            }
        }

    }

    /**
     * Shared by the error paths in showErrorMessage and the contracts result path; whichever path
     * runs last owns it.
     */
    var dialogError : BACUDialogGeneric? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the contracts request is handled. On a non-OK result the user is asked again with a
        // dialog that has no left button and is built with false as its last argument, unlike the
        // other dialogs here.
        if (requestCode == REQUEST_CONTRACTS) {
            if (resultCode != Activity.RESULT_OK) {
                dialogError = null
                if (dialogError == null) {
                    dialogError = BACUDialogGeneric(typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                        model = BACUGenericViewModel(
                            title = getString(R.string.app_name),
                            message = getString(R.string.txt_need_contracts_to_accepted),
                            btnRightTxt = getString(R.string.aceptar_contrato),
                            clickRightBtn = {
                                openAcceptContracts()
                                dialogError?.dismiss()
                            }),
                        null,
                        false
                    )
                }

                // The accept button reopens the contracts screen with the same stored id and type,
                // so this loop repeats until the activity returns RESULT_OK.
                dialogError?.run {
                    BACUListenerActivity.executeAction(
                        BACUComunicationModelActivity(
                            code = 400,
                            data = BACUDialogFragmentPresentation(
                                fragment = this@BAFragmentNotifications.dialogError!!,
                                tagFragment = this@BAFragmentNotifications::class.java.simpleName
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * A null result changes nothing here.
     */
    override fun showNotifications(t: BANotificationsOutput?) {
        if (t != null) {
            mBinding.apply {
                tvNoNotificaciones.visibility = View.VISIBLE
                txtDate.visibility = View.VISIBLE
                // The count of fetched messages fills the string resource; for example, three
                // messages pass "3".
                tvNoNotificaciones.text =
                    getString(R.string.no_le_das_notif, t.mensajes.size.toString())
                swipeRefresh.isRefreshing = false
                // The shared list is emptied and refilled rather than replaced, then the adapter
                // is reattached and told that everything changed.
                mNotificationsItems.clear()
                mNotificationsItems.addAll(t.mensajes)
                recyclerViewNotifications.adapter = adapterNotifications
                adapterNotifications.notifyDataSetChanged()
            }
            // Send item selected
            callback.onElementClickSelected(t.mensajes.size)

            // Open accept contract model
            for (notification in t.mensajes) {
                if (notification.tipoMensaje == StringDecoder.decode("38729")||
                    notification.tipoMensaje == StringDecoder.decode("38730")) {
                    // The id must be a decimal integer string, because toInt throws
                    // NumberFormatException otherwise.
                    idNotificacion = notification.idNotificacion.toInt()
                    tipoNotificacion = notification.tipoMensaje
                    openAcceptContracts()
                    break
                }else if (notification.tipoMensaje == StringDecoder.decode("38731")) {
                    BACUAppInit.getBACUSecurity().saveData(BACUKeysSecurity.ID_NOTIFICATION.name,notification.idNotificacion)
                }
            }
        }
    }

    /**
     * Uses the application context for the intent and the fields stored by showNotifications for
     * the extras; the result comes back to onActivityResult under REQUEST_CONTRACTS.
     */
    private fun openAcceptContracts() {
        startActivityForResult(
            Intent(BACUAppInit.getAppContext(), BAContractsActivity::class.java)
                .putExtra(StringDecoder.decode("38698"), idNotificacion)
                .putExtra(StringDecoder.decode("38699"), tipoNotificacion),
            REQUEST_CONTRACTS
        )
    }

    /**
     * Builds a new list without every item whose id matches, so duplicates are all removed; for
     * example, ids "1","2","1" with id "1" leave only "2". The new list goes to both the field and
     * the adapter, then BACUCommunication.goToOpen is called with code 4.
     */
    override fun openCheckoutModule(idNotificacion: String) {
        var list =ArrayList<BANotificationModel>()
        mNotificationsItems.forEach {
            if(it.idNotificacion != idNotificacion){
                list.add(it)
            }
        }
        this.mNotificationsItems = list
        adapterNotifications.setBANotificationList(list)
        adapterNotifications.notifyDataSetChanged()
        BACUCommunication.goToOpen(BACUCommunicationModel(4, null))
    }

    /**
     * Returns the layout resource used for this fragment's view.
     */
    override fun getLayout(): Int = R.layout.ba_fragment_notifications
}
