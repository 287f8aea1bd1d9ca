/*
 * Collects a six-digit code from six fields and submits it, with the device's last known
 * coordinates, to the update-data presenter. Each field's text watcher moves focus forward or back
 * and then re-checks the code. Once all six fields are filled, verifyCode launches saveUpdateData
 * in the lifecycle scope. The first verifyCode call also attaches a single observer to
 * presenter.updateDataUser. That observer shows a loader while Loading and replaces the fragment
 * with the success or error screen.
 */
package com.dradatro.baupdatedatausermodule.ui.digitalFirm

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baupdatedatausermodule.commons.Dialog
import com.dradatro.baupdatedatausermodule.presenter.PresenterUpdateDataUser
import com.dradatro.baupdatedatausermodule.ui.errorFragment.ErrorFragment
import com.dradatro.baupdatedatausermodule.ui.success.SuccessFragment
import kotlinx.coroutines.launch
import app.updatedata.resources.R
import app.updatedata.resources.databinding.FragmentDigitalFirmBinding

class DigitalFirmFragment : BACUBaseFragment() {

    private lateinit var binding: FragmentDigitalFirmBinding
    val presenter = PresenterUpdateDataUser()
    /**
     * Holds the digits joined by verifyCode, or the decoded fallback when any field is empty.
     */
    var code = StringDecoder.decode("36295")
    private val fragmentTag = StringDecoder.decode("36296")

    companion object {
        @JvmStatic
        fun newInstance() = DigitalFirmFragment()
        val TAG = StringDecoder.decode("36294")
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun getLayout(): Int {
        return R.layout.fragment_digital_firm
    }

    override fun initBinding(view: View) {
        binding = FragmentDigitalFirmBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)

        // Chains the fields so that etNum1 has no previous field and etNum6 has no next field.
        // Typing advances the focus and clearing steps it back.
        verifyField(binding.etNum1,binding.etNum2)
        verifyField(binding.etNum2,binding.etNum3,binding.etNum1)
        verifyField(binding.etNum3,binding.etNum4,binding.etNum2)
        verifyField(binding.etNum4,binding.etNum5,binding.etNum3)
        verifyField(binding.etNum5,binding.etNum6,binding.etNum4)
        verifyField(binding.etNum6,prevfield = binding.etNum5)

        binding.ivClose.setOnClickListener {
            Dialog.cancelProcesDialog(requireActivity() as Activity, childFragmentManager,StringDecoder.decode("36290")) {
            }
        }

        binding.btnOlvideClaveSeg.setOnClickListener {
            BACUCommunication.goToOpen(
                BACUCommunicationModel(
                    29
                )
            )
        }
    }

    private fun verifyField(field: EditText, nextfield: EditText? = null, prevfield: EditText? = null) {
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Runs after every edit, including the clear done by the delete-key handler, so that
            // path also refocuses the previous field and re-runs verifyCode.
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrEmpty()) {
                    if (nextfield != null) {
                        nextfield.requestFocus()
                        nextfield.selectAll()
                    }
                } else {
                    prevfield?.let {
                        prevfield.requestFocus()
                        prevfield.selectAll()
                    }
                }
                verifyCode()
            }
        })

        // Pressing delete (on key-down) in any field but the first empties it and jumps back.
        // Returning false leaves the key event unconsumed, so the EditText still processes it.
        field.setOnKeyListener { v, keyCode, event ->
            Log.e(StringDecoder.decode("36293"),keyCode.toString())
            Log.e("view",v.toString())
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && prevfield != null) {
                field.text.clear()
                prevfield.requestFocus()
                prevfield.selectAll()
            }
            false
        }
    }

    /**
     * Delegates to the base fragment's custom progress bar; the key is only used when showing.
     */
    fun showLottieLoad(sResourceKey: String? , show: Boolean) {
        if (show) {
            showProgressBarCustom(sResourceKey, false)
        } else {
            hideProgressBarCustom()
        }
    }

    private fun verifyCode() {
        if (binding.etNum1.text.isNotEmpty() && binding.etNum2.text.isNotEmpty() &&
            binding.etNum3.text.isNotEmpty() && binding.etNum4.text.isNotEmpty() &&
            binding.etNum5.text.isNotEmpty() && binding.etNum6.text.isNotEmpty()
        ) {
            code = "${binding.etNum1.text}${binding.etNum2.text}${binding.etNum3.text}${binding.etNum4.text}${binding.etNum5.text}${binding.etNum6.text}"
        }else{
            code = StringDecoder.decode("36310")
        }
        // Requires the joined text to be exactly six characters, so a field holding more than one
        // character blocks submission. For example, entering 1, 2, 3, 4, 5 and 6 gives 123456,
        // which is sent.
        if (code.length == 6){
            // Missing coordinates are sent as 0.0 rather than blocking the save.
            val latitud = BACUDistanceValidatorV2.latit?.toString() ?: "0.0"
            val longitud = BACUDistanceValidatorV2.longit?.toString() ?: "0.0"
            lifecycleScope.launch{
                presenter.saveUpdateData(latitud , longitud , code)
            }
        }

        // The hasObservers check stops another observer being added on each keystroke. Because the
        // observer is bound to viewLifecycleOwner, it is removed when the view is destroyed.
        if (!presenter.updateDataUser.hasObservers()) presenter.updateDataUser.observe(viewLifecycleOwner) {
            when (it) {
                is BACUDataState.Success -> {
                    showLottieLoad(null, false)
                    backHandler.changeFragment(SuccessFragment(), R.id.fragment_container, fragmentTag)
                }

                is BACUDataState.Error -> {
                    showLottieLoad(null, false)
                    // Passes the error message to the error screen and registers it under
                    // ErrorFragment.TAG instead of fragmentTag.
                    backHandler.changeFragment(ErrorFragment.newInstance(it.message), R.id.fragment_container, ErrorFragment.TAG)
                }

                is BACUDataState.Loading -> {
                    showLottieLoad(StringDecoder.decode("36291"),true)
                }
            }
        }
    }
}
