/*
 * Collects a withdrawal amount for a scanned QR code, checks it against the account balance and
 * the QR limits, and hands the amount and the device location to a listener. newInstance puts the
 * QR data in the arguments and the listener in a field. initView reads the QR data back, fills up
 * to four suggestion cards, and feeds the input through two text watchers into validateAmount.
 * Presenter results arrive as DataState values and go to makeSuccess, makeUpdate or makeError,
 * which all share one bottom sheet. errorType gates the continue button, which only fetches
 * location and calls onHandleToConfirmToken when errorType is null and the amount is not "0".
 */
package com.dradatro.atmmodule.confirmamount.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.dradatro.bacommonutils.common.Singleton
import app.ui.binding2.FormScreenBinding
import com.dradatro.atmmodule.accounts.presenter.AccountPresenterImpl
import com.dradatro.atmmodule.application.BAATMTaggingAuxiliar
import com.dradatro.atmmodule.confirmamount.data.DataState
import com.dradatro.atmmodule.confirmamount.data.ErrorType
import com.dradatro.atmmodule.confirmamount.presenter.ConfirmAmountPresenterImpl
import com.dradatro.atmmodule.qrscan.data.QrScanData
import com.dradatro.bacommonutils.geolocation.BACUNativeLocation
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import com.dradatro.bienestarazteca.R
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ConfirmAmountFragment : BACUBaseFragment() {

    private lateinit var mBinding: FormScreenBinding
    private var qrScanModel: QrScanData? = null
    /**
     * Normalized digits of the amount under validation, written by the first text watcher and by
     * the suggestion card clicks; "0" means no amount, and the button then shows the zero error.
     */
    var currentAmount: String = "0"
    /**
     * Last validation error, or null when the amount passed; it is set on error paths and cleared
     * only in makeSuccess, and the button re-shows it instead of continuing.
     */
    var errorType: ErrorType? = null
    private var onHandleBackToAccountListener: OnHandleBackToAccountListener? = null
    private var presenter: ConfirmAmountPresenterImpl = ConfirmAmountPresenterImpl()
    private val accountPresenter = AccountPresenterImpl()
    /**
     * Account balance with commas stripped, filled when dataAccount emits and passed to the
     * presenter as the user limit; it stays "0" until the account arrives.
     */
    var userAmount: String = "0"
    private var myLocation: List<Double>? = null

    companion object {
        private const val QR_MODEL = "QR_MODEL"
        private const val TAG_DIALOG_LOCATION = "TAG_DIALOG_LOCATION"
        fun newInstance(
            data: QrScanData, onHandleBackToAccountListener: OnHandleBackToAccountListener
        ): ConfirmAmountFragment {
            val args = Bundle()
            args.putParcelable(QR_MODEL, data)
            val fragment = ConfirmAmountFragment()
            // The listener is kept only in this field, not in the arguments bundle; every call to
            // it uses ?. and does nothing while it is null.
            fragment.onHandleBackToAccountListener = onHandleBackToAccountListener
            fragment.arguments = args
            return fragment
        }
    }

    private var _buildVariant: String? = null
    private val APP_BUILD_VARIANT = "APP_BUILD_VARIANT"

    interface OnHandleBackToAccountListener {
        fun onHandleBackToAccount()
        fun onHandleToConfirmToken(qrCode: String, amount: String, myLocation: List<Double>?)
    }

    override fun getLayout() = R.layout.fragment_confirm_amount

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {
        mBinding = FormScreenBinding.bind(view)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        // Falls back to "DEBUG" both when prefs is null and when the key is absent.
        _buildVariant = Singleton.instance.prefs?.getString(APP_BUILD_VARIANT, "DEBUG") ?: "DEBUG"
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 2
        }
        // When the arguments hold no QR data, the block below is skipped, so no suggestions,
        // length filter or text watchers are set up.
        qrScanModel = arguments?.getParcelable(QR_MODEL)
        mBinding.progress.moveNewProgress(90f)
        mBinding.toolbar.run {
            tvTitle.text = getString(R.string.withdraw_for_me)
            setBackListener {
                activity?.onBackPressed()
            }
        }
        mBinding.bottomBinding.closeImage.setOnClickListener {
            mBinding.bottomBinding.root.visibility = View.GONE
            val animation = AnimationUtils.loadAnimation(requireContext(), com.dradatro.babiometricauth.R.anim.default_dialog_out)
            mBinding.bottomBinding.root.animation = animation
        }
        qrScanModel?.let {
            mBinding.subtitleLabel.text = getString(R.string.only_multiples_of, "\$${it.minSuggestion()}")
            if (it.suggestions.isNotEmpty()) {
                // Suggestions fill cards in the order amountTwo, amountThree, amountFive,
                // amountFour, and unused ones are hidden; e.g. three suggestions 100, 200, 500
                // give Two=100, Three=200, Five=500 with Four hidden. With more than four, no
                // branch matches and the cards keep their layout values.
                when (it.suggestions.size) {
                    1 -> {
                        mBinding.amountTwo.setMoney(it.suggestions[0])
                        mBinding.amountThree.visibility = View.GONE
                        mBinding.amountFour.visibility = View.GONE
                        mBinding.amountFive.visibility = View.GONE
                    }
                    2 -> {
                        mBinding.amountTwo.setMoney(it.suggestions[0])
                        mBinding.amountThree.setMoney(it.suggestions[1])
                        mBinding.amountFive.visibility = View.GONE
                        mBinding.amountFour.visibility = View.GONE
                    }
                    3 -> {
                        mBinding.amountTwo.setMoney(it.suggestions[0])
                        mBinding.amountThree.setMoney(it.suggestions[1])
                        mBinding.amountFive.setMoney(it.suggestions[2])
                        mBinding.amountFour.visibility = View.GONE
                    }
                    4 -> {
                        mBinding.amountTwo.setMoney(it.suggestions[0])
                        mBinding.amountThree.setMoney(it.suggestions[1])
                        mBinding.amountFive.setMoney(it.suggestions[2])
                        mBinding.amountFour.setMoney(it.suggestions[3])
                    }
                }
            }
            // The length limit is the character count of maxAmount including separators, e.g.
            // "10,000" allows 6 digits; 6 is also used when maxAmount is null.
            val len = if (qrScanModel?.maxAmount == null) 6 else qrScanModel?.maxAmount!!.length
            setMaxLenght(mBinding.input, len)
            mBinding.input.addTextChangedListener(object : TextWatcher {
                // Runs before the afterTextChanged of the second watcher, so that watcher always
                // sees the updated value; parsing through Int drops leading zeros, e.g. "007"
                // becomes "7", and empty text becomes "0".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    currentAmount = if (s.isNullOrEmpty()) "0" else s.toString().toInt().toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
            mBinding.input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A zero amount records AMOUNT_ZERO, clears the field and shows 0 in
                    // amountOne; any other value starts a validation on every edit.
                    when (currentAmount) {
                        "0" -> {
                            errorType = ErrorType.AMOUNT_ZERO
                            mBinding.input.text.clear()
                            mBinding.amountOne.setMoney(currentAmount)
                        }
                        else -> {
                            validateAmount(currentAmount, qrScanModel!!)
                        }
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        // The header card sends the user back to account selection through the listener.
        mBinding.headerBinding.firstCard.setOnClickListener { onHandleBackToAccountListener?.onHandleBackToAccount() }
        // Card-to-field mapping is cardOne→amountTwo, cardTwo→amountThree, cardThree→amountFive,
        // cardFour→amountFour; setAmount then writes the value into the input, which fires the
        // watchers and so the validation.
        mBinding.cardOne.setOnClickListener {
            mBinding.amountOne.setMoney(mBinding.amountTwo.getMoney())
            currentAmount = mBinding.amountTwo.getMoney()
            setAmount()
        }
        mBinding.cardThree.setOnClickListener {
            mBinding.amountOne.setMoney(mBinding.amountFive.getMoney())
            currentAmount = mBinding.amountFive.getMoney()
            setAmount()
        }
        mBinding.cardFour.setOnClickListener {
            mBinding.amountOne.setMoney(mBinding.amountFour.getMoney())
            currentAmount = mBinding.amountFour.getMoney()
            setAmount()
        }
        mBinding.cardTwo.setOnClickListener {
            mBinding.amountOne.setMoney(mBinding.amountThree.getMoney())
            currentAmount = mBinding.amountThree.getMoney()
            setAmount()
        }
        mBinding.button.setOnClickListener {
            // A stored error takes priority over the zero check; only with no error and a non-zero
            // amount does the flow move on to location.
            if (errorType == null) {
                if (currentAmount == "0")
                    makeError(ErrorType.AMOUNT_ZERO)
                else
                    getLocationAndContinue()
            } else makeError(errorType!!)
        }
        // getAccount delivers its result through the LiveData observed below, with the fragment's
        // view as the lifecycle owner.
        lifecycleScope.launch {
            accountPresenter.getAccount()
        }
        accountPresenter.dataAccount.observe(viewLifecycleOwner) { dataAccount ->
            mBinding.headerBinding.label.text = getString(R.string.v2_ba_param, dataAccount.accountNumber)
            // Commas are removed so the presenter gets plain digits, e.g. "1,500" becomes "1500".
            userAmount = dataAccount.amount.replace(",", "")
            mBinding.headerBinding.money.setMoney(dataAccount.amount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the amount-screen pageview tag each time the view is created.
        BAATMTaggingAuxiliar.sendAtmPageview(BAATMTaggingAuxiliar.montoASN)
    }

    /**
     * Drops any decimal part before writing to the input, e.g. "500.00" becomes "500", so the Int
     * parse in the first watcher gets digits only; setText re-runs both watchers.
     */
    fun setAmount() {
        val nAmount = if (currentAmount.contains(".")) {
            currentAmount.substring(0, currentAmount.indexOf("."))
        } else {
            currentAmount
        }
        mBinding.input.setText(nAmount)
    }

    /**
     * Replaces all existing filters on the field with this single length filter.
     */
    private fun setMaxLenght(editText: EditText, maxLength: Int) {
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    @SuppressLint("StringFormatMatches")
    fun makeUpdate(data: String) {
        mBinding.rightPanel.visibility = View.VISIBLE
        mBinding.subtitleLabel.text = getString(R.string.only_multiples_of, "\$${qrScanModel!!.minSuggestion()}")
        dismissErrors()
        mBinding.amountOne.setMoney(data)
    }

    /**
     * Clearing errorType here is what lets the continue button proceed.
     */
    fun makeSuccess(data: String) {
        dismissErrors()
        errorType = null
        mBinding.amountOne.setMoney(data)
    }

    fun makeError(error: ErrorType) {
        // Every error view shares bottomBinding.root, so all are hidden first and the chosen one
        // is shown last; reversing the order would hide the error just shown.
        dismissErrors()
        when (error) {
            ErrorType.AMOUNT_ZERO -> {
                showErrorZero(true)
            }
            ErrorType.AMOUNT_MAX -> {
                showErrorMax(true)
            }
            ErrorType.AMOUNT_MAX_DAILY -> {
                showErrorMaxDaily(true)
            }
            ErrorType.AMOUNT_MAX_USER -> {
                showErrorMaxUSer(true)
            }
            ErrorType.NOT_DIV -> {
                showErrorDiv(true)

            }
        }
    }

    /**
     * Each call sets the same bottom sheet root to GONE, and showErrorDiv also hides leftPanel.
     */
    private fun dismissErrors() {
        showErrorMax(false)
        showErrorMaxDaily(false)
        showErrorDiv(false)
        showErrorZero(false)
        showErrorMaxUSer(false)
    }


    private fun showErrorMax(state: Boolean) {
        mBinding.bottomBinding.root.visibility = if (state) {
            hideKeyboard()
            // Requires qrScanModel and maxAmount to be non-null; commas are stripped before
            // formatting, e.g. "10,000" is passed as "10000".
            val maxAmountPlain = if (qrScanModel?.maxAmount!!.contains(",")) qrScanModel?.maxAmount!!.replace(
                ",", ""
            ) else qrScanModel?.maxAmount!!
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_original)
            mBinding.bottomBinding.root.animation = animation
            mBinding.bottomBinding.messageText.text = getString(
                R.string.error_max, BACUNumberUtils.formatSaldoToCurrencyInteger(maxAmountPlain)
            )
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun showErrorMaxDaily(state: Boolean) {
        mBinding.bottomBinding.root.visibility = if (state) {
            hideKeyboard()
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_original)
            mBinding.bottomBinding.root.animation = animation
            mBinding.bottomBinding.messageText.text = getString(
                R.string.error_max_daily, BACUNumberUtils.formatSaldoToCurrencyInteger(qrScanModel?.maxAmountDaily.toString())
            )
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun showErrorMaxUSer(state: Boolean) {
        mBinding.bottomBinding.root.visibility = if (state) {
            hideKeyboard()
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_original)
            mBinding.bottomBinding.root.animation = animation
            mBinding.bottomBinding.messageText.text = getString(R.string.error_max_user)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Unlike the max errors, this one leaves the keyboard open.
     */
    private fun showErrorZero(state: Boolean) {
        mBinding.bottomBinding.root.visibility = if (state) {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_original)
            mBinding.bottomBinding.root.animation = animation
            mBinding.bottomBinding.messageText.text = getString(R.string.error_zero)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun showErrorDiv(state: Boolean) {
        // The texts are set even when state is false, so dismissErrors also needs qrScanModel to
        // be non-null; this error uses the inline leftPanel as well as the bottom sheet.
        mBinding.messageErrorText.text = getString(R.string.only_multiples_of, "\$${qrScanModel!!.minSuggestion()}")
        mBinding.leftPanel.visibility = if (state) View.VISIBLE else View.GONE
        mBinding.bottomBinding.root.visibility = if (state) View.VISIBLE else View.GONE
        if (state) {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_original)
            mBinding.bottomBinding.root.animation = animation
            mBinding.bottomBinding.messageText.text = getString(R.string.only_multiples_of, "\$${qrScanModel!!.minSuggestion()}")
        }
    }


    fun validateAmount(amount: String, qrScanModel: QrScanData) {
        lifecycleScope.launch {
            // The presenter receives the balance, the typed amount and the QR data, and returns a
            // flow that is collected in lifecycleScope; each call starts its own collection.
            val data = presenter.validateAmount(userAmount, amount, qrScanModel)
            data.onEach { state ->

                when (state) {
                    is DataState.Error -> {
                        errorType = state.error
                        // The right panel is hidden on error and shown again only by makeUpdate.
                        mBinding.rightPanel.visibility = View.GONE
                        makeError(state.error)
                    }
                    is DataState.Success -> {
                        // Success and Update payloads are cast to String and shown in amountOne.
                        makeSuccess(state.data as String)
                    }
                    is DataState.Update -> {
                        makeUpdate(state.data as String)
                    }
                }
            }.launchIn(lifecycleScope)
        }
    }

    private fun getLocationAndContinue() {
        val activity = requireActivity()
        val context = requireContext()
        // The flow continues only through onSuccess; no other callback is passed, so if it never
        // fires, goToFlow is not reached.
        BACUNativeLocation.fetchLocationByBestProvider(context, activity, onSuccess = {
            goToFlow(it)
        })
    }

    private fun checkPermissionLocation() {
        val activity = requireActivity()
        val context = requireContext()
        // Uses fetchNativeLocation instead of the best-provider lookup, with the same goToFlow
        // continuation.
        BACUNativeLocation.fetchNativeLocation(context, activity, onSuccess = {
            goToFlow(it)
        })
    }

    private fun goToFlow(location: List<Double>?) {
        // The location is stored and passed on as-is and may be null.
        myLocation = location
        if (location != null) {
            location[0]
            location[1]
        }
        // Requires qrScanModel and its chain to be non-null; currentAmount has already been
        // normalized by the text watcher, so a card value "500.00" arrives here as "500".
        onHandleBackToAccountListener?.onHandleToConfirmToken(
            qrScanModel!!.chain!!, currentAmount, location
        )
    }

}
