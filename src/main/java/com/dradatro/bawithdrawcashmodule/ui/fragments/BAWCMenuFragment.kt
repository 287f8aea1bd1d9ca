/*
 * Shows the cash-withdrawal method menu and puts a runtime permission check in front of each
 * choice. A card tap goes from BAWCMenuView through actionHandler into verifyPermissions, which
 * asks Dexter for camera or fine-location access. If access is granted, it calls the matching
 * HandlerActivity step and logs a ui_interaction event. If it is denied, a dialog appears whose
 * settings button uses resultLauncher, so the check runs again when the user comes back.
 */
package com.dradatro.bawithdrawcashmodule.ui.fragments

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.dialogs.FinishOnClickListener
import app.dialogs.OpenAppSettingsListener
import app.dialogs.PermissionCallbackListener
import app.dialogs.PermissionErrorLogger
import app.dialogs.WithdrawAnalytics
import app.events.PermissionRequest2
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bawithdrawcashmodule.ui.view.BAWCMenuView
import com.dradatro.bienestarazteca.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter

class BAWCMenuFragment : BACUBaseFragment() {

    interface HandlerActivity {
        fun nextSteepRetrieveMoney()
        fun nextSteepRetrieveMoneyATM()
        fun nextSteepBuy()
    }

    companion object {
        /**
         * The only shown assignment of handlerActivity, which the permission-granted callback
         * calls to move to the next step.
         */
        fun newInstance(handlerActivity: HandlerActivity): BAWCMenuFragment {
            val fragment = BAWCMenuFragment()
            fragment.handlerActivity = handlerActivity
            return fragment
        }
    }

    lateinit var mView: BAWCMenuView
    lateinit var handlerActivity: HandlerActivity

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. When the
     * launched activity returns, whatever its result, the permission check runs again for the last
     * tapped card, held in viewSelected.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            verifyPermissions(viewSelected)
        }

    private fun verifyPermissions(view: View) {
        // The buy-withdraw card needs the camera; the store and ATM cards, and any other view,
        // need fine location. For example, tapping cardCajero requests ACCESS_FINE_LOCATION.
        val permission = if (view.id == R.id.card_buy_withdraw) {
            Manifest.permission.CAMERA
        } else {
            Manifest.permission.ACCESS_FINE_LOCATION
        }
        // Stored before the check so that resultLauncher's callback, which can only fire after the
        // denial dialog is used, finds the same card.
        viewSelected = view
        Dexter
            .withContext(requireContext())
            .withPermission(permission)
            .withListener(
                PermissionCallbackListener(
                    {// OnPermission granted
                        // Only the three menu card ids are handled; a view with any other id still
                        // goes through the permission request but triggers no navigation.
                        when (view.id) {
                            R.id.cardTienda -> {
                                handlerActivity.nextSteepRetrieveMoney()

                                // Logs which withdrawal method was picked. The ATM branch sends
                                // the same bundle with atmWithdrawScreen as the element, and the
                                // buy branch logs nothing.
                                with(FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())){
                                    val data = Bundle()
                                    data.putString("section", "operaciones")
                                    data.putString("flow", WithdrawAnalytics.withdrawFlow)
                                    data.putString("screen_name", WithdrawAnalytics.selectMethodScreen)
                                    data.putString("type", "click")
                                    data.putString("element", WithdrawAnalytics.storeWithdrawScreen)

                                    logEvent("ui_interaction", data)
                                }
                            }
                            R.id.cardCajero -> {
                                handlerActivity.nextSteepRetrieveMoneyATM()

                                with(FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())){
                                    val data = Bundle()
                                    data.putString("section", "operaciones")
                                    data.putString("flow", WithdrawAnalytics.withdrawFlow)
                                    data.putString("screen_name", WithdrawAnalytics.selectMethodScreen)
                                    data.putString("type", "click")
                                    data.putString("element", WithdrawAnalytics.atmWithdrawScreen)

                                    logEvent("ui_interaction", data)
                                }
                            }
                            R.id.card_buy_withdraw -> {
                                handlerActivity.nextSteepBuy()
                            }
                        }
                    },
                    permission,
                    {
                        // OnPermission denied
                        val activity = requireActivity()
                        // The settings button gets the activity and resultLauncher, so returning
                        // through that launcher repeats verifyPermissions; the negative button
                        // hands the activity to FinishOnClickListener.
                        AlertDialog.Builder(activity).setTitle("Banca Ejemplo")
                            .setMessage("Para continuar con esta operación se necesita otorgar este permiso. Puedes aceptarlo en el apartado de configuraciones de tu dispositivo")
                            .setPositiveButton("Configuracion", OpenAppSettingsListener(activity, resultLauncher))
                            .setNegativeButton("Cancelar", FinishOnClickListener(activity))
                            .create().show()
                    }
                )
            )
            .withErrorListener(PermissionErrorLogger.INSTANCE)
            .onSameThread()
            .check()
    }

    /**
     * The last card passed to verifyPermissions; because it is lateinit, reading it before any tap
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewSelected: View
    /**
     * Receives events from BAWCMenuView. Only VERIFY_PERMISSIONS is acted on, and its value must
     * be the clicked View, or the cast throws ClassCastException.
     */
    private val actionHandler: (PermissionRequest2, Any?) -> Unit = { actions, value ->
        when (actions) {
            PermissionRequest2.VERIFY_PERMISSIONS -> {
                verifyPermissions(value as View)
            }
        }
    }

    override fun getLayout(): Int = R.layout.bawc_menu_fragment
    override fun initBinding(view: View) {}

    override fun initDependency(savedInstanceState: Bundle?) {}
    /**
     * The binding must be set up before init, because init reads mBinding and uses this fragment
     * as its lifecycle owner.
     */
    override fun initView(view: View) {
        val menuView = BAWCMenuView(actionHandler)
        menuView.setupViewBinding(view)
        menuView.init(this)
        mView = menuView
    }

    /**
     * Sends a pageview for the method selection screen each time the view is created, so
     * recreating the view logs it again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())){
            val data = Bundle()
            data.putString("section", "operaciones")
            data.putString("flow", WithdrawAnalytics.withdrawFlow)
            data.putString("screen_name", WithdrawAnalytics.selectMethodScreen)
            logEvent("pageview", data)
        }
    }
}
