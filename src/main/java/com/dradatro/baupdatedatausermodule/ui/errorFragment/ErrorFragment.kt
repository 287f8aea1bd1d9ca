/*
 * Shows an error screen whose text comes from newInstance, tints the status bar grey and closes
 * itself through backHandler when the close button is tapped. initView reads the lateinit
 * mBinding, which only initBinding assigns, so the base fragment must call initBinding before
 * initView.
 */
package com.dradatro.baupdatedatausermodule.ui.errorFragment

import android.os.Bundle
import android.view.View

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

import app.ui.binding8.ErrorSmsBindingBase

class ErrorFragment : BACUBaseFragment() {

    lateinit var mBinding: ErrorSmsBindingBase
    /**
     * Set only by newInstance; a fragment created any other way shows an empty label.
     */
    private var mensajeError = ""

    override fun getLayout(): Int =
        R.layout.fragment_error

    override fun initView(view: View) {
        val window = requireActivity().window
        window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        mBinding.errorlbl.text = this.mensajeError;
        mBinding.btnCerrarFelici.setOnClickListener {
            this.backHandler.popFragment()
        }
    }

    override fun initBinding(view: View) {
        mBinding  = ErrorSmsBindingBase.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    companion object {

        /**
         * Create the fragment through this factory so the message is stored before initView copies
         * it into errorlbl.
         */
        @JvmStatic
        fun newInstance(message: String): ErrorFragment {
            val instance = ErrorFragment()
            instance.mensajeError = message
            return instance
        }

        val TAG: String = ErrorFragment::class.java.simpleName
    }
}
