/*
 * Lets the user set the payment amount for the service stored in BAPSUtils, either by typing it
 * or, when the service's payment reference lists fixed values, by picking one from a spinner. The
 * class properties read the selected service and its config when the fragment is constructed, so
 * BAPSUtils must already hold them. initView fills the service card and balance, then calls
 * goToConfigNormal or goToConfigSpinn. Both write the chosen amount into BAPSUtils.amountSelected
 * and enable the continue button only for an accepted amount. goToSummary then opens the summary
 * fragment.
 */
package com.dradatro.bapayofservicemodule.ui.enteramount

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bapayofservicemodule.R
import com.dradatro.bapayofservicemodule.ui.summary.BAPSSummaryFragment
import com.dradatro.bapayofservicemodule.util.BAPSUtils
import generated.modules.payofservice.databinding.BapsFragmentAmountBinding

class BAPSAmountFragment : BACUBaseFragment() {

    companion object {
        val TAG: String = StringDecoder.decode("26573")
    }

    private lateinit var mBinding: BapsFragmentAmountBinding
    /**
     * Holds the typed amount, normalized by the first text watcher in goToConfigNormal and read by
     * the second watcher to decide whether to reset or validate.
     */
    var currentAmount: String = StringDecoder.decode("26574")
    private val valoresFijos =
        BAPSUtils.selectedService.referenciaPago.importe.valoresFijos
    val emisor = BAPSUtils.selectedService.id
    /**
     * Evaluated at construction: the !! throws a NullPointerException if extractedConfigs has no
     * entry for selectedConfig.
     */
    val longMax =
        BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig]!!.max
    /**
     * True only when both conditions hold: the issuer id equals the decoded constant and the
     * config max is exactly 30.
     */
    val casoEspecial = if (emisor == StringDecoder.decode("26575") && longMax == 30) {
        true
    } else {
        false
    }

    // The special issuer case never accepts decimals
    val aceptaDecimales = if (BAPSUtils.selectedService.referenciaPago.importe.aceptaDecimales && !casoEspecial) {
        true

    } else {
        false
    }

    override fun getLayout(): Int = R.layout.baps_fragment_amount

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View) {
        mBinding = BapsFragmentAmountBinding.bind(view)
    }

    override fun initView(view: View) {
        mBinding.progressAmount.moveNewProgress(70F)

        mBinding.toolbarAmount.ivBack.setOnClickListener {
            showExitDialog()
        }

        // Stays disabled until one of the two configs sees an amount it accepts.
        mBinding.btnContinueAmount.isEnabled = false

        mBinding.inclCardService.tvServiceName.text = BAPSUtils.selectedService.nombre
        mBinding.inclCardService.tvAccount.text = BAPSUtils.referencia
        mBinding.inclCardService.btnBackWhichService.setOnClickListener {
            backHandler.popFragment()
        }

        mBinding.tvBalanceAccount.setMoneyInt(BAPSUtils.selfBalance.parteEntera)
        mBinding.tvBalanceAccount.setMoneyDecimals(BAPSUtils.selfBalance.parteDecimal)
        mBinding.btnContinueAmount.setOnClickListener {
            goToSummary()
        }
        // An empty fixed-value list means free entry; otherwise the amount can only come from the
        // spinner.
        if (valoresFijos.isNotEmpty()) {
            val opcionesSpinner = mutableListOf<String>()

            // Position 0 is a leading entry before the fixed values, so spinner positions are
            // shifted by one relative to valoresFijos.
            opcionesSpinner.add(StringDecoder.decode("26597"))
            for (valor in valoresFijos) {
                opcionesSpinner.add(valor.toString())

                // Configure the spinner once the last fixed value has been added
                if (valor == valoresFijos.last()) {
                    goToConfigSpinn(opcionesSpinner)
                }
            }
        } else {
            goToConfigNormal()
        }

    }

    private fun goToConfigNormal() {
        // A nonzero amountSelected is put back into the field. The watchers are attached only
        // later in this method, so setText fires none of them, and validation is run by hand here
        // so the button can start enabled.
        if (BAPSUtils.amountSelected.montoDecimal != 0.00) {
            mBinding.etMoney.append(BAPSUtils.amountSelected.parteEntera + BAPSUtils.amountSelected.parteDecimal)
            mBinding.tvMoneyCheck.setMoneyInt(BAPSUtils.amountSelected.parteEntera)
            mBinding.tvMoneyCheck.setMoneyDecimals(BAPSUtils.amountSelected.parteDecimal)
            val text = if (aceptaDecimales) {
                BAPSUtils.amountSelected.parteEntera + BAPSUtils.amountSelected.parteDecimal
            } else BAPSUtils.amountSelected.parteEntera
            // Replaces the text appended above. Without decimals, only the integer part is shown.
            mBinding.etMoney.setText(text, TextView.BufferType.EDITABLE)
            val error = BAPSUtils.validateAmounts()
            Log.e(StringDecoder.decode("26578"), error.toString())
            if (error == 0) {
                mBinding.btnContinueAmount.isEnabled = true
                mBinding.tvErrorAmount.visibility = View.GONE
            }
        }
        mBinding.etMoney.visibility = View.VISIBLE
        // Tapping the field moves the cursor to the end, so input is always added after the
        // existing digits.
        mBinding.etMoney.setOnClickListener {
            val text = mBinding.etMoney
            mBinding.etMoney.setSelection(text.length())

        }

        mBinding.tvMoneyCheck.visibility = View.VISIBLE
        mBinding.spinnerValoresFijos.visibility = View.GONE


        setMaxLenght(mBinding.etMoney, if (!aceptaDecimales)6 else 8)

        mBinding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            // Blank input sets currentAmount to "0" and disables the button but leaves
            // amountSelected unchanged. Otherwise the text is converted into amountSelected; for
            // example, typing "150" without decimals stores "150.00".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrBlank()) {
                    currentAmount = "0"
                    mBinding.btnContinueAmount.isEnabled = false
                } else {
                    currentAmount = if (aceptaDecimales) {
                        s.toString()
                    } else {
                        "$s.00"
                    }
                    BAPSUtils.amountSelected = BAPSUtils.convertInputToDecimals(currentAmount)


                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Android calls every watcher's onTextChanged before any afterTextChanged, so this watcher
        // always sees the currentAmount set by the first one for the same edit.
        mBinding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // For either decoded value, the field is cleared and the preview reset. Clearing
                // is itself an edit, so both watchers run again with empty text.
                if (currentAmount == StringDecoder.decode("26562") || currentAmount == StringDecoder.decode("26564")) {
                    mBinding.etMoney.text.clear()
                    mBinding.tvMoneyCheck.setMoneyInt(StringDecoder.decode("26562"))
                    mBinding.tvMoneyCheck.setMoneyDecimals(StringDecoder.decode("26569"))
                    mBinding.tvErrorAmount.text = StringDecoder.decode("26570")
                    mBinding.tvErrorAmount.visibility = View.GONE
                } else {

                    // A result of 0 is treated as valid. Any other code is turned into a message
                    // by getValidationErrorMsg.
                    val error = BAPSUtils.validateAmounts()
                    Log.e(StringDecoder.decode("26565"), error.toString())

                    if (error == 0) {
                        mBinding.btnContinueAmount.isEnabled = true
                        mBinding.tvErrorAmount.visibility = View.GONE
                    } else {
                        mBinding.btnContinueAmount.isEnabled = false
                        val errorMsg = BAPSUtils.getValidationErrorMsg(error)
                        Log.e(StringDecoder.decode("26567"), errorMsg)
                        mBinding.tvErrorAmount.text = errorMsg
                        mBinding.tvErrorAmount.visibility = View.VISIBLE

                    }

                    // The preview reflects amountSelected whether or not validation passed.
                    mBinding.tvMoneyCheck.setMoneyInt(BAPSUtils.amountSelected.parteEntera)
                    mBinding.tvMoneyCheck.setMoneyDecimals(BAPSUtils.amountSelected.parteDecimal)

                }
            }
        })


    }

    /**
     * Hides free entry and shows the options as a plain list item spinner. Selection alone drives
     * amountSelected and the button.
     */
    private fun goToConfigSpinn(opcionesSpinner: MutableList<String>) {
        mBinding.etMoney.visibility = View.GONE
        mBinding.tvMoneyCheck.visibility = View.GONE
        mBinding.spinnerValoresFijos.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            opcionesSpinner)
        mBinding.spinnerValoresFijos.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // An entry equal to the literal "Selecciona" counts as no choice, so the button is
                // disabled and no error is shown.
                if (opcionesSpinner[position] == "Selecciona") {
                    mBinding.btnContinueAmount.isEnabled = false
                    mBinding.tvErrorAmount.visibility = View.GONE
                } else if (opcionesSpinner[position].toDouble() <= BAPSUtils.selfBalance.montoDecimal) {
                    BAPSUtils.amountSelected = BAPSUtils.convertInputToDecimals(
                        opcionesSpinner[position].toDouble().toString())
                    mBinding.btnContinueAmount.isEnabled = true
                    mBinding.tvErrorAmount.visibility = View.GONE
                } else {
                    mBinding.btnContinueAmount.isEnabled = false
                    mBinding.tvErrorAmount.text = getString(R.string.baps_amount_not_enough_oney)
                    mBinding.tvErrorAmount.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        mBinding.spinnerValoresFijos.visibility = View.VISIBLE
    }

    /**
     * Replaces the content of fl_container with a new summary fragment, tagged with that
     * fragment's TAG.
     */
    private fun goToSummary() {
        backHandler.changeFragment(
            BAPSSummaryFragment(),
            R.id.fl_container,
            BAPSSummaryFragment.TAG
        )
    }

    /**
     * Assigning the array replaces every filter already on the field, leaving only this length
     * limit.
     */
    private fun setMaxLenght(editText: EditText, max: Int) {
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(max)
        editText.filters = filterArray
    }

    private fun showExitDialog() {
        // The dialog is shown through this fragment's childFragmentManager, so it is tied to this
        // fragment rather than the activity's manager.
        BAPSUtils.exitDialog(requireActivity(), childFragmentManager)
    }
}
