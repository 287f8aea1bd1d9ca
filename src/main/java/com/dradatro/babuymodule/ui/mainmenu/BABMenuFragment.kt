/*
 * Builds the buy module's main menu, where remote config flags decide which cards are shown and
 * each card click leads to its own screen or dialog. initView starts the asynchronous flag fetch
 * and then attaches the click listeners. Most cards go through verifyPermissions, which asks for
 * location permission on the proximity card and camera permission on the others using Dexter. Only
 * when the permission is granted does it act on the tapped card; a denial opens a dialog that
 * points to the app's system settings. mBinding is shared by every method and by the remote config
 * callback, so initBinding must have run before any of them.
 */
package com.dradatro.babuymodule.ui.mainmenu

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import com.dradatro.bacommonutils.common.Singleton
import app.base.ui.bindings.BabFragmentMenuBinding
import app.util.AppHelpers
import com.dradatro.babuymodule.commons.BABActions
import com.dradatro.babuymodule.ui.scannerqr.BAQrScannerFragment
import com.dradatro.babuymodule.utils.BABTaggingAuxiliar
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class BABMenuFragment : BACUBaseFragment() {
    /**
     * Reading this before initBinding assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: BabFragmentMenuBinding
    private lateinit var remoteConfig: FirebaseRemoteConfig
    override fun getLayout(): Int {
        return R.layout.bab_fragment_menu
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BABTaggingAuxiliar.sendEPPageView(BABTaggingAuxiliar.transaccionSN)
    }
    /**
     * The fetch is asynchronous, so the cards keep their layout visibility until it completes; if
     * the task fails, no visibility is changed.
     */
    private fun enableCardQRPay() {
        val configSettings = remoteConfigSettings {
            // A two-second minimum interval means almost every call fetches fresh values instead
            // of reusing the cached ones.
            minimumFetchIntervalInSeconds = 2
        }
        //Enable qr pay card
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if(task.isSuccessful) {
                // Falls back to "PROD" when prefs is null or the key is missing. The variant is
                // appended to the per-variant keys, so variant "QA" reads
                // ENABLE_TRANSFER_MODULE_QA. The buy flag is the same for every variant.
                val appVariant = Singleton.instance.prefs?.getString("APP_BUILD_VARIANT", "PROD") ?: "PROD"
                val flagBuy = remoteConfig.getBoolean("ENABLE_BTN_BUY_QR")
                val flagTransfer = remoteConfig.getBoolean("ENABLE_TRANSFER_MODULE_${appVariant}")

                val flagAirbaz = remoteConfig.getBoolean("ENABLE_AIRBAZ_${appVariant}")

                val flagContactLess = remoteConfig.getBoolean("ENABLE_CONTACTLESS_${appVariant}")

                mBinding.run {
                    if (flagBuy) cardPayQrBarCode.root.visibility = View.VISIBLE else cardPayQrBarCode.root.visibility = View.GONE
                    cardContactless.root.visibility = if (flagContactLess) View.VISIBLE else View.GONE

                    // The send section title is hidden only when both the transfer and proximity
                    // flags are off. For example, transfer off and Airbaz on keeps the title
                    // visible, hides cardSend and shows cardProxy.
                    if(!flagTransfer && !flagAirbaz) {
                        tvSendTitle.visibility = View.GONE
                    }
                    else tvSendTitle.visibility = View.VISIBLE

                    cardSend.root.visibility = if (flagTransfer) View.VISIBLE else View.GONE
                    cardProxy.root.visibility = if (!flagAirbaz) View.GONE else View.VISIBLE
                }

            }

            }
        }


    override fun initView(view: View) {
        // Listeners are attached whatever the flags later decide, so hiding a card is the only
        // thing that disables it.
        enableCardQRPay()
        mBinding.run {
            vHeader.setBackgroundColor(requireContext().getColor(R.color.verde_buy))
            ivClose.setOnClickListener {
                requireActivity().finish()
            }
            cardPayQrBarCode.root.setOnClickListener {
                // The tag is sent on every click, whether or not the permission is later granted.
                verifyPermissions(cardPayQrBarCode.root)
                BABTaggingAuxiliar.sendMenuClick(BABTaggingAuxiliar.pagarQrBarras)
            }
            cardService.let {
                it.root.setOnClickListener {
                    verifyPermissions(cardService.root)
                }
            }
            cardProxy.let{
                it.root.setOnClickListener {
                    verifyPermissions(cardProxy.root)
                    BABTaggingAuxiliar.sendMenuClick(BABTaggingAuxiliar.transferenciaProximidad)
                }
            }
            cardSend.let {
                it.root.setOnClickListener {
                    verifyPermissions(cardSend.root)
                    BABTaggingAuxiliar.sendMenuClick(BABTaggingAuxiliar.transferenciaCuenta)
                }
            }

            cardContactless.root.setOnClickListener {
                // The contactless card opens its target directly, with no permission check.
                AppHelpers.goToOpenSimple(37, null)
            }
        }
    }

    /**
     * The positive button has a null listener, so tapping it only dismisses the dialog.
     */
    fun setDialog(){
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Banca Ejemplo")
        builder.setMessage("Estamos trabajando para incluir nuevas funciones y mejorar tu experiencia.")
        builder.setPositiveButton("Aceptar", null)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Card identity decides both which permission is requested and which action runs after the
     * grant. Only cardProxy asks for fine location, and every other card, including cardService,
     * asks for the camera.
     */
    fun verifyPermissions(view: CardView) {
        val cameraPermision = Manifest.permission.CAMERA
        val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        val permission =
            if (view == mBinding.cardProxy.root) {
                 locationPermission
            }else {
                cameraPermision
            }
        // onSameThread delivers the listener callbacks on the calling thread, which lets them show
        // dialogs and change fragments directly.
        Dexter.withContext(requireContext())
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    val permission = "{${response}?.permissionName}"
                    // A view that matches none of the branches does nothing after the grant.
                    when (view) {
                        mBinding.cardPayQrBarCode.root -> {
                            // The scanner replaces the content of frameContainer under this
                            // fragment's TAG, and this fragment's simple class name is passed as
                            // the caller.
                            backHandler.changeFragment(BAQrScannerFragment.newInstance("3","Comercio Ejemplo",this@BABMenuFragment::class.java.simpleName, 1, BABActions.ACTION_BUY), R.id.frameContainer, TAG)
                        }
                        mBinding.cardService.root -> {
                            setDialog()
                        }
                        mBinding.cardSend.root -> {
                            AppHelpers.goToOpenSimple(30, null)
                        }
                        mBinding.cardProxy.root -> {
                            AppHelpers.goToOpenSimple(36, null)
                        }
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    // Any denial, permanent or not, shows the settings dialog rather than asking
                    // again.
                    showSettingsDialog()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continues the request without showing a custom rationale, so the system
                    // prompt appears again.
                    token?.continuePermissionRequest()
                }
            }).withErrorListener { error ->
                println("Error with permission: ${error.name}")
            }.onSameThread().check()
    }



    /**
     * The result of the settings screen comes back with request code 101, but this class does not
     * re-check the permission afterwards.
     */
    private fun showSettingsDialog() {
        android.app.AlertDialog.Builder(requireContext())
            .setTitle("Banca Ejemplo")
            .setMessage("Para continuar con esta operación se necesita otorgar este permiso. Puedes aceptarlo en el apartado de configuraciones de tu dispositivo")
            .setPositiveButton("Configuracion") { _, _ ->
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
                startActivityForResult(intent, 101)
            }
            .setNegativeButton("Cancelar", null)
            .create()
            .show()
    }

    override fun initBinding(view: View) {
        // Binds to the view that was already inflated from getLayout, rather than inflating a new
        // one.
        mBinding = BabFragmentMenuBinding.bind(view)
    }

    companion object {
        // Constante para identificar el código de solicitud de permiso
        private const val CAMERA_PERMISSION_REQUEST_CODE = 1
        /**
         * Used as the fragment tag when the QR scanner is pushed.
         */
        val TAG = BABMenuFragment::class.simpleName
        /**
         * Create a new instance of fragment
         * @return fragment instance
         */
        @JvmStatic
        fun newInstance(): BABMenuFragment {
            // No arguments bundle is set, so the fragment needs no input to be created.
            return BABMenuFragment()
        }
    }
}
