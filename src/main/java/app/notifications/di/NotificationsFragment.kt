/*
 * Loads notifications through the injected presenter and shows them as cards in a swipe-to-refresh
 * list, with today's date as a header. A load starts from onResume, unless the stored "NOT_UPDATE"
 * flag is true, or from a swipe, or from the retry button of an error dialog. The presenter
 * answers through showNotifications or showErrorMessage. A result holding a type 2 or 3 message
 * launches the contracts activity, and leaving it without RESULT_OK shows a dialog that launches
 * it again. Tapping a type 1 card opens a checkout dialog whose continue button asks the presenter
 * to delete that notification, while openCheckoutModule removes a given id from the list and opens
 * module 4. Every dialog is shown through BACUListenerActivity.executeAction with code 400.
 */
package app.notifications.di

import app.ui.common.showLottieLoad
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.userInteractionTag
import app.config.PrefKey
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import app.databinding.BaseNoticeBinding
import app.databinding.NotificationsBindingBase
import app.home.adapter.CardAdapter
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.common.BATypeOfAdapter
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import com.dradatro.bienestarazteca.data.model.notifications.BANotificationModel
import com.dradatro.bienestarazteca.ui.activitycontracts.BAContractsActivity
import com.dradatro.bienestarazteca.ui.fragmentnotifications.BAFragmentNotificationsContract
import com.dradatro.bienestarazteca.ui.fragmentnotifications.OnClickSelectedListener
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as both the presenter's view and its response callback, and both roles are handed to
 * NotificationsModule in initDependency.
 */
class NotificationsFragment: BACUBaseFragment(), BAFragmentNotificationsContract.View, BAFragmentNotificationsContract.CallBackResponse {

    private lateinit var mBinding: NotificationsBindingBase
    /**
     * Links each openContracts launch to the check in onActivityResult.
     */
    private val contractsRequestCode = 123
    /**
     * Shared by the contracts prompt and both error dialogs. Their lambdas read this field when
     * clicked, so they dismiss whichever dialog is stored at that moment.
     */
    private var dialog: BACUDialogGeneric? = null
    /**
     * Kept apart from dialog, so an error dialog built while the checkout dialog is open does not
     * replace the one the checkout buttons dismiss.
     */
    private var checkoutDialog: BACUDialogGeneric? = null
    private var selectedNotificationId = 0
    /**
     * Must be assigned before the first showNotifications call, which passes it the message count.
     */
    internal lateinit var callback: OnClickSelectedListener
    @Inject
    lateinit var presenter: BAFragmentNotificationsContract.Presenter
    /**
     * The adapter holds this same list, so clearing and refilling it changes what the cards show.
     * openCheckoutModule swaps in a new list and also gives it to the adapter so the two stay the
     * same object.
     */
    internal var notifications = ArrayList<BANotificationModel>()
    internal var userName = ""
    private var notificationType = ""
    /**
     * Built together with the fragment but attached to the RecyclerView only in showNotifications,
     * so the list shows no cards before the first result arrives.
     */
    private val adapter = CardAdapter(null, null, notifications, R.layout.ba_cardview_notification, BATypeOfAdapter.NOTIFICATIONS)

    override fun getLayout(): Int = R.layout.ba_fragment_notifications

    /**
     * The header is "HOY", the day of the month, "DE", the short month name in the default locale
     * with dots removed and upper-cased, then the year, so "mar." becomes "MAR".
     */
    override fun initBinding(view: View) {
        mBinding = NotificationsBindingBase.bind(view).apply {
            // Holds the number of messages for the layout and stays 0 until showNotifications sets
            // it.
            noNotifications = 0
            val calendar = Calendar.getInstance()
            dateText.text = StringBuilder("HOY ").append(calendar.get(Calendar.DAY_OF_MONTH))
                    .append(" DE ").append(calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()).replace(".", "").toUpperCase()).append(" ").append(calendar.get(Calendar.YEAR)).toString()
        }
    }

    /**
     * The presenter field is usable only after this inject call, and the fragment is given to the
     * module both as view and as callback.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        DaggerFragmentNotificationsComponent.builder()
            .notificationsModule(NotificationsModule(this, BAAppInit.APP_GLOBAL.gson(), this))
            .applicationComponent(BAAppInit.APP_GLOBAL)
            .build()
            .inject(this)
    }

    override fun initView(view: View) {
        // Stops one gesture from being split across two cards, so two taps at once are not both
        // dispatched.
        mBinding.recyclerView.setMotionEventSplittingEnabled(false)
        // The listener expects each clicked view's tag to be its ViewHolder.
        adapter.mOnclickListenerItemAdapter = NotificationClickListener()
        mBinding.swipeRefresh.setOnRefreshListener {
            loadNotifications()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The contracts screen was left without accepting them
        if (requestCode == contractsRequestCode && resultCode != Activity.RESULT_OK) {
            // The dialog field is shared with showErrorMessage; each path builds it again before
            // showing it, so the dialog matches the current case.
            dialog = null
            if (dialog == null) {
                dialog = BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    BACUGenericViewModel(
                        titleDialog = getString(R.string.app_name),
                        bodyMessage = getString(R.string.txt_need_contracts_to_accepted),
                        buttonAceptTopTitle = getString(R.string.aceptar_contrato),
                        onClickTopAceptListener = { openContracts(); dialog?.dismiss() }
                    ), null, false
                )
            }
            // The simple class name goes with the dialog as its presentation tag.
            BACUListenerActivity.executeAction(BACUComunicationModelActivity(400, BACUDialogFragmentPresentation(dialog!!, this::class.java.simpleName)))
        }
    }

    override fun onResume() {
        super.onResume()
        val bacuSecurity = BACUAppInit.getBACUSecurity()
        // Cast to Boolean, so the stored value must be a Boolean. When it is true, resuming
        // neither shows the loader nor reloads.
        if (!(bacuSecurity.getData("NOT_UPDATE", BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean)) {
            showLottieLoad(true)
            loadNotifications()
        }
        // Refreshed on every resume because the checkout dialog greets the user with this name.
        userName = bacuSecurity.getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
    }

    /**
     * Within this class the progress bar is hidden only by showLottieLoad(false).
     */
    private fun loadNotifications() {
        showProgressBarCustom("Cargando...", false)
        presenter.getNotifications()
    }

    override fun showNotifications(t: BANotificationsOutput) {
        mBinding.apply {
            // For example, 3 messages set the count to 3 and stop the refresh spinner.
            noNotifications = t.mensajes.size
            swipeRefresh.isRefreshing = false
        }
        notifications.clear()
        notifications.addAll(t.mensajes)
        // Set again on every result; the first call is the one that attaches the adapter.
        mBinding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        callback.onElementClickSelected(t.mensajes.size)

        // Types 2 and 3 open the contracts screen; type 1 ids are stored
        for (item in t.mensajes) {
            if (item.tipoMensaje == "2" || item.tipoMensaje == "3") {
                // The id is a string here and is converted to Int for the intent extra.
                selectedNotificationId = item.idNotificacion.toInt()
                notificationType = item.tipoMensaje
                openContracts()
                break
            }
            if (item.tipoMensaje == "1")
                BACUAppInit.getBACUSecurity().saveData(PrefKey.ID_NOTIFICATION.name, item.idNotificacion)
        }
    }

    /**
     * Uses the application context to build the intent; the result returns to onActivityResult
     * under contractsRequestCode.
     */
    private fun openContracts() {
        startActivityForResult(Intent(BACUAppInit.getAppContext(), BAContractsActivity::class.java)
                .putExtra("idNotificacion", selectedNotificationId)
                .putExtra("tipoNotificacion", notificationType), contractsRequestCode)
    }

    override fun showLottieLoad(show: Boolean, message: String?) =
        if (show) showProgressBarCustom(message, false) else hideProgressBarCustom()

    /**
     * Only the exact text "Sesion invalida" picks the session dialog, whose accept button opens
     * BACUCommunicationModel(0). Any other message is shown as it is, and its accept button
     * retries loadNotifications.
     */
    override fun showErrorMessage(message: String) {
        // Stops the spinner so the user can swipe again.
        mBinding.swipeRefresh.isRefreshing = false
        if (message == "Sesion invalida") {
            dialog = null
            if (dialog == null) {
                dialog = BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    BACUGenericViewModel(
                        titleDialog = getString(R.string.app_name),
                        bodyMessage = getString(R.string.txt_invalid_session),
                        buttonAceptTopTitle = getString(R.string.aceptar),
                        onClickTopAceptListener = { dialog?.dismiss(); BACUCommunication.goToOpen(BACUCommunicationModel(0)) },
                        buttonCancelBottomTitle = getString(R.string.bacu_txt_cancel),
                        onClickBottomCancelListener = { dialog?.dismiss() }
                    ), null, true
                )
            }
            BACUListenerActivity.executeAction(BACUComunicationModelActivity(
                400,
                BACUDialogFragmentPresentation(dialog!!, this::class.java.simpleName)
            ))
        } else {
            dialog = null
            if (dialog == null) {
                dialog = BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    BACUGenericViewModel(
                        titleDialog = getString(R.string.app_name),
                        bodyMessage = message,
                        buttonAceptTopTitle = getString(R.string.aceptar),
                        onClickTopAceptListener = { loadNotifications(); dialog?.dismiss() },
                        buttonCancelBottomTitle = "Cancelar",
                        onClickBottomCancelListener = { dialog?.dismiss() }
                    ), null, true
                )
            }
            BACUListenerActivity.executeAction(BACUComunicationModelActivity(
                400,
                BACUDialogFragmentPresentation(dialog!!, this::class.java.simpleName)
            ))
        }
    }

    /**
     * Keeps every entry whose id differs and drops all entries that match. Given ids [5, 8, 5] and
     * "5", only [8] remains.
     */
    override fun openCheckoutModule(idNotificacion: String) {
        val tmpNotifications = ArrayList<BANotificationModel>()
        notifications.forEachIndexed { _, model -> if (model.idNotificacion != idNotificacion) tmpNotifications.add(model) }
        notifications = tmpNotifications
        adapter.notifications = notifications
        adapter.notifyDataSetChanged()
        // Opens module 4 after the list is updated.
        BACUCommunication.goToOpen(BACUCommunicationModel(4, null))
    }

    /**
     * An inner class, so it reads the fragment's current notifications list, presenter and
     * userName.
     */
    private inner class NotificationClickListener(

    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val position = (v.tag as RecyclerView.ViewHolder).adapterPosition
            // Returns without action when the adapter has no position for the holder.
            if (position == RecyclerView.NO_POSITION) return
            val model = notifications[position]
            // Type 1 taps send the subject to analytics, and all other types send the message
            // body.
            val messageBuilder = if (model.tipoMensaje == "1") model.asunto else model.mensaje
            // Sent for every tap of any type; only type 1 goes on to open a dialog.
            userInteractionTag(AnalyticsParam.CLICK.lower, AnalyticsParam.NOTIFICATIONS.lower, "BAHomeActivity", FlowModule.GENERIC_MODULE.flowName, messageBuilder)
            when (model.tipoMensaje) {
                "1" -> {
                    // The custom layout is inflated by the dialog, which passes its root view to
                    // this callback for binding.
                    checkoutDialog = BACUDialogGeneric(BACUTypeDialogGeneric.OTHER_DIALOG, null,
                            BACUCustomViewModel(R.layout.ba_dialog_checkout, bacuCustomViewCallback = {
                                BaseNoticeBinding.bind(it).run {
                                    this.continueButton.setOnClickListener {
                                        // Sends both id and type to the presenter, then closes the
                                        // dialog.
                                        presenter.deleteNotification(model.idNotificacion, model.tipoMensaje)
                                        checkoutDialog?.dismiss()
                                    }
                                    this.toolbar.setBackListener { checkoutDialog?.dismiss() }
                                    // Amount is the part of the subject from the last '$'; empty without one
                                    this.money = model.asunto.lastIndexOf('$').let { i -> if (i < 0) "" else model.asunto.substring(i, model.asunto.length) }
                                    // The name is lower-cased and then capitalized, so "ABC"
                                    // becomes "Abc".
                                    this@NotificationsFragment.userName.toLowerCase(Locale.ROOT).capitalize(Locale.ROOT).let {
                                        this.name = it
                                    }

                                    // With the amount "$150.00" this reads "Abc, tienes pendiente
                                    // por liberar $150.00 pesos de tu Apoyo Social".
                                    this.messageText.text = StringBuilder().append(this.name).append(", tienes pendiente por liberar ").append(this.money).append(" pesos de tu Apoyo Social").toString()
                                }
                            }
                            )
                    )
                    // Uses the same code 400 presentation path as the other dialogs.
                    BACUListenerActivity.executeAction(BACUComunicationModelActivity(
                        400,
                        BACUDialogFragmentPresentation(checkoutDialog!!, this@NotificationsFragment::class.java.simpleName)
                    ))
                }
            }
        }
    }
}
