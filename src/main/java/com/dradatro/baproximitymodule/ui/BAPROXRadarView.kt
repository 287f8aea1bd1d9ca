/*
 * Drives the proximity radar screen. It shows the user's account number and balance, sets up the
 * radar with the key and init vector from RadarConfig, and turns a tapped nearby device into a
 * remote account validation. init must run first, because it creates the presenter and registers
 * the observers that every other path relies on. Data flows from the presenter's LiveData into the
 * binding and into actionHandler events, and the account field carries the decrypted account from
 * the tap to the validation result.
 */
package com.dradatro.baproximitymodule.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingController
import app.config.Result2
import com.dradatro.baproximitymodule.data.toAccountData
import com.dradatro.baproximitymodule.databinding.FragmentBaproxRadarBinding
import com.dradatro.baproximitymodule.presenter.BAPROXRadarPresenterImpl
import com.dradatro.baproximitymodule.util.BAPROXRadar
import com.dradatro.baproximitymodule.util.EncryptUtils
import com.dradatro.baproximitymodule.util.RadarConfig
import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.basamodels.BASAOwnerDevice
import com.dradatro.basaair.basaui.basacomponents.basarippleradar.BASARippleRadar
import com.dradatro.basaair.basaui.basafragments.BASADevicesFragment

class BAPROXRadarView(actionHandler: ((action: BAPROXRadarActions, result: Any?) -> Unit),
                      private val radarConfig: RadarConfig) :
    BaseBindingController<FragmentBaproxRadarBinding, BAPROXRadarActions>
        (actionHandler), BASADevicesFragment.BASADeviceClickListener, BASARippleRadar.RadarInfo, LifecycleObserver {

    private lateinit var presenter: BAPROXRadarPresenterImpl
    /**
     * Passed to the radar setup so that any integer error code it reports becomes a
     * CONFIGURE_ERROR action.
     */
    private val onConfigureError = { code: Int -> actionHandler(BAPROXRadarActions.CONFIGURE_ERROR, code) }

    /**
     * Holds the last decrypted account, which the success branch reads only when the result
     * arrives, so a second tap before that replaces it.
     */
    var account = ""

    override fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // The presenter is lateinit, so calling any method that uses it before init throws.
        presenter = BAPROXRadarPresenterImpl(this.lifecycleOwner.lifecycle.coroutineScope)
        initObservers()
    }

    override fun initObservers() {
        // Registering this observer is what makes onCreate run on ON_CREATE and request the
        // account.
        lifecycleOwner.lifecycle.addObserver(this)
        presenter.getDataAccount().observe(lifecycleOwner) {
            it.let {
                mBinding.include.tvAccount.text = it.accountNumber
                mBinding.include.tvmMoney.setMoney(it.amount)
            }
        }

        // Idle sends SHOW_LOTTIE true. Success and error first send it false, then either navigate
        // with the built account data or forward the error message. Any other state does nothing.
        presenter.getDataValidateAccount().observe(lifecycleOwner) { dataValidate ->
            if (dataValidate is Result2.Success) {
                actionHandler(BAPROXRadarActions.SHOW_LOTTIE, false)
                actionHandler(
                    BAPROXRadarActions.GO_TO_TRANSFER_MODULE,
                    toAccountData(dataValidate.data, account)
                )
            } else if (dataValidate is Result2.Error) {
                actionHandler(BAPROXRadarActions.SHOW_LOTTIE, false)
                actionHandler(BAPROXRadarActions.SHOW_ERROR, dataValidate.message)
            } else if (dataValidate == Result2.Idle.IDLE) {
                actionHandler(BAPROXRadarActions.SHOW_LOTTIE, true)
            }
        }
    }

    /**
     * Reads mBinding, so the view binding must already exist, and it passes this view as both the
     * click and info listener.
     */
    fun initRadar(list: List<Double>, activity: FragmentActivity) {
        BAPROXRadar.configRadar(
            mBinding = mBinding,
            activity = activity,
            list = list,
            key = radarConfig.key,
            initVector = radarConfig.initVector,
            onClick = this,
            onInfo = this,
            onConfigureError
        )
    }

    override fun onClickListener(ownerDevice: BASAOwnerDevice, device: BASANearbyDevice) {

        // The device account goes through cleanDecryptSafeUrl and is then decrypted with the same
        // key and init vector given to the radar.
        account = EncryptUtils.decrypt(
            value = EncryptUtils.cleanDecryptSafeUrl(decrypt = device.account),
            key = radarConfig.key,
            initVector = radarConfig.initVector
        )
        presenter.validateAccountRemote(account, lifecycleOwner.lifecycleScope)
    }

    //region Barra de navegacion
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The answer arrives through the account LiveData observed in initObservers.
        presenter.getAccount()

        mBinding.ivBack.setOnClickListener {
            actionHandler(BAPROXRadarActions.EXIT, null)
        }

        mBinding.progressToolbar.moveNewProgress(80.0F)
    }
    //endregion

    override fun setupViewBinding(view: View): FragmentBaproxRadarBinding {
        binding = FragmentBaproxRadarBinding.bind(view)
        return binding as FragmentBaproxRadarBinding
    }

    override fun radarListener() {

    }
}
