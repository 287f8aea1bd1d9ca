/*
 * Shows an error message passed in through arguments and, when the accept button is tapped, gives
 * the stored fragment string to the accept callback and then pops itself. newInstance packs both
 * strings into a Bundle, and initView reads them back when it sets up the view.
 */
package com.dradatro.batransferbazmodule.error

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.databinding.FragmentBatraErrorDialogBinding

const val FRAGMENT = "FRAGMENT"

const val MESSAGE = "MESSAGE"

/**
 * Built without a callback, accept is a no-op, so a tap only pops the fragment.
 */
internal class BATraBAZErrorFragment(
    private val accept: (String) -> Unit = {}
) : BACUBaseFragment() {
    lateinit var mBinding: FragmentBatraErrorDialogBinding

    companion object {
        fun newInstance(
            message: String,
            fragment: String,
            accept: (String) -> Unit
        ): BATraBAZErrorFragment {

            val fragmentError = BATraBAZErrorFragment(accept)
            val bundle = Bundle()
            bundle.putString(MESSAGE, message)
            bundle.putString(FRAGMENT, fragment)
            fragmentError.arguments = bundle
            return fragmentError

        }
    }


    override fun getLayout(): Int = R.layout.fragment_batra_error_dialog

    override fun initBinding(view: View) {
        mBinding = FragmentBatraErrorDialogBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {

        mBinding.btnAccept.setOnClickListener {
            arguments?.let {
                // A missing FRAGMENT entry becomes an empty string, so accept always gets a
                // non-null value; with no arguments at all, accept is skipped.
                val fragment = it.getString(FRAGMENT) ?: ""
                accept(fragment)
            }

            // Pops whether or not the callback ran.
            backHandler.popFragment()
        }

        arguments?.let {
            mBinding.txtSubTituloMnsj.text = it.getString(MESSAGE)
        }

    }

}
