/*
 * Runs the home screen: it builds a BAViewHome around one action-handler lambda, and the view
 * reports each event as a HomeAction plus an untyped param that the handler turns into navigation,
 * dialogs, a loading overlay, publicity screens or the contracts flow. When the view is created,
 * the location permission is checked. If it is granted, a location lookup runs and its result goes
 * to the presenter; if it is denied, an alert offers the app's system settings page. Both
 * activity-result launchers are registered while the fragment is being constructed. One runs the
 * contracts screen; the other rechecks the location permission when its activity returns. The
 * fields activeDialog and secondaryDialog hold dialogs between events, and onPause dismisses and
 * clears activeDialog.
 */
package app.home.actions

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.config.PrefKey
import app.home.ui.HomeAction
import app.home.util.FastahLocationManager
import app.ui.checkout.dialog.DialogDismissAction
import app.ui.checkout.dialog.EmptyHolder
import app.ui.checkout.dialog.PendingSupportDialogAction
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.publicity2.BACUAdvType
import com.dradatro.bacommonutils.publicity2.BASlidePagerActivity
import com.dradatro.bacommonutils.publicity2.model.PublicityCase
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.permission.BACUPermissionsManager
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.data.model.notifications.BANotificationModel
import com.dradatro.bienestarazteca.data.model.publicity.BAPublicityModel
import com.dradatro.bienestarazteca.ui.activitycontracts.BAContractsActivity
import com.dradatro.bienestarazteca.ui.fragmentnotifications.OnClickSelectedListener
import com.dradatro.bienestarazteca.ui.viewhome.BAViewHome
import kotlin.jvm.internal.Ref

/**
 * previous_screen is used only when building the accept action of the check dialog.
 */
class HomeFragment(private val previous_screen: String) : BACUBaseFragment() {

    /**
     * Assigned in initBinding; actionHandler and the contracts result callback read
     * mView.presenter, so neither may run before initBinding.
     */
    lateinit var mView: BAViewHome
    /**
     * Never assigned here; the host must set it before an UPDATE_BANNER_DATA action arrives, or
     * reading this lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var callback: OnClickSelectedListener
    private var rootView: View? = null
    /**
     * Holds the check dialog from GO_TO_CHECK_DIALOG, so a repeat event while it is still added
     * builds nothing new.
     */
    private var activeDialog: BACUDialogGeneric? = null
    /**
     * Holds the location-error dialog; it is built on the first error and presented again,
     * unchanged, on later ones.
     */
    private var secondaryDialog: BACUDialogGeneric? = null
    private var pendingBundle: Bundle? = null // Contrato pendiente; se vuelve a abrir si la pantalla de contratos no devuelve OK

    /**
     * Any result other than RESULT_OK reopens the contract screen with the saved pendingBundle.
     * The screen keeps coming back until it returns OK. registerForActivityResult must run before
     * the fragment is started, which this init block ensures.
     */
    private lateinit var contractsLauncher: ActivityResultLauncher<Intent>

    init {
        contractsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An accepted contract refreshes the notification list through the presenter.
            mView.presenter.fetchNotifications()
        } else {
            // If no GO_TO_ACCEPT_CONTRACTS has stored a bundle yet, a non-OK result does nothing.
            pendingBundle?.let { bundle ->
                val intent = Intent(requireContext(), BAContractsActivity::class.java).apply {
                    // getInt gives 0 and getString gives null when the key is absent, so a bare
                    // bundle still launches the screen.
                    putExtra("idNotificacion", bundle.getInt("idNotificacion"))
                    putExtra("tipoNotificacion", bundle.getString("tipoNotificacion"))
                }
                // The lambda runs only after the init assignment is done, so the launcher can
                // relaunch itself here.
                contractsLauncher.launch(intent)
            }
        }
    }
    }

    /**
     * Each action expects its own param type: String for ITEM_MENU_CLICKED and SHOW_ERROR_DIALOG,
     * Boolean for SHOW_LOTTIE, Int for UPDATE_BANNER_DATA, Bundle, BANotificationModel or View for the
     * others.
     * A param of the wrong type throws ClassCastException at the cast.
     */
    private val actionHandler: (HomeAction, Any?) -> Unit = { action, param ->
        when (action) {
            // The label is matched against localized resource strings, so it must equal the menu
            // text in the current locale; any other label shows the "not available" toast.
            HomeAction.ITEM_MENU_CLICKED -> {
                when (param as String) {
                    getString(R.string.cobrar_beca) -> {
                        // The stored value is cast to String, so a null or non-String value from
                        // the encrypted store throws here.
                        val id = BACUAppInit.getBACUSecurity().getData(PrefKey.ID_NOTIFICATION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
                        BACUCommunication.goToOpen(BACUCommunicationModel(4, id))
                    }
                    getString(R.string.pagar_en_super) -> AppHelpers.goToOpenSimple(13, null)
                    getString(R.string.retirar_dinero) -> AppHelpers.goToOpenSimple(9, null)
                    getString(R.string.ver_mas) -> AppHelpers.goToOpenSimple(22, null)
                    else -> Toast.makeText(context, getString(R.string.no_disponible), Toast.LENGTH_LONG).show()
                }
            }
            // Opens the same destination as the cobrar_beca menu entry.
            HomeAction.OPEN_PROGRAM -> {
                val id = BACUAppInit.getBACUSecurity().getData(PrefKey.ID_NOTIFICATION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
                BACUCommunication.goToOpen(BACUCommunicationModel(4, id))
            }
            HomeAction.OPEN_MOVEMENTS -> BACUCommunication.goToOpen(BACUCommunicationModel(10, null))
            HomeAction.SHOW_LOTTIE -> {
                val isLoading = param as Boolean
                val loadingText = getString(R.string.bacu_txt_loading)
                // The overlay text always comes from bacu_txt_loading; false makes it hide the
                // overlay.
                if (isLoading) showProgressBarCustom(loadingText, false)
                else hideProgressBarCustom()
            }
            HomeAction.SHOW_ERROR_DIALOG -> {
                val message = param as String
                val ctx = requireContext()
                // An ObjectRef lets the accept listener, built while the dialog is being built,
                // dismiss that same dialog once it is assigned.
                val dialogRef = Ref.ObjectRef<BACUDialogGeneric?>()
                dialogRef.element = null
                if (message == "Sesion invalida") {
                    if (dialogRef.element == null) {
                        dialogRef.element = BACUDialogGeneric(
                            typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                            model = BACUGenericViewModel(
                                titleDialog = ctx.getString(R.string.app_name),
                                bodyMessage = message,
                                buttonAceptTopTitle = ctx.getString(R.string.aceptar),
                                onClickTopAceptListener = { dialogRef.element?.dismiss() }
                            ),
                            isCancelable = true
                        )
                    }
                    // Presentation goes through BACUListenerActivity and not this fragment's
                    // manager; a new dialog is built for each error, so errors can stack.
                    BACUListenerActivity.executeAction(BACUComunicationModelActivity(400, BACUDialogFragmentPresentation(dialogRef.element!!, EmptyHolder::class.java.simpleName)))
                } else {
                    if (dialogRef.element == null) {
                        dialogRef.element = BACUDialogGeneric(
                            typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                            model = BACUGenericViewModel(
                                titleDialog = ctx.getString(R.string.app_name),
                                bodyMessage = message,
                                buttonAceptTopTitle = ctx.getString(R.string.aceptar),
                                onClickTopAceptListener = { dialogRef.element?.dismiss() }
                            ),
                            isCancelable = true
                        )
                    }
                    BACUListenerActivity.executeAction(BACUComunicationModelActivity(400, BACUDialogFragmentPresentation(dialogRef.element!!, EmptyHolder::class.java.simpleName)))
                }
            }
            HomeAction.PUBLICITY_SELECTED -> {
                val advType = param as BAPublicityModel
                when {
                    // With deeplink set, redirect is opened as a URI through ACTION_VIEW;
                    // startActivity throws if no app can handle it.
                    advType.deeplink -> {
                        val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(advType.redirect) }
                        startActivity(intent)
                    }
                    // Any redirect other than the literal "null" and the two named values opens in
                    // the web view; for example "gift_cards" fails this test and reaches the last
                    // branch. The string "null" matches no branch and does nothing.
                    advType.redirect != "null" && advType.redirect != "chedraui" && advType.redirect != "gift_cards" -> BACUWebView.newOpenWebView(advType.redirect)
                    advType.redirect == "chedraui" -> AppHelpers.goToOpenSimple(13, null)
                    advType.redirect == "gift_cards" -> AppHelpers.goToOpenSimple(19, null)
                }
            }
            // The Int is forwarded unchanged to the host's callback.
            HomeAction.UPDATE_BANNER_DATA -> callback.onElementClickSelected(param as Int)

            HomeAction.GO_TO_ACCEPT_CONTRACTS -> {
                val bundle = param as Bundle
                // Stored before launching so that the result callback can rebuild this same intent
                // if the screen does not return OK.
                pendingBundle = bundle
                val intent = Intent(requireContext(), BAContractsActivity::class.java).apply {
                    putExtra("idNotificacion", bundle.getInt("idNotificacion"))
                    putExtra("tipoNotificacion", bundle.getString("tipoNotificacion"))
                }
                contractsLauncher.launch(intent)
            }

            HomeAction.GO_TO_CHECK_DIALOG -> {
                val responseLoan = param as BANotificationModel
                val ctx = requireContext()
                var currentDialog = activeDialog
                val fragmentManager = childFragmentManager
                val dialogRef = Ref.ObjectRef<BACUDialogGeneric?>()
                dialogRef.element = currentDialog

                // A dialog is only built when none is held or the held one is no longer added; a
                // still-added dialog turns the event into a no-op.
                if (currentDialog == null || !currentDialog.isAdded) {
                    // The outstanding_balance template has its %n replaced by the first name,
                    // lowercased and then capitalized, so "MARIA" becomes "Maria".
                    var nombreStr = ctx.getString(R.string.outstanding_balance)
                        .replace(
                            oldValue = "%n",
                            newValue = BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
                                .lowercase()
                                .replaceFirstChar { it.uppercase() }
                        )
                    val amountmessage = responseLoan.asunto
                    // Keeps everything from the last '$' to the end of asunto, so "Tienes
                    // $1,200.00" gives "$1,200.00". If asunto has no '$', the amount is empty.
                    val stringtag = amountmessage.lastIndexOf('$').let { if (it < 0) "" else amountmessage.substring(it, amountmessage.length) }
                    // %s gets the amount only after %n is filled, so a name containing "%s" would
                    // also be replaced.
                    nombreStr = nombreStr.replace(oldValue = "%s", newValue = stringtag)

                    // This is null here only when activeDialog was null; a held dialog that is no
                    // longer added is kept as it is and not shown again.
                    if (dialogRef.element == null) {
                        val dialog = BACUDialogGeneric(
                            typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                            model = BACUGenericViewModel(
                                titleDialog = ctx.getString(R.string.app_name),
                                bodyMessage = nombreStr,
                                buttonAceptTopTitle = ctx.getString(R.string.ir_a_recibir_dinero),
                                onClickTopAceptListener = PendingSupportDialogAction(dialogRef, previous_screen) as (Dialog) -> Unit,
                                buttonCancelBottomTitle = ctx.getString(R.string.en_otro_momento),
                                onClickBottomCancelListener = DialogDismissAction(dialogRef) as (Dialog) -> Unit
                            ),
                            isCancelable = false
                        )
                        dialogRef.element = dialog
                        // An exception from show is only printed; the dialog is still stored as
                        // activeDialog.
                        try {
                            dialog.show(fragmentManager, "dialogCheckout")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    currentDialog = dialogRef.element
                }
                // Written back even when nothing was built, which keeps the existing dialog.
                activeDialog = currentDialog
            }
            // The cast to ArrayList<BACUAdvType> is unchecked for element type, so a list of other
            // elements fails only when its items are read.
            HomeAction.SHOW_SLIDE_PUBLICITY_CASHBACK_CHECKOUT -> BASlidePagerActivity.initPublicity(requireContext(), param as ArrayList<BACUAdvType>, PublicityCase.CASHBACK_CHECKOUT)
            HomeAction.SHOW_SLIDE_PUBLICITY_CASHBACK_LOGIN -> BASlidePagerActivity.initPublicity(requireContext(), param as ArrayList<BACUAdvType>, PublicityCase.CASHBACK_LOGIN)
            HomeAction.SHOW_POPUPMENU -> {
                val popup = param as View
                val popupMenu = PopupMenu(context, popup)
                popupMenu.menuInflater.inflate(R.menu.pop_menu, popupMenu.menu)
                // The listener gets this fragment, so menu clicks can act on it.
                popupMenu.setOnMenuItemClickListener(ConfigMenuListener(this))

                // From API 29 PopupMenu has a public setForceShowIcon; below that, icons are only
                // forced through reflection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    popupMenu.setForceShowIcon(true)
                } else {
                    try {
                        // The private mPopup field holds the helper that draws the menu; its
                        // setForceShowIcon(boolean) is found by name and invoked.
                        for (field in popupMenu::class.java.declaredFields) {
                            if ("mPopup" == field.name) {
                                field.isAccessible = true
                                var menuPopupHelper = field.get(popupMenu)
                                // Class.forName with the object's own class name just gives its
                                // runtime class, where getMethod looks up the public setter.
                                val clazz = Class.forName(menuPopupHelper!!::class.java.name)
                                val setForceIcons = clazz.getMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                                setForceIcons.invoke(menuPopupHelper, true)
                                break
                            }
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }
                popupMenu.show()
            }
            else -> { }
        }
    }

    /**
     * The String argument is ignored. onLoading shows the overlay and both outcomes hide it;
     * onSuccess calls requireContext, which throws if the fragment has detached by then.
     */
    private val locationGrantedCallback: (String) -> Unit = {
        FastahLocationManager.fastahExecute(
            context = requireContext(),
            scope = lifecycleScope,
            onSuccess = { location, _ ->
                hideProgressBarCustom()
                mView.presenter.initAirbazRadar(location, requireContext())
            },
            onLoading = {
                showProgressBarCustom(requireContext().getString(R.string.bacu_txt_loading), false)
            },
            onError = { errorMessage ->
                hideProgressBarCustom()
                val dialogRef = Ref.ObjectRef<BACUDialogGeneric?>()
                dialogRef.element = secondaryDialog
                if (dialogRef.element == null) {
                    // Built once and kept in secondaryDialog, so later errors show the first
                    // error's message.
                    dialogRef.element = BACUDialogGeneric(
                        typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                        model = BACUGenericViewModel(
                            titleDialog = context?.getString(R.string.app_name) ?: "",
                            bodyMessage = errorMessage,
                            buttonAceptTopTitle = resources.getString(R.string.aceptar),
                            onClickTopAceptListener = DialogDismissAction(dialogRef) as (Dialog) -> Unit
                        ),
                        isCancelable = true
                    )
                }
                secondaryDialog = dialogRef.element
                BACUListenerActivity.executeAction(BACUComunicationModelActivity(400, BACUDialogFragmentPresentation(dialogRef.element!!, EmptyHolder::class.java.simpleName)))
            }
        )
    }

    /**
     * The alert leads to the system details page for this app's own package, where the user can
     * grant the permission by hand.
     */
    private val permissionDeniedCallback: (String) -> Unit = {
        AlertDialog.Builder(requireContext())
            .setTitle("Mi Billetera")
            .setMessage("Para continuar con esta operación se necesita otorgar este permiso. Puedes aceptarlo en el apartado de configuraciones de tu dispositivo")
            .setPositiveButton("Configuracion") { _, _ ->
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
            }
            .setNegativeButton("Cancelar") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Registered as a property initializer, so it is also registered during construction; any
     * result, OK or not, triggers the same permission check again.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        BACUPermissionsManager.verifyPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION, locationGrantedCallback, permissionDeniedCallback)
    }

    override fun getLayout(): Int = R.layout.ba_fragment_home_main

    override fun initDependency(bundle: Bundle?) {}

    /**
     * setupViewBinding runs before init so the view's bindings exist when the fragment is handed
     * over.
     */
    override fun initBinding(view: View) {
        mView = BAViewHome(actionHandler, requireContext()).apply {
            setupViewBinding(view)
            init(this@HomeFragment)
        }
    }

    override fun initView(view: View) {
        this.rootView = view

        // Checked every time the view is created, so returning to this screen repeats the location
        // lookup when the permission is held.
        BACUPermissionsManager.verifyPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION, locationGrantedCallback, permissionDeniedCallback)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the field lets the next GO_TO_CHECK_DIALOG after resuming build a fresh dialog.
        activeDialog?.dismiss()
        activeDialog = null
    }
}
