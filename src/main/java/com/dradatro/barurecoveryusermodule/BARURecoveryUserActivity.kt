/*
 * Hosts the user recovery flow: it inflates the module layout through data binding, starts a
 * Remote Config fetch, and places RUFUpdateDataFragment into the lienzo container of that layout.
 * The fragment can only be added once the content view from initBinding is in place, because
 * R.id.lienzo lives in it.
 */
package com.dradatro.barurecoveryusermodule

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.barurecoveryusermodule.ui.updateData.RUFUpdateDataFragment
import com.dradatro.bienestarazteca.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.ui.binding5.FrameBaseBinding as FrameLayoutBinding

open class BARURecoveryUserActivity : BACUBaseActivity() {

    // Instancia compartida usada desde RUExpose
    companion object : BARURecoveryUserActivity()

    /*  ViewDatatBinding ingresar respecto al layout del modulo */
    lateinit var mBinding: FrameLayoutBinding

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        // Setting the lifecycle owner lets LiveData used in the layout's bindings refresh the
        // views automatically.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun getLayout(): Int {
        return R.layout.activity_baru_recovery_user
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        //Inicializamos RemoteConfig para el manejo de variables de configuracion
        val settings = remoteConfigSettings { minimumFetchIntervalInSeconds = 0}
        // With a minimum fetch interval of zero, each launch asks for fresh values instead of
        // relying on cached ones.
        FirebaseRemoteConfig.getInstance().run {
            setConfigSettingsAsync(settings)
            fetchAndActivate()
                .addOnCompleteListener { task -> if (task.isSuccessful) activate() }
        }

        addFragment(RUFUpdateDataFragment(), R.id.lienzo)

        // Colours the status bar green for this module; Context.getColor(int) requires API 23 or
        // later.
        window.statusBarColor = getColor(R.color.v2_green_statusBar)
    }
}
