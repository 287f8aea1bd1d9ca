/*
 * Shows a screen with the app version and the login error code, where both the continue button and
 * the second description text launch the same outside intent.
 */
package com.dradatro.baloginmodule.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp

import app.login.resources.R
import app.login.resources.databinding.FragmentHuaweiHmsBinding

class HuaweiHMSFragment : BACUBaseFragment() {
    private lateinit var binding: FragmentHuaweiHmsBinding
    /**
     * Decoded once per fragment instance, at construction, and kept as a public property.
     */
    val TAG = StringDecoder.decode("24084")

    override fun getLayout(): Int {
        return R.layout.fragment_huawei_hms
    }

    override fun initBinding(view: View) {
        binding = FragmentHuaweiHmsBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    /**
     * Reads binding, so initBinding must have run first; otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    override fun initView(view: View) {
        binding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
        binding.errorInformation.text = BACUErrorIdentification.LOGIN.code

        binding.btnContinuar.setOnClickListener {
            goTo()
        }
        binding.txtDescriptionTwo.setOnClickListener {
            goTo()
        }
    }

    // Opens the decoded URI through an implicit intent.
    private fun goTo() {
        val intent = Intent(StringDecoder.decode("24085"))
        intent.data = Uri.parse(StringDecoder.decode("24086"))
        // If no installed app handles this action and URI, startActivity throws
        // ActivityNotFoundException.
        startActivity(intent)
    }

}
