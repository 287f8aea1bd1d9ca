/*
 * Shows an error message taken from its arguments. When the user accepts, it hands the stored
 * FRAGMENT string to the callback and then pops itself. newInstance sets the arguments and the
 * callback together.
 */
package com.dradatro.baproximitymodule.ui

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baproximitymodule.R
import com.dradatro.baproximitymodule.databinding.FragmentBaproxErrorDialogBinding

/**
 * When no callback is given, the default lambda ignores the accepted value.
 */
class BAProxomityErrorFragment(private val accept: (String) -> Unit = {}) : BACUBaseFragment() {

    lateinit var mBinding: FragmentBaproxErrorDialogBinding

    companion object {
        fun newInstance(
            message: String,
            fragment: String,
            accept: (String) -> Unit
        ): BAProxomityErrorFragment {

            return BAProxomityErrorFragment(accept).apply {
                arguments = Bundle().apply {
                    putString(MESSAGE, message)
                    putString(FRAGMENT, fragment)
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_baprox_error_dialog
    }

    override fun initBinding(view: View) {
        mBinding = FragmentBaproxErrorDialogBinding.bind(view)
    }

    override fun initView(view: View) {
        // Sets the hosting activity's status bar to the v2_bg_grey_view colour.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        mBinding.btnAccept.setOnClickListener {
            // With no arguments the callback is skipped but the fragment still pops. A missing
            // FRAGMENT value is sent as an empty string.
            arguments?.let {
                accept(it.getString(FRAGMENT) ?: "")
            }
            backHandler.popFragment()
        }

        arguments?.let {
            mBinding.txtSubTituloMnsj.text = it.getString(MESSAGE)
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }
}
