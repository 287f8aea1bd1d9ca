/*
 * Lets the user type a purchase amount one digit at a time as cents, shows it split into whole and
 * decimal parts, and sends each change to BuyPresenterImpl for checking. Two TextWatchers on
 * etMoney share the mutable amount fields. The first parses the text in onTextChanged. The second
 * reads those fields in afterTextChanged, which Android calls only after every watcher's
 * onTextChanged, then pads, stores and validates the amount. Results come back through
 * presenter.dataAmount, which initObservers turns into error snackbars and Continue button state.
 */
package com.dradatro.babuymodule.ui.amount

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.babuymodule.R
import com.dradatro.babuymodule.data.BuyPresenterImpl
import com.dradatro.babuymodule.ui.summarybuy.BASummaryBuyFragment
import com.dradatro.babuymodule.utils.Utils
import com.dradatro.babuymodule.utils.Utils.ErrorType
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import buy.generated.ui.databinding.FragmentBaAmountBinding

class BAAmountFragment: BACUBaseFragment() {

    private lateinit var mBinding: FragmentBaAmountBinding

    /**
     * Digits typed so far, with leading zeros dropped by the Int round trip; initView seeds it
     * from the QR amount.
     */
    private var currentAmount = StringDecoder.decode("16385")
    private var montoEntero = StringDecoder.decode("16385")
    /**
     * Fractional part of amountPunto after splitting on the dot; shown in tvMoneyCheck and padded
     * to two digits in afterTextChanged.
     */
    private var montoDecimal = StringDecoder.decode("16386")
    /**
     * Typed cents divided by 100 as a Double string, so "12345" gives "123.45"; this is the value
     * validateAmount receives.
     */
    private var amountPunto = StringDecoder.decode("16387")
    /**
     * amountPunto cut to its whole part, e.g. "123"; it is joined with montoDecimal into
     * Utils.amountInt.
     */
    private var amountFormatted = StringDecoder.decode("16385")
    /**
     * Read once when the fragment is constructed, so a later change to Utils.qrAmmount is not seen
     * here.
     */
    private var accountData: String = Utils.qrAmmount
    /**
     * Balance passed to validateAmount as the user's limit; initView sets it.
     */
    private var userAmount = StringDecoder.decode("16385")

    private val presenter = BuyPresenterImpl()

    /**
     * makeError sets it and makeSuccess clears it to null. It starts as AMOUNT_ZERO because
     * nothing has been entered yet.
     */
    private var errorType: ErrorType? = ErrorType.AMOUNT_ZERO

    override fun getLayout(): Int = R.layout.fragment_ba_amount

    override fun initBinding(view: View) {
        mBinding = FragmentBaAmountBinding.bind(view)
    }

    override fun initView(view: View) {

        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)

        currentAmount = if (accountData.equals(StringDecoder.decode("16399")) || accountData.isEmpty()) {
            StringDecoder.decode("16400")
        }else{
            accountData.toDouble().toInt().toString()
        }
        mBinding.apply {

            progressToolbar.moveNewProgress(60f)

            val security = BACUAppInit.getBACUSecurity()
            val amount = Utils.balanceFormatted(security.properties.moneyUser)

            tvAccount.text = StringDecoder.decode("16402") + security.properties.noAccountFormat
            tvBalanceAccount.text = StringDecoder.decode("16403")
            tvMoney.setMoney(amount)

            // The max-amount label appears only when a nonzero limit is configured.
            if (Utils.MAX_AMOUNT_DAPP.toInt() != 0) {
                tvMaxAmmount.text = StringDecoder.decode("16404") + "${Utils.MAX_AMOUNT_DAPP}"
                tvMaxAmmount.visibility = View.VISIBLE
            }else{
                tvMaxAmmount.visibility = View.GONE
            }

            // When the formatted balance contains the decoded marker, one decoded substring is
            // replaced with another; otherwise the raw moneyUser value is used.
            userAmount = if (amount.contains(StringDecoder.decode("16405"))) {
                amount.replace(StringDecoder.decode("16406"), StringDecoder.decode("16407"))
            }else{
                security.properties.moneyUser
            }

            // Keeps Continue off until the watcher sees real input.
            if (currentAmount == StringDecoder.decode("16400")) {
                mBinding.btnContinue.isEnabled = false
            }


            etMoney.setOnClickListener {
                /// para ocultar algún error que ya se presento
                snackError.visibility = View.GONE
            }

            // For digit input, eight characters cap the value at 99999999. That fits in an Int for
            // toInt below and divides to 999999.99, which is under 10^7, where Double.toString
            // switches to exponent form, so the split on "." yields two parts.
            setMaxLenght(etMoney, 8)

            etMoney.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Empty text resets the amount and disables Continue; this also runs when
                    // afterTextChanged clears the field.
                    if (text == null || text.isEmpty()) {
                        currentAmount = "0"
                        mBinding.btnContinue.isEnabled = false
                    } else {
                        // toInt drops leading zeros, so "0050" becomes "50", and it throws on
                        // anything that is not an integer.
                        currentAmount = text.toString().toInt().toString()
                        // Treats digits as cents: "5" gives "0.05" (whole "0", decimals "05"),
                        // while "10" gives "0.1", whose one-digit decimal afterTextChanged pads.
                        amountPunto = (currentAmount.toDouble() / 100).toString()
                        amountFormatted = amountPunto.toDouble().toInt().toString()
                        montoEntero = amountPunto.trim().split(".")[0]
                        montoDecimal = amountPunto.trim().split(".")[1]
                        mBinding.btnContinue.isEnabled = true
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            })

            etMoney.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // Clearing the text fires both watchers again with empty input, which resets
                    // currentAmount and disables Continue.
                    if (currentAmount == StringDecoder.decode("16381")) {
                        errorType = ErrorType.AMOUNT_ZERO
                        mBinding.etMoney.text.clear()
                        mBinding.tvMoneyCheck.setMoneyInt(StringDecoder.decode("16381"))
                        mBinding.tvMoneyCheck.setMoneyDecimals(StringDecoder.decode("16382"))
                    } else {
                        // Double.toString drops a trailing zero, so "0.1" gives decimals "1". The
                        // next onTextChanged recomputes this field, so the padding never piles up.
                        if (montoDecimal.length == 1) {
                            montoDecimal += StringDecoder.decode("16381")
                        }
                        // throws if either part is not numeric
                        amountFormatted.toDouble()
                        montoDecimal.toDouble()
                        Utils.amountInt = amountFormatted+"."+montoDecimal

                        // Validation runs on the fragment's lifecycleScope; its outcome arrives
                        // through presenter.dataAmount in initObservers.
                        presenter.validateAmount(amountPunto, userAmount, lifecycleScope)

                        mBinding.tvMoneyCheck.setMoneyInt(montoEntero)
                        mBinding.tvMoneyCheck.setMoneyDecimals(montoDecimal)
                    }
                }
            })

            ivBack.setOnClickListener {
                Utils.cancelProcesDialog(requireActivity(), childFragmentManager, StringDecoder.decode("16391"))
            }

            btnCancel.setOnClickListener(){
                snackError.visibility = View.GONE
                val animMainMenu = AnimationUtils.loadAnimation(context, R.anim.default_dialog_out)
                snackError.animation = animMainMenu
            }

            btnContinue.setOnClickListener{
                Utils.qrDapp = true
                Utils.qrDappAmmount = true
                // Sets the shared Utils flags before the summary fragment replaces the content of
                // R.id.lienzo.
                backHandler.changeFragment(BASummaryBuyFragment(), R.id.lienzo, StringDecoder.decode("16392"))
            }
        }
        initObservers()
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    private fun initObservers(){
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and is
        // not stacked when the view is recreated.
        presenter.dataAmount.observe(this.viewLifecycleOwner) {
            when (it) {
                is DataState.Error -> this.makeError(it.error)
                is DataState.Success -> this.makeSuccess()
                is DataState.Update -> this.makeUpdate(it.data)
            }
        }
    }

    private fun setMaxLenght(editText: EditText, max: Int) {
        // Assigns a new array, so any filters already on the field are dropped.
        editText.filters = arrayOf(InputFilter.LengthFilter(max))
    }

    private fun makeSuccess(){
        hideAllErrors()
        errorType = null
    }

    /**
     * Records the error and shows the matching snackbar; a null or other error type changes only
     * errorType.
     */
    private fun makeError(error: ErrorType?) {
        hideKeyboard()
        errorType = error
        when (error) {
            ErrorType.AMOUNT_ZERO -> showErrorZero(true)
            ErrorType.AMOUNT_MAX -> showErrorMax(true)
            ErrorType.AMOUNT_MAX_USER -> showErrorMaxUser(true)
            else -> { }
        }
    }

    private fun showErrorZero(show: Boolean) {
        mBinding.snackError.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            val animMainMenu = AnimationUtils.loadAnimation(context, R.anim.bottom_to_original)
            mBinding.snackError.animation = animMainMenu
            mBinding.batraSnackMessage.text = requireContext().getString(R.string.babu_error_zero)
        }
    }

    /**
     * Toggles Continue along with the snackbar, so hiding this error turns the button back on.
     */
    private fun showErrorMax (show: Boolean) {
        mBinding.snackError.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            val animMainMenu = AnimationUtils.loadAnimation(context, R.anim.bottom_to_original)
            mBinding.snackError.animation = animMainMenu
            mBinding.batraSnackMessage.text = requireContext().getString(R.string.babu_max_ammount)+"${Utils.MAX_AMOUNT_DAPP.toInt()}"
        }
        mBinding.btnContinue.isEnabled = !show
    }

    private fun showErrorMaxUser (show: Boolean) {
        mBinding.snackError.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            val animMainMenu = AnimationUtils.loadAnimation(context, R.anim.bottom_to_original)
            mBinding.snackError.animation = animMainMenu
            mBinding.batraSnackMessage.text = requireContext().getString(R.string.babu_error_max_user)
        }
        mBinding.btnContinue.isEnabled = !show
    }

    /**
     * The update payload is not used; an update only clears any visible error.
     */
    private fun makeUpdate(data: String){
        hideAllErrors()
    }

    /**
     * Each helper gets false, which hides the snackbar. Through the two max helpers, this also
     * sets Continue enabled.
     */
    private fun hideAllErrors() {
        showErrorMax(false)
        showErrorMaxUser(false)
        showErrorZero(false)
    }
}
