/*
 * Runs a screen where the user types an amount to charge and then sends it to another phone
 * through BAPAtoPhone. The flag from observerStateNFC decides whether the entry form or an error
 * box is shown. Two text watchers on etMoney read the typed digits as cents, split them into whole
 * and decimal parts, and block continuing above 1700. Continuing switches to the pay view and
 * passes the cents string to makeDeepLink. makeDeepLink encrypts it with the stored key and
 * account data, and sendDeepLink hands the result to BAPAtoPhone. Success replaces this fragment
 * with the success screen; failure shows an error box with a retry button that restores the entry
 * form.
 */
package com.dradatro.baphonetophone.ui

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.baphonetophone.R
import com.dradatro.baphonetophone.ui.sucess.PhoneToPhoneSucessFragment
import com.dradatro.baphonetophone.utils.UtilsPtP
import com.google.android.material.snackbar.Snackbar

import mx.com.dradatro.bancadigital.qrutildecryptlib.EncryptQR
import mx.com.dradatro.bancadigital.qrutildecryptlib.RequestQR
import mx.com.dradatro.bapaphonetophone.BAPAtoPhone
import mx.com.dradatro.bapaphonetophone.utils.observerStateNFC

import generated.modules.phonetophone.databinding.FragmentPhoneToPhoneFirstBinding

class PhoneToPhoneFirstFragment : BACUBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = PhoneToPhoneFirstFragment()
        val TAG = StringDecoder.decode("26834")
    }
    /**
     * Set in initBinding; every view access in initView and in the callbacks below assumes that
     * has already happened.
     */
    lateinit var mBinding: FragmentPhoneToPhoneFirstBinding
    var simpleDialog: BACUDialogGeneric? = null
    /**
     * Holds the typed digits as an integer string read as cents; onTextChanged rewrites it and
     * btnContinue passes it unchanged to makeDeepLink.
     */
    private var currentAmount = StringDecoder.decode("26835")
    /**
     * Whole part of currentAmount divided by 100, shown by tvMoneyCharge and tvMoneyCharge2 and
     * checked against the 1700 limit.
     */
    private var montoEntero = currentAmount
    /**
     * Decimal part of the same division, padded to two digits in afterTextChanged before display.
     */
    private var montoDecimal = StringDecoder.decode("26836")
    /**
     * A single EncryptQR instance is reused for every request built in makeDeepLink.
     */
    private var encryptQR = EncryptQR()

    override fun getLayout(): Int {
        return R.layout.fragment_phone_to_phone_first
    }

    override fun initBinding(view: View) {
        mBinding = FragmentPhoneToPhoneFirstBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        mBinding.ivBack.setOnClickListener {
            // A new dialog is built on every back tap. Accepting stores SALDO_FLAG as true before
            // finishing the host activity, and isCancelable false leaves the two buttons as the
            // only way to close it.
            simpleDialog =
                BACUDialogGeneric(
                    BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    model = BACUGenericViewModel(
                        titleDialog = StringDecoder.decode("26837"),
                        bodyMessage = StringDecoder.decode("26838"),
                        buttonAceptTopTitle = StringDecoder.decode("26839"),
                        buttonCancelBottomTitle = StringDecoder.decode("26840"),
                        onClickTopAceptListener = {
                            BACUAppInit.getBACUSecurity()
                                .saveData(BACUKeysSecurity.SALDO_FLAG.name, true)
                            simpleDialog?.dismiss()
                            activity?.finish()
                        }, onClickBottomCancelListener = {
                            simpleDialog?.dismiss()
                        }
                    ),
                    isCancelable = false
                )
            if (!simpleDialog!!.isAdded) {
                simpleDialog!!.show(childFragmentManager, StringDecoder.decode("26841"))
            }
        }
        // A true flag shows the amount entry form; false hides the field and button and shows
        // boxBlue with the default error text.
        requireActivity().lifecycle.observerStateNFC {
            if (it) {
                mBinding.box.visibility = View.VISIBLE
                mBinding.boxBlue.visibility = View.GONE
                mBinding.boxPay.visibility = View.GONE
                mBinding.etMoney.visibility = View.VISIBLE
                mBinding.lblMaxMont.visibility = View.VISIBLE
                mBinding.lblSaldo.visibility = View.VISIBLE
                mBinding.tvMoneyCharge.visibility = View.VISIBLE
                mBinding.btnContinue.visibility = View.VISIBLE
            } else {
                Log.e(StringDecoder.decode("26859"), "$it")
                mBinding.box.visibility = View.GONE
                mBinding.boxBlue.visibility = View.VISIBLE
                mBinding.etMoney.visibility = View.GONE
                mBinding.tvMoneyCharge.visibility = View.GONE
                mBinding.btnContinue.visibility = View.GONE
                mBinding.textBox.text = getString(R.string.text_default_error_ptp)
            }
        }
        // The balance line comes from UtilsPtP.saldo, formatted as currency.
        mBinding.tvMoney.setMoney(BACUNumberUtils.formatSaldoToCurrency(UtilsPtP.saldo))
        // Retry returns to the entry state; setting etMoney's text to null fires both watchers,
        // which reset the amount fields.
        mBinding.reintentar.setOnClickListener {
            mBinding.etMoney.text = null
            mBinding.boxPay.visibility = View.GONE
            mBinding.box.visibility = View.VISIBLE
            mBinding.boxBlue.visibility = View.GONE
            mBinding.reintentar.visibility = View.GONE
            mBinding.etMoney.visibility = View.VISIBLE
            mBinding.lblTittlepay.text = getString(R.string.ingresa_el_monto_a_cobrar)
            mBinding.tvMoneyCharge.visibility = View.VISIBLE
            mBinding.lblSaldo.visibility = View.VISIBLE
            mBinding.lblMaxMont.visibility = View.VISIBLE
            mBinding.btnContinue.visibility = View.VISIBLE
        }
        // Nine digits cap the amount at 999999999 cents. That fits in Int for toInt, and divided
        // by 100 it gives 9999999.99, below 10^7 where Double.toString switches to exponent
        // notation that the split would not separate into two parts.
        mBinding.etMoney.setMaxLenght(9)
        mBinding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // When the text becomes empty, currentAmount, montoEntero and montoDecimal are reset
            // to zero.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    currentAmount = "0"
                    montoEntero = currentAmount
                    montoDecimal = "00"
                } else {
                    // toInt drops leading zeros, so typing 0050 stores currentAmount as 50.
                    currentAmount = "${s.toString().toInt()}"
                    // The typed digits are cents: split the amount into whole and decimal parts
                    val amountText = (currentAmount.toDouble() / 100).toString()
                    // Example: 12345 gives 123.45, whole part 123 and decimal part 45; 10 gives
                    // 0.1, whole part 0 and a one-digit decimal part.
                    montoEntero = amountText.trim().split(StringDecoder.decode("26833"))[0]
                    montoDecimal = amountText.trim().split(StringDecoder.decode("26833"))[1]
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // This watcher renders the fields computed by the first one; Android calls every
        // onTextChanged before any afterTextChanged, so the values here are already up to date.
        mBinding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (currentAmount == StringDecoder.decode("26826")) {
                    mBinding.etMoney.text.clear()
                    mBinding.tvMoneyCharge.setMoneyInt(StringDecoder.decode("26826"))
                    mBinding.tvMoneyCharge.setMoneyDecimals(StringDecoder.decode("26827"))
                } else {
                    // A one-digit decimal, as from 0.1, gets a second digit appended so the
                    // display always shows two.
                    if (montoDecimal.length == 1) {
                        montoDecimal += StringDecoder.decode("26826")
                    }
                    // Only the whole part is checked. 170099 cents (1700.99) still allows
                    // continuing, while 170100 (1701.00) hides the button and shows the snackbar.
                    if (montoEntero.toInt() > 1700) {
                        mBinding.btnContinue.visibility = View.GONE
                        Snackbar.make(
                            mBinding.root,
                            StringDecoder.decode("26828"),
                            Snackbar.LENGTH_LONG
                        ).setTextColor(Color.BLACK)
                            .setBackgroundTint(Color.parseColor(StringDecoder.decode("26829")))
                            .apply {
                                // Centres the snackbar's message by looking up its snackbar_text
                                // view.
                                view.findViewById<TextView>(com.dradatro.baphonetophone.R.id.snackbar_text)
                                    .textAlignment =
                                    View.TEXT_ALIGNMENT_CENTER
                                show()
                            }
                    } else {
                        mBinding.btnContinue.visibility = View.VISIBLE
                    }
                    mBinding.tvMoneyCharge.setMoneyInt(montoEntero)
                    mBinding.tvMoneyCharge.setMoneyDecimals(montoDecimal)
                }
            }
        })
        // Switches to the pay view and shows the same whole and decimal parts in tvMoneyCharge2.
        // It then starts the transfer with the cents string, not the split parts.
        mBinding.btnContinue.setOnClickListener {
            mBinding.box.visibility = View.GONE
            mBinding.tvMoneyCharge.visibility = View.GONE
            mBinding.boxPay.visibility = View.VISIBLE
            mBinding.tvMoneyCharge2.setMoneyInt(montoEntero)
            mBinding.lblTittlepay.text = getString(R.string.subttitle_ptp)
            mBinding.tvMoneyCharge2.setMoneyDecimals(montoDecimal)
            mBinding.etMoney.visibility = View.GONE
            mBinding.btnContinue.visibility = View.GONE
            mBinding.lblMaxMont.visibility = View.GONE
            mBinding.lblSaldo.visibility = View.GONE
            makeDeepLink(currentAmount)
        }
    }

    private fun makeDeepLink(amount: String) {
        Log.e(StringDecoder.decode("26842"), amount)
        // The alias is UtilsPtP.name followed by a space and UtilsPtP.firstLetterAppellidoPaterno.
        val conceptQR = "${UtilsPtP.name} ${UtilsPtP.firstLetterAppellidoPaterno}"
        // Without a non-blank qrMagic key no request is built, and UtilsPtP.messageError is shown
        // instead with code 4.
        if (UtilsPtP.qrMagic.length > 0 && UtilsPtP.qrMagic.isNotBlank()) {
            // The request carries the key, the destination account, the alias and the amount in
            // cents as typed; the string encryptv2 returns is the payload handed to sendDeepLink.
            val magicString = encryptQR.encryptv2(
                RequestQR()
                    .withKey(UtilsPtP.qrMagic)
                    .withDestinationAccount(UtilsPtP.numAccount)
                    .withAlias(conceptQR)
                    .withAmountConcept(amount)
            )
            Log.e(
                StringDecoder.decode("26844"),
                StringDecoder.decode("26843") + magicString
            )
            sendDeepLink(magicString)
        } else {
            UtilsPtP.messageError(
                StringDecoder.decode("26846"),
                requireActivity(),
                4
            )
        }
    }

    private fun sendDeepLink(magic: String) {
        Log.e(
            StringDecoder.decode("26848"),
            StringDecoder.decode("26847") + magic
        )
        // The encrypted payload and the bienestar deep link go to BAPAtoPhone, and the boolean
        // passed to the communicationOnResult callback chooses between the success screen and the
        // retry state.
        BAPAtoPhone.Builder(requireActivity(), magic)
            .setDeepLink(Uri.parse("bienestar://send_money")).build().communicationOnResult {
                if (it) {
                    // Replaces the content of R.id.lienzo with the success fragment through
                    // backHandler.
                    backHandler.changeFragment(
                        PhoneToPhoneSucessFragment.newInstance(),
                        R.id.lienzo,
                        PhoneToPhoneSucessFragment.TAG
                    )
                } else {
                    if (!it) {
                        // On failure only boxBlue remains, with the error_comu_nfc text and the
                        // retry button, whose listener restores the entry form.
                        mBinding.box.visibility = View.GONE
                        mBinding.boxPay.visibility = View.GONE
                        mBinding.boxBlue.visibility = View.VISIBLE
                        mBinding.etMoney.visibility = View.GONE
                        mBinding.tvMoneyCharge.visibility = View.GONE
                        mBinding.btnContinue.visibility = View.GONE
                        mBinding.reintentar.visibility = View.VISIBLE
                        mBinding.textBox.text = getString(R.string.error_comu_nfc)
                    }
                }
            }
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    /**
     * Assigns a new filters array, so any filter set earlier on the field, including from the
     * layout, is dropped.
     */
    private fun EditText.setMaxLenght(max: Int) {
        this.filters = arrayOf(InputFilter.LengthFilter(max))
    }
}
