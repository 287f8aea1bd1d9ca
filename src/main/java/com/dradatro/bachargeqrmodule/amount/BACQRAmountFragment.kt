/*
 * Lets the user type a charge amount as digits in cents and shows it split into whole and decimal
 * parts. When the user continues, it passes the raw digit string to BACQRShowFragment. initView
 * wires it all together. A nine-character filter limits the money field. One watcher parses the
 * text into the shared fields currentAmount, montoEntero and montoDecimal. A second watcher then
 * reads those fields in afterTextChanged to update tvMoneyCharge. The continue button stays
 * disabled until the field holds text.
 */
package com.dradatro.bachargeqrmodule.amount

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import protection.strings.StringDecoder.decode

import com.dradatro.bachargeqrmodule.common.BACQRUtils
import com.dradatro.bachargeqrmodule.showqr.BACQRShowFragment
import com.dradatro.bacommonutils.utils.BACUBaseFragment

import generated.charge.qr.R
import generated.charge.qr.databinding.FragmentAmountBinding

class BACQRAmountFragment : BACUBaseFragment() {

    private lateinit var mBinding: FragmentAmountBinding
    private var currentAmount = decode("17183")
    var montoEntero = currentAmount
    var montoDecimal = decode("17184")

    companion object {
        val TAG = decode("17182")
    }

    override fun getLayout(): Int = R.layout.bacqr_fragment_amount

    override fun initBinding(view: View) {
        mBinding = FragmentAmountBinding.bind(view)
    }

    override fun initView(view: View) {
        mBinding.progressToolbar.moveNewProgress(50f)

        mBinding.btnContinue.isEnabled = false

        // The back arrow goes through BACQRUtils.cancelProcesDialog, and onBackPressed runs only
        // from that dialog's callback.
        mBinding.toolbar.ivBack.setOnClickListener {
            BACQRUtils.cancelProcesDialog(
                requireActivity(),
                childFragmentManager,
                decode("17176")
            ) {
                activity?.onBackPressed()
            }
        }

        mBinding.etMoney.apply {
            // Nine digits at most keep the later Integer.parseInt within Int range, since
            // 999999999 is below Int.MAX_VALUE.
            setMaxLenght(this, 9)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null && s.isNotEmpty()) {
                        // Reparsing drops leading zeros, so typed 0050 becomes currentAmount 50,
                        // and dividing by 100 gives the double 0.5.
                        val interMonto = Integer.parseInt(s.toString())

                        currentAmount = interMonto.toString()
                        var montoReal = (currentAmount.toDouble() / 100).toString()
                        montoEntero = montoReal.trim().split(decode("17178"))[0]
                        montoDecimal = montoReal.trim().split(decode("17178"))[1]

                        mBinding.btnContinue.isEnabled = true

                    } else {
                        // Empty text resets the amount and blocks continue, while montoEntero and
                        // montoDecimal keep their last values.
                        currentAmount = "0"
                        mBinding.btnContinue.isEnabled = false
                    }
                }
            })
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // This watcher is registered after the parsing watcher, so it reads the fields
                // that watcher just set for the same edit.
                override fun afterTextChanged(p0: Editable?) {
                    if (currentAmount == decode("17179")) {
                        mBinding.etMoney.text.clear()
                        mBinding.tvMoneyCharge.setMoneyInt(decode("17179"))
                        mBinding.tvMoneyCharge.setMoneyDecimals(decode("17181"))
                    } else {
                        // A fraction like the 5 from 0.5 has only one digit, so it is padded to
                        // two before display.
                        if (montoDecimal.length == 1) {
                            montoDecimal += decode("17179")
                        }
                        mBinding.tvMoneyCharge.setMoneyInt(montoEntero)
                        mBinding.tvMoneyCharge.setMoneyDecimals(montoDecimal)
                    }
                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
        }

        // Hands over currentAmount, the cents digit string, rather than the split display values.
        mBinding.btnContinue.setOnClickListener {
            backHandler.changeFragment(
                BACQRShowFragment.newInstance(currentAmount),
                R.id.main_container,
                BACQRShowFragment.TAG
            )
        }
    }

    /**
     * Replaces any existing input filters with this single length filter.
     */
    private fun setMaxLenght(editText: EditText, limit: Int) =
        run { editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(limit)) }

    override fun initDependency(savedInstanceState: Bundle?) {
    }
}
