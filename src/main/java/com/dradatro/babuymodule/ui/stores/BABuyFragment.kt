/*
 * Shows a fixed list of stores and sends the user from a tapped store to either a generated-code
 * screen or a QR scanner, passing along previousScreen and the chosen store id. A tap enters
 * through onStoreClick, which stores idStore, idAgente, subSidiaria and, for code stores, json.
 * goForward and onRequestPermissionsResult later read these fields to pick the next fragment. When
 * the view is created, the presenter's schedule check either sends a dialog action or starts the
 * GPS and location-permission flow, and onResume repeats that flow after a trip to settings.
 * presenter, validPermission and validGPSactive are lateinit, so they must be set before
 * onViewCreated or onResume reads them.
 */
package com.dradatro.babuymodule.ui.stores

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.layout.bindings.FragmentBuyBinding
import com.dradatro.babuymodule.application.BABInitSDK
import com.dradatro.babuymodule.commons.BABActions
import com.dradatro.babuymodule.data.model.BABDataStore
import com.dradatro.babuymodule.data.model.BAStore
import com.dradatro.babuymodule.ui.createbcode.BAGenerateCodeFragment
import com.dradatro.babuymodule.ui.scannerqr.BAQrScannerFragment
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACULocationChecker
import com.dradatro.bacommonutils.utils.BACULocationManager
import com.dradatro.bacommonutils.utils.GpsListener
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.dialogs.blurdialog.SupportBlurDialogFragmentKotlin
import com.dradatro.bacommonutils.utils.permission.BACUValidPermission
import com.dradatro.bacommonutils.utils.permissiongps.BACUGpsManager
import com.dradatro.bienestarazteca.R
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import javax.inject.Inject

/**
 * previousScreen is only forwarded to whichever fragment comes next, so the screen after this one
 * learns where the flow started.
 */
class BABuyFragment (val previousScreen: String): BACUBaseFragment(), BAStoreAdapter.OnStoreClickListener, BACUBaseFragment.BACUBackFragment {
    private lateinit var _binding: FragmentBuyBinding

    /**
     * Read in onViewCreated when the schedule check returns true, so it must be assigned before
     * then; reading an unset lateinit throws.
     */
    lateinit var dialogBuyInStores: SupportBlurDialogFragmentKotlin
    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to recognise the camera request
         * made in onStoreClick.
         */
        const val CAMERA_PERMISSION_REQUEST_CODE = 1
        val TAG = BABuyFragment::class.simpleName

        @JvmStatic
        fun newInstance(previousScreen: String): BABuyFragment {
            return BABuyFragment(previousScreen)
        }
    }

    /**
     * Stays 0 until a store is tapped; the value selects the route, with 4, 13 and 14 taking the
     * code path.
     */
    private var idStore:Int = 0

    /**
     * Filled by the Dagger component built in initDependency, which gets a BABuyPresenterImpl from
     * BABuyModule.
     */
    @Inject lateinit var presenter: BABuyContract.Presenter

    lateinit var validGPSactive: BACULocationChecker
    lateinit var validPermission: BACUValidPermission


    override fun getLayout(): Int {
        return  R.layout.fragment_buy
    }

    override fun initBinding(view: View) {
        _binding = FragmentBuyBinding.bind(view)
    }

    /**
     * Registers this fragment for back presses, then builds the component from BABuyModule and the
     * application component and injects presenter.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        setBACUBackFragment(this)
        DaggerBABuyComponent.builder()
                .bABuyModule(BABuyModule())
                .bABApplicationComponent(BABInitSDK.babApp)
                .build()
                .inject(this)

    }

    override fun initView(view: View) {
        validGPSactive =  BACULocationChecker(BABInitSDK.babApp.application().applicationContext)
        val appContext = BABInitSDK.appContext
        val permissionListener = object : BACUValidPermission.BACUPermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                this@BABuyFragment::class.java.simpleName
                BACULocationManager.getLocationCurrent()
                // Clearing the flag stops onResume from restarting the permission flow once
                // permission has been granted.
                validPermission.isGoSettings = false
            }

            override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                // Continuing the token lets the request go on instead of halting at the rationale;
                // the !! throws if the token is null.
                token!!.continuePermissionRequest()
            }
        }
        validPermission = BACUValidPermission(Manifest.permission.ACCESS_FINE_LOCATION, appContext, permissionListener, requireActivity().supportFragmentManager, requireActivity().getString(R.string.to_continue_you_need), false)
    }

    override fun onBackPress() {
        try {
            // requireActivity throws IllegalStateException when the fragment is detached, so that
            // case is only logged.
            requireActivity().finish()
        } catch (e: java.lang.IllegalStateException) {
            Log.i(BABuyFragment::class.java.simpleName, "El fragmento no esta asociado con una actividad: " + e.message)
        }

    }

    /**
     * Provide value of permission GPS and open process permission in Fragment
     */
    private fun getPermissionInitial() {
        // With GPS and permission both present, the settings flags are cleared and a location is
        // fetched right away.
        if (BACUGpsManager.isGpsOn() && BACUGpsManager.isPermisssionLocation()) {
            validPermission.isGoSettings = false
            validGPSactive.setGoToSettings(false)
            BACULocationManager.getLocationCurrent()
            return

        }
        // GPS is checked before permission, so when both are missing only the GPS prompt appears;
        // the permission is asked on a later call, for example from onResume.
        if (!BACUGpsManager.isGpsOn()) {
            validGPSactive.turnGPSOn(object : GpsListener {
                // The status callback is empty, so any follow-up to the GPS prompt relies on
                // onResume seeing the settings flag.
                override fun gpsStatus(isGPSEnable: Boolean) {}
            }, requireActivity())
            return
        }

        if (!BACUGpsManager.isPermisssionLocation()) {
            validPermission.validPermission()
            return
        }


    }
    private var idAgente: String = "0"
    private var subSidiaria: String = ""

    /**
     * Relies on onStoreClick having set idStore, idAgente, subSidiaria and json beforehand.
     */
    private fun goForward(){
        // Stores 4, 13 and 14 show a generated code instead of the QR scanner
        when (idStore) {
            4, 13, 14 ->{
                getBackHandler()
                        .changeFragment(BAGenerateCodeFragment.newInstance(json, false, previousScreen, idStore), R.id.frameContainer, BAGenerateCodeFragment.TAG)
            }
            else -> {
                getBackHandler()
                        .changeFragment(BAQrScannerFragment.newInstance(idAgente, subSidiaria, previousScreen, idStore, BABActions.ACTION_BUY), R.id.frameContainer, BAQrScannerFragment.TAG)
            }
        }
    }

    /**
     * Saves the tapped store's data into fields, because the camera-permission path finishes later
     * in onRequestPermissionsResult.
     */
    override fun onStoreClick(id: Int,idAgente: String, establecimiento: String) {
        idStore = id
        this.idAgente = idAgente
        subSidiaria = establecimiento
        when (idStore) {
            4, 13, 14 ->{
                val tmpStore = BABDataStore(idAgente,subSidiaria)
                // json is assigned only here, so the scanner route never depends on it.
                json = BABInitSDK.babApp.getGson().toJson(tmpStore)
                getBackHandler()
                    .changeFragment(BAGenerateCodeFragment.newInstance(json, false, previousScreen, idStore), R.id.frameContainer, BAGenerateCodeFragment.TAG)
            }
            else -> {
                if (ContextCompat.checkSelfPermission(BABInitSDK.appContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // The fragment's own requestPermissions is used so that the result comes back
                    // to this fragment's onRequestPermissionsResult.
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
                } else {
                    goForward()
                }
            }
        }

    }

    /**
     * Empty until a store with id 4, 13 or 14 is tapped.
     */
    private var json: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val storeList = arrayListOf(
                BAStore(1, R.drawable.babu_ic_logo_walmartt, "2", "branch_offices", 7, "Walmart"),
                BAStore(2, R.drawable.babu_ic_logo_bodega_aurrera, "2", "scan_qr", 4, "Bodega Aurrera"),
                BAStore(3, R.drawable.babu_ic_logo_superama, "2", "scan_qr", 8, "Superama"),
                BAStore(5, R.drawable.babu_ic_logo_sams, "2", "scan_qr", 9, "Sam's"),
                BAStore(4, R.drawable.babu_ic_logo_chedraui, "3", "codeqr_barcode", 1, "Chedraui"),
                BAStore(13, R.drawable.babu_ic_neto, "4", "codeqr_barcode", 16, "Tiendas Neto"),
                BAStore(6, R.drawable.babu_ic_logo_soriana, "55", "scan_qr", 2, "Soriana"),
                BAStore(14, R.drawable.ic_lacomer, "5", "codeqr_barcode", 5, "La Comer"),
                BAStore(15, R.drawable.ic_total_play, "58", "scan_qr", 58, "Totalplay")
        )

        val adapter = BAStoreAdapter(view.context)
        // The listener is set before the list because row binding reads the adapter's lateinit
        // listener.
        adapter.setOnStoreClickListener(this)
        adapter.setList(storeList)
        _binding.rvStores.setAdapter(adapter)
        // The presenter returns true outside 07:00–23:00; in that case only the dialog action is
        // sent and the location flow does not start.
        if( presenter.openDialogSchedule()){
            val communicatio =  BACUDialogFragmentPresentation(dialogBuyInStores, TAG)
            BACUListenerActivity.executeAction(BACUComunicationModelActivity(400,communicatio))
        }else{
            getPermissionInitial()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                // An empty grantResults array means the request ended without an answer, which is
                // treated the same as a denial.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Please grant camera permission to use the QR Scanner", Toast.LENGTH_SHORT).show()

                } else {

                   when (idStore) {
                       4, 13, 14 ->{
                           getBackHandler().changeFragment(
                                   BAGenerateCodeFragment.newInstance(json, false, previousScreen, idStore),
                                   R.id.frameContainer,
                                   BAGenerateCodeFragment.TAG
                           )
                       }
                       else -> goForward()
                   }
                }
                return
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Either flag being true means the user was sent to settings, so the checks run again when
        // the fragment returns to the foreground.
        if (validPermission.isGoSettings ||  validGPSactive.getGoToSettings()) {
            getPermissionInitial()
        }
    }


}
