/*
 * Builds the operations menu: it binds the layout, wires the toolbar and every operation button,
 * and uses Firebase Remote Config flags to show or hide three of those buttons. `initBinding` must
 * run before `initView`, because `initView` reads `mBinding` both directly and inside the
 * asynchronous fetch callback. Most buttons hand a numeric code to `BACUCommunication.goToOpen`.
 * The envelopes button opens a local dialog instead.
 */
package com.dradatro.baoperationsmodule.ui.operationsFragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import protection.strings.StringDecoder
import com.dradatro.baoperationsmodule.R
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.operations.ui.databinding.OpOperationsBinding

class OPOperationsFragment: BACUBaseFragment() {
    /**
     * Assigned only in `initBinding`. Reading it before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var mBinding: OpOperationsBinding
    override fun getLayout() = R.layout.fragment_op_operations

    override fun initBinding(view: View) {
        mBinding = OpOperationsBinding.bind(view)
    }

    override fun initView(view: View) {
        //Implementar Firebase
            val configSettings = remoteConfigSettings {
                // Cached config values older than two seconds are fetched again on the next
                // `fetchAndActivate`.
                minimumFetchIntervalInSeconds = 2
            }
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setConfigSettingsAsync(configSettings)
            // Remote flags decide which operations are shown
            remoteConfig.fetchAndActivate().addOnCompleteListener {
                if (it.isSuccessful){
                    val tarjetaRegaloEnabled = remoteConfig.getBoolean(StringDecoder.decode("26059"))
                    val tiempoAireEnabled = remoteConfig.getBoolean(StringDecoder.decode("26060"))
                    val payBusEnabled = remoteConfig.getBoolean(StringDecoder.decode("26061"))
                    // Each flag toggles its button and, for two of them, a companion label. For
                    // example, a false gift-card flag hides both `btnTarjetaRegalo` and
                    // `txtText5`. `GONE` also frees their layout space. Pay-bus has no label
                    // toggled.
                    mBinding.let { bind->
                        bind.btnTarjetaRegalo.visibility = if(tarjetaRegaloEnabled){ View.VISIBLE }else{ View.GONE }
                        bind.txtText5.visibility = if(tarjetaRegaloEnabled) View.VISIBLE else View.GONE
                        bind.btnTiempoAire.visibility = if(tiempoAireEnabled) View.VISIBLE else View.GONE
                        bind.txtText4.visibility = if(tiempoAireEnabled) View.VISIBLE else View.GONE
                        bind.btnPayBus.visibility = if(payBusEnabled) View.VISIBLE else View.GONE
                    }
                }
            }

        mBinding.toolbar.setBackListener {
            // The safe call skips finishing when the fragment is detached.
            activity?.finish()
        }
        mBinding.toolbar.apply {
            setTitle(getString(R.string.operations))
            visibility = View.VISIBLE
        }
        mBinding.btnLiberarBeca.setOnClickListener {
            BACUCommunication.goToOpen(BACUCommunicationModel(40, null))
        }
        mBinding.btnRetirarDinero.setOnClickListener {
            BACUCommunication.goToOpen(BACUCommunicationModel(9, null))
        }
        mBinding.btnEnviarPagar.setOnClickListener {
            BACUCommunication.goToOpen(BACUCommunicationModel(13, null))
        }
        mBinding.btnTiempoAire.setOnClickListener {
            BACUCommunication.goToOpen(BACUCommunicationModel(140, null))
        }
        mBinding.btnTarjetaRegalo.setOnClickListener {
            BACUCommunication.goToOpen(BACUCommunicationModel(19, null))
        }
        mBinding.btnPayBus.setOnClickListener {
            BACUCommunication.goToOpen(BACUCommunicationModel(52))
        }
        mBinding.btnSobres.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(StringDecoder.decode("26054"))
            builder.setMessage(StringDecoder.decode("26055"))
            // A null listener means the positive button only dismisses the dialog.
            builder.setPositiveButton(StringDecoder.decode("26056"), null)
            val dialog = builder.create()
            dialog.show()
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }
}
