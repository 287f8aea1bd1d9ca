/*
 * Displays an error screen that shows the BUY error code, the app version name and, when arguments
 * exist, a text read from them under a decrypted key. Its accept button finishes the host
 * activity. mBinding is lateinit and used in initView, so initBinding must run first or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.dradatro.babuymodule.ui.error

import android.os.Bundle
import android.view.View

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp

import protection.strings.StringDecrypter

import com.buymodule.resources.R
import com.buymodule.resources.databinding.BABErrorBinding

class BABErrorFragment : BACUBaseFragment() {

    lateinit var mBinding: BABErrorBinding
    override fun getLayout(): Int = R.layout.ba_validate_hour

    companion object {
        /**
         * Stores the message under a decrypted key and the fragment value under the literal key
         * "FRAGMENT".
         */
        fun newInstance(message: String, fragment: String) =
            BABErrorFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecrypter.decrypt("17930"), message)
                    putString("FRAGMENT", fragment)
                }
            }
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(view: View) {
        mBinding = BABErrorBinding.bind(view)
    }

    override fun initView(view: View) {
        mBinding.errorInformation.text = BACUErrorIdentification.BUY.code
        mBinding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
        mBinding.btnAccept.setOnClickListener {
            // activity is null once the fragment is detached, so the click then does nothing.
            activity?.finish()
        }
        // Without arguments, tvHour keeps the text from its layout.
        arguments?.let {
            mBinding.tvHour.text = it.getString(StringDecrypter.decrypt("17939"))
        }
    }
}
