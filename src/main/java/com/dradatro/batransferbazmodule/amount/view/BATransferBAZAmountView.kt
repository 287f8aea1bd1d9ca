/*
 * Runs the amount-entry screen of a transfer. It binds the layout, turns each edit of the money
 * field into an integer string and asks the presenter to check it against the account balance. It
 * then shows or hides the matching error. The presenter reports back through two observed streams:
 * the account stream supplies the balance used by later checks, and the amount stream decides the
 * error state. init must run first, because it creates the presenter and registers this object as
 * a lifecycle observer whose ON_CREATE callback loads the account.
 */
package com.dradatro.batransferbazmodule.amount.view

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText

import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope

import com.dradatro.bacommonutils.common.Singleton
import app.config.BaseBindingController

import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.amount.BATransferBAZAmountHandler
import com.dradatro.batransferbazmodule.amount.data.DataState
import com.dradatro.batransferbazmodule.amount.data.ErrorType
import com.dradatro.batransferbazmodule.amount.presenter.BATransferBAZAmountPresenterImpl
import com.dradatro.batransferbazmodule.databinding.FragmentBatraAmountBinding

internal class BATransferBAZAmountView(
    private val context: Context,
    actionHandler: (BATransferBAZAmountHandler, Any?) -> Unit
) :
    BaseBindingController<FragmentBatraAmountBinding, BATransferBAZAmountHandler>(actionHandler),
    LifecycleObserver {

    private lateinit var presenter: BATransferBAZAmountPresenterImpl

    /**
     * Falls back to 1700 when prefs are null or the key is absent; in this class it only feeds the
     * "amount must be" texts.
     */
    private val maxAmount: Int = Singleton.instance.prefs?.getInt("MAX_VALUE", 1700) ?: 1700

    private var currentAmount = "0"
    /**
     * Starts as AMOUNT_ZERO so Continue pressed before any entry shows the zero error; null means
     * the last check succeeded.
     */
    private var errorType: ErrorType? = ErrorType.AMOUNT_ZERO
    /**
     * Account balance with commas stripped, e.g. "1,250" becomes "1250"; it stays "0" until the
     * account arrives.
     */
    private var userAmount = "0"

    override fun setupViewBinding(view: View): FragmentBatraAmountBinding {
        binding = FragmentBatraAmountBinding.bind(view)
        return binding as FragmentBatraAmountBinding
    }

    override fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        presenter = BATransferBAZAmountPresenterImpl(lifecycleOwner.lifecycleScope)
        initObservers()
        mBinding.progressV2.moveNewProgress(50f)
        // Six digits at most (999999) keeps the later toInt within Int range.
        mBinding.etMoney.setMaxLenght(6)

        // onTextChanged runs before afterTextChanged for the same edit, so the second listener
        // always sees this value; e.g. "007" gives "7" and an empty field gives "0".
        mBinding.etMoney.addTextChangedListener(
            afterTextChanged = {  },
            beforeTextChanged = { _: CharSequence?, _: Int, _: Int, _: Int -> },
            onTextChanged = { text: CharSequence?, _: Int, _: Int, _: Int ->
                // Parsing as an integer drops leading zeros
                currentAmount = if (text.isNullOrEmpty()) "0" else text.toString().toInt().toString()
            }
        )

        mBinding.etMoney.addTextChangedListener(
            afterTextChanged = {
                if (currentAmount == "0") {
                    errorType = ErrorType.AMOUNT_ZERO
                    hideAllErrors()
                    mBinding.etMoney.text.clear()
                    mBinding.tvMoneyCheck.setMoney(currentAmount)
                } else {
                    // The result comes back asynchronously through dataAmount.
                    presenter.validateAmount(currentAmount, userAmount)
                }
            },
            beforeTextChanged = { _: CharSequence?, _: Int, _: Int, _: Int -> },
            onTextChanged = { _: CharSequence?, _: Int, _: Int, _: Int -> }
        )

        // Hides the snack only; errorType is kept, so Continue will show the error again.
        mBinding.snackError.btnCancel.setOnClickListener {
            mBinding.snackError.root.apply {
                visibility = View.GONE
                animation = AnimationUtils.loadAnimation(this@BATransferBAZAmountView.context, R.anim.default_dialog_out)
            }
        }

        // A pending error is shown again instead of proceeding; only after a Success has set
        // errorType to null is currentAmount passed on.
        mBinding.btnContinue.setOnClickListener {
            errorType?.let {
                makeError(it)
            } ?: run {
                actionHandler(BATransferBAZAmountHandler.GO_TO_ABSTRACT, currentAmount)
            }
        }

        mBinding.toolbarV2.ivBack.setOnClickListener {
            actionHandler(BATransferBAZAmountHandler.CLOSE, null)
        }

    }

    override fun initObservers() {
        lifecycleOwner.lifecycle.addObserver(this)
        presenter.dataAccount.observe(lifecycleOwner) { account ->
            mBinding.include2.apply {
                tvBAAccount.text =
                    context.getString(R.string.batra_ba_data, account.accountNumber)
                tvMoney.setMoney(account.amount)
                // Stored for validateAmount, which receives it as its second argument.
                userAmount = account.amount.replace(",", "")
            }
            mBinding.tvAmountMustBe.text = context.getString(
                R.string.batra_amount_must_be,
                BACUNumberUtils.formatSaldoToCurrencyInteger(maxAmount.toString())
            )

            mBinding.tvAmountMustBeError.text = context.getString(
                R.string.batra_amount_must_be,
                BACUNumberUtils.formatSaldoToCurrencyInteger(maxAmount.toString())
            )
        }

        presenter.dataAmount.observe(lifecycleOwner) { state ->
            // A result that arrives after the field was emptied belongs to an earlier amount.
            if (currentAmount == "0") return@observe
            // Error stores its type, which blocks Continue. Success clears it. Update only hides
            // errors and redraws the amount, so errorType keeps its previous value.
            when (state) {
                is DataState.Error -> {
                    makeError(state.error)
                }
                is DataState.Success -> {
                    makeSuccess()
                }
                is DataState.Update -> {
                    makeUpdate(state.data)
                }
            }
        }
    }

    /**
     * The zero and max-user errors share snackError, so either call hides it; showErrorMax(false)
     * also re-enables Continue.
     */
    private fun hideAllErrors() {
        showErrorMax(false)
        showErrorMaxUser(false)
        showErrorZero(false)
    }

    /**
     * A null error shows nothing but still sets errorType to null, which unblocks Continue.
     */
    private fun makeError(error: ErrorType?) {
        actionHandler(BATransferBAZAmountHandler.HIDE_KEYBOARD, null)
        errorType = error
        when (error) {
            ErrorType.AMOUNT_ZERO -> showErrorZero(true)
            ErrorType.AMOUNT_MAX -> showErrorMax(true)
            ErrorType.AMOUNT_MAX_USER -> showErrorMaxUser(true)
            null -> Unit
        }

    }

    private fun makeSuccess() {
        hideAllErrors()
        errorType = null
    }

    private fun makeUpdate(data: String) {
        hideAllErrors()
        mBinding.tvMoneyCheck.setMoney(data)
    }

    private fun EditText.setMaxLenght(max: Int) {
        this.filters = arrayOf(InputFilter.LengthFilter(max))
    }

    private fun showErrorMax(show: Boolean) {
        // Swaps the hint for its error twin and disables Continue; passing false restores the hint
        // and enables the button.
        mBinding.tvAmountMustBe.visibility = if (show) View.GONE else View.VISIBLE
        mBinding.tvAmountMustBeError.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.btnContinue.isEnabled = !show
    }

    private fun showErrorMaxUser(show: Boolean) {
        // Shares snackError with showErrorZero, so whichever is shown last sets the message.
        mBinding.snackError.root.apply {
            visibility = if (show) View.VISIBLE else View.GONE
            if (show) {
                animation = AnimationUtils.loadAnimation(this@BATransferBAZAmountView.context, R.anim.bottom_to_original)
            }
        }
        if (show) {
            mBinding.snackError.batraSnackMessage.text =
                context.getString(R.string.batra_error_max_user)
        }
    }

    private fun showErrorZero(show: Boolean) {
        mBinding.snackError.root.apply {
            visibility = if (show) View.VISIBLE else View.GONE
            if (show) {
                animation = AnimationUtils.loadAnimation(this@BATransferBAZAmountView.context, R.anim.bottom_to_original)
            }
        }
        if (show) {
            mBinding.snackError.batraSnackMessage.text =
                context.getString(R.string.batra_error_zero)
        }
    }

    /**
     * LifecycleRegistry replays past events to a newly added observer, so this still runs when
     * init is called after the owner was created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        presenter.getAccount()
    }

}
