package com.dradatro.baregisterqrmodule.ui.loadView

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baregisterqrmodule.R
import com.dradatro.baregisterqrmodule.data.RegisterQRPresenterImpl
import com.dradatro.baregisterqrmodule.ui.success.QrRegisSuccessFragment
import com.dradatro.baregisterqrmodule.utils.Utils
import kotlinx.coroutines.launch
import qrregister.module.ui.databinding.FragmentLoadViewBinding

/**
 * QR registration, registering (a waiting screen): the password is enciphered (DEX0037), the program's code is
 * checked (BAZV10150) and the client is registered (BAZV40010); then the success screen shows the new user. Any
 * refusal shows the error and closes the registration.
 */
class loadViewFragment : BACUBaseFragment() {

    companion object {
        val TAG: String = loadViewFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = loadViewFragment()
    }

    val presenter = RegisterQRPresenterImpl()
    private lateinit var mBinding: FragmentLoadViewBinding

    override fun getLayout(): Int = R.layout.fragment_load_view

    override fun initBinding(view: View) {
        mBinding = FragmentLoadViewBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initView(view: View) {
        val activity = requireActivity()
        presenter.getcipherpdw.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BACUDataState.Success -> {
                    Utils.cipheredPassword = state.data.contrasenia
                    lifecycleScope.launch { presenter.consultOtpGob() }
                }
                is BACUDataState.Error -> Utils.messageError(state.message, activity, 4)
                else -> {}
            }
        }
        presenter.getInfoOtpGob.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BACUDataState.Success -> lifecycleScope.launch { presenter.registraClientev4() }
                is BACUDataState.Error -> Utils.messageError(state.message, activity, 4)
                else -> {}
            }
        }
        presenter.getInfoRegistraCv4.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BACUDataState.Success -> {
                    Utils.infoSuccess = state.data
                    backHandler.changeFragment(QrRegisSuccessFragment.newInstance(), R.id.lienzo, QrRegisSuccessFragment.TAG)
                }
                is BACUDataState.Error -> Utils.messageError(state.message, activity, 4)
                else -> {}
            }
        }
        lifecycleScope.launch { presenter.cipherPassword() }
    }
}
