/*
 * Hosts the proximity radar screen: it reads a RadarConfig from its arguments, asks for fine
 * location permission, gets the current location and then builds a BAPROXRadarView over its
 * layout. Radar events come back through actionHandler, which shows a toast for configure errors
 * or passes the event on to the host's BAPROXRadarFragmentHandler. If permission is denied, a
 * settings dialog opens, and on return resultLauncher runs the same permission check again.
 * newInstance sets both the handler and the arguments that initView and the callbacks rely on.
 */
package com.dradatro.baproximitymodule.ui

import android.Manifest
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.permission.BACUPermissionsManager
import com.dradatro.baproximitymodule.R
import com.dradatro.baproximitymodule.util.BAPROXDialogs
import com.dradatro.baproximitymodule.util.BAPROXLocationManager
import com.dradatro.baproximitymodule.util.RadarConfig

/**
 * Bundle key under which newInstance stores the RadarConfig and initView reads it back.
 */
const val RADAR_CONFIG = "RADAR_CONFIG"
class BAPROXRadarFragment : BACUBaseFragment() {
    /**
     * Null until initRadar runs after a location is obtained.
     */
    private var mView: BAPROXRadarView? = null
    private lateinit var fragmentHandler: BAPROXRadarFragmentHandler
    private lateinit var radarConfig: RadarConfig
    /**
     * Kept from initView so that initRadar, which runs later from the location callback, can bind
     * the radar to the layout.
     */
    private lateinit var fragmentView: View

    companion object {
        @JvmStatic
        fun newInstance(
            fragmentHandler: BAPROXRadarFragmentHandler,
            radarConfig: RadarConfig
        )
                : BAPROXRadarFragment {
            val fragment =
                BAPROXRadarFragment()
            // The handler is set on the instance, while only the config goes through the arguments
            // bundle.
            fragment.fragmentHandler = fragmentHandler
            val args = Bundle()
            args.putParcelable(RADAR_CONFIG,radarConfig)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun getLayout(): Int {
        return R.layout.fragment_baprox_radar
    }

    override fun initView(view: View) {
        // Nothing is set up when arguments are missing, and the non-null assertion below requires
        // RADAR_CONFIG to be present.
        arguments?.let {
            requireActivity().window.statusBarColor =
                requireContext().getColor(R.color.lawnGreen_v2)
            radarConfig = it.getParcelable<Parcelable>(RADAR_CONFIG)!! as RadarConfig
            fragmentView = view
            BACUPermissionsManager.verifyPermission(
                requireContext(),
                permission = Manifest.permission.ACCESS_FINE_LOCATION,
                onPermissionGranted,
                onPermissionDenied,
            )
        }

        showsLottie(false)
    }

    override fun initBinding(view: View) {

    }
    internal fun initRadar(currentLocation: List<Double>) {
        // Each call builds a new radar view wired to actionHandler and replaces any earlier one in
        // mView.
        BAPROXRadarView(actionHandler,radarConfig).let { radarView ->
            radarView.setupViewBinding(fragmentView)
            radarView.init(this)
            radarView.initRadar(currentLocation, requireActivity())
            mView = radarView
        }
    }

    /**
     * Codes 1 and 2 get fixed messages, and any other code, e.g. 5, shows "Error 5".
     */
    private fun showConfigureError(code: Int) {
        when(code){
            // no internet connection
            1 ->{
                Toast.makeText(context,"Sin conexion a internet ",Toast.LENGTH_SHORT).show()
            }
            // connection error
            2 ->{
                Toast.makeText(context,"Ocurri[o un error en la conexion",Toast.LENGTH_SHORT).show()
            }
            else ->{
                Toast.makeText(context,"Error $code",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The type of data depends on the action: Int for CONFIGURE_ERROR, Boolean for SHOW_LOTTIE,
     * String for SHOW_ERROR and BAProxAccountData for GO_TO_TRANSFER_MODULE, while EXIT ignores
     * it.
     */
    private val actionHandler = { action: BAPROXRadarActions, data: Any? ->
        when (action) {
            BAPROXRadarActions.CONFIGURE_ERROR -> {
                showConfigureError(data as Int)
            }
            BAPROXRadarActions.SHOW_LOTTIE -> {
                fragmentHandler.showLottie(data as Boolean)
            }
            BAPROXRadarActions.SHOW_ERROR -> {
                fragmentHandler.showErrorFromNewAccount(data as String)
            }
            BAPROXRadarActions.GO_TO_TRANSFER_MODULE ->{
                fragmentHandler.goToTransferModule(data as BAProxAccountData)
            }
            BAPROXRadarActions.EXIT -> {
                fragmentHandler.exit()
            }
        }
    }

   private fun showsLottie(show: Boolean){
        if(show){
            showProgressBarCustom(getString(R.string.bacu_txt_loading), false)
        }else{
            hideProgressBarCustom()
        }
    }

    /**
     * The three callbacks cover success, loading and failure: success hides the host's loader and
     * starts the radar, loading shows the loader, and failure hides it and shows a toast.
     */
    private val onPermissionGranted : (String) -> Unit = {
        BAPROXLocationManager.getMyLocation(requireContext(), true, lifecycleScope, { location, status ->
            fragmentHandler.showLottie(false)
            initRadar(location)
        }, {
            fragmentHandler.showLottie(true)
        }, {
            fragmentHandler.showLottie(false)
            Toast.makeText(requireContext(), "Ocurrió un error al obtener la ubicación intenta de nuevo", Toast.LENGTH_LONG).show()
        })
    }
    private val onPermissionDenied : (String) -> Unit = {
        BAPROXDialogs.showSettingsDialog(requireActivity(), resultLauncher)
    }

    /**
     * Registered in a property initializer so that it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        BACUPermissionsManager.verifyPermission(
            requireContext(),
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            onPermissionGranted,
            onPermissionDenied,
        )
    }

    interface BAPROXRadarFragmentHandler{
        fun showErrorFromNewAccount(message: String)
        fun showLottie(show: Boolean)
        fun exit()
        fun goToTransferModule(payload: BAProxAccountData)
    }
}
