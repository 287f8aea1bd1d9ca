/*
 * Supplies the error-screen layout for the QR registration flow and binds it to mBinding; initView
 * and initDependency add no behavior of their own.
 */
package com.dradatro.baregisterqrmodule.ui.errorView

import android.os.Bundle
import android.view.View

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baregisterqrmodule.R

import qrregister.module.ui.databinding.FragmentQrRegisErrorBinding

class QrRegisErrorFragment : BACUBaseFragment()  {

    /**
     * Assigned in initBinding; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentQrRegisErrorBinding

    companion object {
        @JvmStatic fun newInstance() = QrRegisErrorFragment()

        /**
         * The tag text is produced by StringDecoder.decode once, when the companion object is
         * initialized.
         */
        val TAG: String = StringDecoder.decode("30522")
    }

    override fun getLayout(): Int = R.layout.fragment_qr_regis_error

    override fun initBinding(view: View) {
        mBinding = FragmentQrRegisErrorBinding.bind(view)
    }

    override fun initView(view: View) {
        mBinding.let {

        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }
}
