/*
 * Runs the home screen. During initView it reads a remote-config flag, records a login marker and
 * the transfer-time check, then builds a BAViewHome. That view is given actionsHandler and reports
 * user actions through it. The fragment turns each action into a module launch through
 * BACUCommunication, a contracts activity, a dialog or a publicity slider. After the view is
 * built, location permission is checked. A denial leads to a settings dialog, and returning from
 * settings rebuilds the view and checks again. The lateinit callback must be set, normally through
 * newInstance, before the view sends UPDATE_BANNER_DATA.
 */
package com.dradatro.bienestarazteca.ui.fragmenthome

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.PopupMenu
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts

import protection.strings.StringDecoder
import obfuscation.reflection.ReflectionHelper

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.publicity2.BASlidePagerActivity
import com.dradatro.bacommonutils.publicity2.model.PublicityCase
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.permission.BACUPermissionsManager
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.data.model.notifications.BANotificationModel
import com.dradatro.bienestarazteca.data.model.publicity.BAPublicityModel
import com.dradatro.bienestarazteca.ui.activitycontracts.BAContractsActivity
import com.dradatro.bienestarazteca.ui.fragmentnotifications.OnClickSelectedListener
import com.dradatro.bienestarazteca.ui.home.HomeActionsHandler
import com.dradatro.bienestarazteca.ui.home.utils.CheckDialog
import com.dradatro.bienestarazteca.ui.home.utils.ErrorDialog
import com.dradatro.bienestarazteca.ui.viewhome.BAViewHome
import com.dradatro.bienestarazteca.utils.Utils

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * previous_screen is kept only to pass on to CheckDialog when the checkout dialog is shown.
 */
class BAFragmentHome2(private val previous_screen: String) : BACUBaseFragment(),
    BACUFirebaseRemoteConfig {

    /**
     * Set by setOnClickSelectedListener. Reading it before that throws
     * UninitializedPropertyAccessException, so the UPDATE_BANNER_DATA branch depends on
     * newInstance or an explicit setter call.
     */
    internal lateinit var callback: OnClickSelectedListener

    /**
     * Assigned in checkPermissionLocation and replaced with a new instance each time that runs,
     * including after returning from the settings screen.
     */
    lateinit var mView: BAViewHome
    /**
     * Holds the root view from initView so that checkPermissionLocation can bind a new BAViewHome
     * later, when the settings result arrives without a view argument.
     */
    lateinit var mmView: View


    /**
     * The dialog references are passed back into the helper objects, which return the instance
     * they show; onPause dismisses them and resets them to null.
     */
    private var dialogCheck: BACUDialogGeneric? = null
    var dialogRooted: BACUDialogGeneric? = null
    private var dialogError: BACUDialogGeneric? = null

    /**
     * Computed once in initView; publicity code 30 opens only while this is true.
     */
    private var isOnTimeTransfer = false

    /**
     * Stays false until the remote-config callback in initView sets it; GO_TO_CHECK_DIALOG is
     * ignored while false.
     */
    private var showCheckoutOption = false

    /**
     * Kept after an accept-contracts request so the contracts screen can be launched again when it
     * returns without RESULT_OK.
     */
    private var dataContracts: Bundle? = null

    fun setOnClickSelectedListener(callback: OnClickSelectedListener) {
        this.callback = callback
    }

    /**
     * Dispatcher handed to BAViewHome. Each action expects data of one type: String for the menu
     * item and the error text, View for the popup, Boolean for the loader, Int for the banner and
     * Bundle for contracts. A mismatched value throws ClassCastException at the cast.
     */
    private val actionsHandler = { action: HomeActionsHandler, data: Any? ->
        when (action) {
            HomeActionsHandler.ITEM_MENU_CLICKED -> optionMenuClicked(data as String)
            HomeActionsHandler.OPEN_PROGRAM -> goToOpenProgram()
            HomeActionsHandler.SHOW_POPUPMENU -> gotoShowPopUpMenu(data as View)
            HomeActionsHandler.SHOW_LOTTIE -> showLottieLoad(data as Boolean, getString(R.string.bacu_txt_loading))
            HomeActionsHandler.SHOW_ERROR_DIALOG -> {
                ErrorDialog.showErrorMessage(data as String, dialogError, requireContext())
            }
            HomeActionsHandler.OPEN_MOVEMENTS -> goToOpenMovements()
            HomeActionsHandler.PUBLICITY_SELECTED -> goToPublicitySelected(data as BAPublicityModel)
            HomeActionsHandler.UPDATE_BANNER_DATA -> {
                this.callback.onElementClickSelected(data as Int)
            }
            HomeActionsHandler.GO_TO_ACCEPT_CONTRACTS -> {
                // The bundle is stored before launching so the result callback can reopen with the
                // same values.
                dataContracts = data as Bundle
                openContracts(dataContracts!!)
            }
            HomeActionsHandler.GO_TO_CHECK_DIALOG -> {
                if (showCheckoutOption) {
                    // The returned dialog replaces the stored one so onPause can dismiss whatever
                    // is on screen.
                    dialogCheck = CheckDialog.showDialogGotoCheck(
                        data as BANotificationModel, requireContext(), dialogCheck, previous_screen,childFragmentManager)
                }
            }
            HomeActionsHandler.SHOW_SLIDE_PUBLICITY_CASHBACK_CHECKOUT -> BASlidePagerActivity.initPublicity(
                requireContext(), data as ArrayList<BAPublicityModel>, PublicityCase.CASHBACK_CHECKOUT
            )
            HomeActionsHandler.SHOW_SLIDE_PUBLICITY_CASHBACK_LOGIN -> BASlidePagerActivity.initPublicity(
                requireContext(), data as ArrayList<BAPublicityModel>, PublicityCase.CASHBACK_LOGIN
            )
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed. RESULT_OK refreshes notifications on the current mView. Any other result, such
     * as backing out, relaunches the contracts screen with the saved bundle, so the screen keeps
     * returning until the user accepts.
     */
    private var resultAcceptContracts = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            mView.fetchNotifications()
        } else dataContracts?.let { openContracts(it) }
    }

    override fun initBinding(view: View) {}

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initView(view: View) {
        // The flag is applied only when the callback runs; code reading showCheckoutOption before
        // then sees false.
        getRemoteConfigBool(StringDecoder.decode("38623"), requireContext()) {
            showCheckoutOption = it
        }
        // Writes true under IS_LOGIN_CREATEPASS in the BACUSecurity store each time the view is
        // initialised.
        BACUAppInit.getBACUSecurity().saveData(BACUKeysSecurity.IS_LOGIN_CREATEPASS.name, true)
        mmView = view
        isOnTimeTransfer = Utils.validateTimeTransfer()
        // Despite its name, this call first builds the home view and only then asks for location
        // permission.
        checkPermissionLocation()
    }

    override fun getLayout(): Int {
        return R.layout.ba_fragment_home_main
    }

    /**
     * The dialogs are dropped on pause so none stays attached while the fragment is not in the
     * foreground; the helpers receive null later and build a new dialog.
     */
    override fun onPause() {
        super.onPause()
        dialogError?.dismiss()
        dialogError = null
        dialogCheck?.dismiss()
        dialogCheck = null
    }

    private fun gotoShowPopUpMenu(view: View) {
        val popupMenu = PopupMenu(context, view)
        val menuInflater: MenuInflater = popupMenu.menuInflater
        menuInflater.inflate(R.menu.pop_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { onMenuItemClick(it) }

        // From API 29, PopupMenu can force icons directly. Older versions go through reflection on
        // the PopupMenu's declared fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        } else {
            try {
                val fields: Array<Field> = popupMenu.javaClass.declaredFields
                for (field in fields) {
                    // Only the field whose name equals this decoded constant is used. Its value's
                    // class is looked up and the method with the second decoded name taking a
                    // Boolean is invoked with true. Any exception is printed and the menu is shown
                    // as usual.
                    if (StringDecoder.decode("38597") == field.name) {
                        field.isAccessible = true
                        val menuPopupHelper: Any = field.get(popupMenu)
                        val classPopupHelper: Class<*> = ReflectionHelper.forName(menuPopupHelper.javaClass.name)
                        val setForceIcons: Method = ReflectionHelper.getMethod(classPopupHelper, StringDecoder.decode("38598"), Boolean::class.java)
                        setForceIcons.invoke(menuPopupHelper, true)
                        // Stops after the first matching field; no other field is inspected.
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        popupMenu.show()
    }

    /**
     * Only configDC is consumed, opening communication code 28. Returning false for other items
     * leaves them unhandled here.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.configDC) {
            BACUCommunication.goToOpen(BACUCommunicationModel(28))
            return true
        }
        return false
    }

    /**
     * Copies two entries under the same keys: an Int, read as 0 when absent, and a String, read as
     * null when absent.
     */
    private fun openContracts(data: Bundle) {
        val intent = Intent(requireContext(), BAContractsActivity::class.java)
        intent.putExtra(StringDecoder.decode("38602"), data.getInt(StringDecoder.decode("38602")))
        intent.putExtra(StringDecoder.decode("38603"), data.getString(StringDecoder.decode("38603")))
        resultAcceptContracts.launch(intent)
    }

    /**
     * Accepts only non-empty strings made entirely of digit characters, for example "0042" → true,
     * "12a" → false, "" or null → false.
     */
    private fun isNumber(input: String?): Boolean {
        // Verifica si la cadena no es nula ni está vacía.
        if (input.isNullOrEmpty()) return false
        // Itera sobre cada carácter en la cadena.
        for (char in input) {
            // Si encuentra un carácter que no es un dígito, retorna falso.
            if (!Character.isDigit(char)) return false
        } // Si todos los caracteres son dígitos, retorna verdadero.
        return true
    }

    /**
     * Only items with deeplink set do anything. A valid URL in redirect launches an intent with a
     * decoded action and that URI. A digit-only redirect is parsed to a code and mapped to a
     * remote-config flag. Example: redirect "30" reads ENABLE_TRANSFER_MODULE and opens code 30
     * only if the flag is true and isOnTimeTransfer holds. Codes not listed below are ignored.
     */
    private fun goToPublicitySelected(thisItem: BAPublicityModel) {
        if (thisItem.deeplink && URLUtil.isValidUrl(thisItem.redirect)) {
            if (URLUtil.isValidUrl(thisItem.redirect)) {
                val intent = Intent(StringDecoder.decode("38592"))
                intent.data = Uri.parse(thisItem.redirect)
                startActivity(intent)
            }
        } else if (isNumber(thisItem.redirect) && thisItem.deeplink) {
            val goToBusiness = thisItem.redirect.toInt()
            when (goToBusiness) {
                4 -> {
                    getRemoteConfigBool("ENABLE_BECA", requireContext()) {
                        openModule(it, goToBusiness)
                    }
                }
                19 -> {
                    // Codes 19, 34 and 140 read their flag through getRemoteConfigBoolWBV; the
                    // others use getRemoteConfigBool.
                    getRemoteConfigBoolWBV("ENABLE_GIFTCARD", requireContext()) {
                        openModule(it, goToBusiness)
                    }
                }
                25 -> {
                    getRemoteConfigBool("ENABLE_BTN_ATM", requireContext()) {
                        openModule(it, goToBusiness)
                    }
                }
                30 -> {
                    getRemoteConfigBool("ENABLE_TRANSFER_MODULE", requireContext()) {
                        if (isOnTimeTransfer) {
                            openModule(it, goToBusiness)
                        }
                    }
                }
                34 -> {
                    // Unlike the other codes, 34 does not go through openModule. A true flag
                    // starts verifyPermissions, and code 34 opens only from that permission's
                    // granted callback.
                    getRemoteConfigBoolWBV(StringDecoder.decode("38594"), requireContext()) {
                        Log.e(StringDecoder.decode("38579"), it.toString())
                        if (it) verifyPermissions()
                    }
                }
                36 -> {
                    getRemoteConfigBool("ENABLE_AIRBAZ", requireContext()) {
                        openModule(it, goToBusiness)
                    }
                }
                42 -> {
                    getRemoteConfigBool("QR_RECEIVE", requireContext()) {
                        openModule(it, goToBusiness)
                    }
                }
                140 -> {
                    getRemoteConfigBoolWBV("ENABLE_MOVILE_SERVICES", requireContext()) {
                        openModule(it, goToBusiness)
                    }
                }
            }
        }
    }

    /**
     * Opens the given communication code with a null second argument, only when the remote-config
     * value passed in is true.
     */
    private fun openModule(remoteconst: Boolean, item: Int) {
        if (remoteconst) BACUCommunication.goToOpen(BACUCommunicationModel(item, null))
    }

    private fun verifyPermissions() {
        // Requests one permission, named by a decoded constant, through Dexter. Granted opens code
        // 34, and denied shows the settings dialog. When a rationale is due, the request continues
        // at once without explaining anything. onSameThread delivers these callbacks on the
        // calling thread.
        Dexter.withContext(requireContext()).withPermission(StringDecoder.decode("38615"))
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    Log.e(StringDecoder.decode("38583"), StringDecoder.decode("38584"))
                    Log.e(StringDecoder.decode("38585"), "{$response?.permissionName}")
                    BACUCommunication.goToOpen(BACUCommunicationModel(34, null))
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    Log.e("Verify Permission", StringDecoder.decode("38582"))
                    showSettingsDialog()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest?,
                    permissionToken: PermissionToken?
                ) {
                    if (permissionToken != null) permissionToken.continuePermissionRequest()
                }
            }).withErrorListener {
                println(StringDecoder.decode("38616") + it.name)
            }.onSameThread().check()
    }

    private fun goToOpenMovements() {
        BACUCommunication.goToOpen(BACUCommunicationModel(10, null))
    }

    private fun goToOpenProgram() {
        // The stored ID_NOTIFICATION value is cast to String; the cast throws if the store returns
        // null or another type.
        val id_notification = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.ID_NOTIFICATION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        BACUCommunication.goToOpen(BACUCommunicationModel(4, id_notification))
    }

    private fun optionMenuClicked(item: String) {
        // Matching uses the localized resource strings, so the view must send exactly that text.
        // Any other text shows the "not available" toast.
        if (item == getString(R.string.cobrar_beca)) {
            val id_notification = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.ID_NOTIFICATION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
            BACUCommunication.goToOpen(BACUCommunicationModel(4, id_notification))
        } else if (item == getString(R.string.pagar_en_super)) {
            BACUCommunication.goToOpen(BACUCommunicationModel(13, null))
        } else if (item == getString(R.string.retirar_dinero)) {
            BACUCommunication.goToOpen(BACUCommunicationModel(9, null))
        } else if (item == getString(R.string.ver_mas)) {
            BACUCommunication.goToOpen(BACUCommunicationModel(22, null))
        } else {
            Toast.makeText(context, getString(R.string.no_disponible), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Maps the loader flag from the view onto the base fragment's progress indicator, with the
     * message passed in.
     */
    private fun showLottieLoad(show: Boolean, message: String) {
        if (show) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    /**
     * Runs from initView and again after every settings result. Each run creates a new BAViewHome,
     * binds it to the stored root, calls init and initFlow, then re-checks the location
     * permission.
     */
    private fun checkPermissionLocation() {
        mView = BAViewHome(actionsHandler, requireContext(), requireActivity())
        mView.setupViewBinding(mmView)
        mView.init(this)
        mView.initFlow(requireContext())
        saveLocation()
    }

    private fun saveLocation() {
        // The permission name is decoded at call time; the outcome goes to the two lambdas
        // declared at the end of the class.
        BACUPermissionsManager.verifyPermission(requireContext(),
            StringDecoder.decode("38607"),
            onPermissionGranted,
            onPermissionDenied)
    }

    /*******************Alerta de solicitud de permisos***********************/

    private fun showSettingsDialog() {
        // The dialog cannot be cancelled. The positive button opens a screen built from decoded
        // action, category and URI prefix plus this app's package name, marked no-history and
        // excluded from recents. The negative button finishes the host activity.
        with(AlertDialog.Builder(requireContext())) {
            setCancelable(false)
            setTitle(StringDecoder.decode("38608"))
            setMessage(StringDecoder.decode("38609"))
            setPositiveButton(StringDecoder.decode("38610")) { dialog, which ->
                val intent =
                    Intent(StringDecoder.decode("38612")).apply {
                        addCategory(StringDecoder.decode("38613"))
                        data = Uri.parse(StringDecoder.decode("38614") + requireContext().packageName)
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    }
                resultLauncher.launch(intent)
                dialog.dismiss()
            }
            setNegativeButton(StringDecoder.decode("38611")) { _, _ -> requireActivity().finish() }
            show()
        }
    }

    /**
     * The result content is ignored; returning from settings always rebuilds the view and
     * re-checks the permission, so a permission that is still denied brings the dialog back.
     */
    private var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        checkPermissionLocation()
    }

    /**
     * Both lambdas ignore their String argument. A grant fetches coordinates using the application
     * context rather than the fragment's.
     */
    private val onPermissionGranted = { s: String ->
        BACUDistanceValidatorV2().fetchCoordenadas(BACUAppInit.getAppContext())
    }
    private val onPermissionDenied = { s: String -> showSettingsDialog() }

    companion object {
        /**
         * Creates the fragment and sets the listener in one step, so callback is initialized
         * before the view can send UPDATE_BANNER_DATA.
         */
        fun newInstance(previous_screen: String, callback: OnClickSelectedListener): BAFragmentHome2 =
            BAFragmentHome2(previous_screen = previous_screen).apply {
                setOnClickSelectedListener(callback)
            }
    }

}
