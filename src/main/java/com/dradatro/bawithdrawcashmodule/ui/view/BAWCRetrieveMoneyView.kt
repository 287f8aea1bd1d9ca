/*
 * Drives a cash-withdrawal amount screen: init loads the withdrawal cap and account balance from
 * BACUAppInit's security store, formats both as US dollars, and wires the input field, preset
 * buttons and continue button. Each edit goes through two text watchers: the first rewrites the
 * field as "$1,234" and fills the split amount display, and the second checks "<integer>.00"
 * against the balance, a one-dollar minimum and the cap. The fields current, integer and decimals
 * carry the watcher state between those two steps, and moneySelected holds the last amount that
 * passed validation.
 */
package com.dradatro.bawithdrawcashmodule.ui.view

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.config.BaseBindingController
import app.config.FeatureFlag
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import app.analytics.userInteractionTag
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.snackbar.warningSnackBar
import app.bindings.MoneyInputBaseBinding as BawcFragmentRetrieveMoneyBinding
import com.google.android.material.snackbar.Snackbar
import app.events.KeyboardAction
import java.text.NumberFormat
import java.util.Locale

class BAWCRetrieveMoneyView(
    actionHandler: ((KeyboardAction, Any?) -> Unit)
) : BaseBindingController<BawcFragmentRetrieveMoneyBinding, KeyboardAction>(actionHandler) {
    /**
     * Set only when an amount passes every check, so it keeps the last valid value while the
     * button is hidden.
     */
    private var moneySelected: Double = 0.0
    private var montoMax: Double = 0.0
    private lateinit var moneyAccount: String
    private var snackBarWarning: Snackbar? = null
    private var moneyAcountFormatted = ""
    /**
     * Last text this view wrote into the field, so the re-entrant callback caused by its own
     * setText is skipped.
     */
    var current = ""
    var integerFormatted = ""
    var integer = ""
    var decimals = ""
    private var montoMaxFormatted = ""

    /**
     * Checks run in order (balance, minimum of 1, cents, cap), and the first match wins. Every
     * failing branch hides the continue button. Only the first three show a snackbar; the cap case
     * shows an inline warning instead. For example, "0.00" fails the minimum check.
     */
    private fun validateMoney(money: String) {
        val errorMessage: String? =
            if (money.toDouble() > moneyAccount.toDouble()) {
                mBinding.btnContinue.visibility = View.GONE
                "No tienes suficiente saldo en tu cuenta"
            } else {
                when {
                    money.toDouble() < 1 -> {
                        mBinding.btnContinue.visibility = View.GONE
                        "La cantidad seleccionada es invalida"
                    }
                    // Compares everything after the first dot to "00"; with the "$integer.00"
                    // input from afterTextChanged this part is always "00".
                    money.substring(money.indexOf(".") + 1, money.length) != "00" -> {
                        mBinding.btnContinue.visibility = View.GONE
                        "La cantidad seleccionada es invalida, no puede retirar centavos"
                    }
                    money.toDouble() > montoMax -> {
                        mBinding.btnContinue.visibility = View.GONE
                        mBinding.tvAmountWarning.text = "El monto no debe de ser mayor a $montoMaxFormatted"
                        mBinding.tvAmountWarning.visibility = View.VISIBLE
                        null
                    }
                    else -> {
                        // For example, "150.00" stores 150.0, which the continue button later
                        // sends as "150.0".
                        moneySelected = money.toDouble()
                        mBinding.btnContinue.visibility = View.VISIBLE
                        mBinding.tvAmountWarning.visibility = View.GONE
                        null
                    }
                }
            }

        // The snackbar is kept so the next edit can dismiss it before validating again.
        errorMessage?.let { message ->
            snackBarWarning = warningSnackBar(
                mBinding.root,
                message,
                Snackbar.LENGTH_LONG
            )
        }
    }

    override fun init(lifecycleOwner: LifecycleOwner) {
        this.setLifecycleOwner(lifecycleOwner)
        initObservers()

        // Must be loaded before montoMaxFormatted and the length filter below, which both derive
        // from it.
        montoMax = BACUAppInit.getBACUSecurity().getData(
            FeatureFlag.MONTO_MAXIMO.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ).toString().toDouble()
        moneyAccount = if (BACUAppInit.getBACUSecurity().properties.moneyUser.isNullOrEmpty()) "0" else BACUAppInit.getBACUSecurity().properties.moneyUser

        // For a whole-number cap, 5000.0 becomes "5000.0", then "50000" once the dot is stripped,
        // then 5000 after dividing by 10, giving "$5,000.00".
        montoMaxFormatted = NumberFormat.getCurrencyInstance(Locale.US).format(montoMax.toString().replace("[$,.]".toRegex(), "").toDouble() / 10)
        // For a balance of "1234.56", stripping gives "123456", and dividing by 100 gives
        // "$1,234.56".
        moneyAcountFormatted = NumberFormat.getCurrencyInstance(Locale.US).format(moneyAccount.replace("[$,.]".toRegex(), "").toDouble() / 100)

        mBinding.progress.moveNewProgress(65f)
        // With "$5,000.00" the limit is 9 - 3 = 6, which fits "$5,000", the longest whole-dollar
        // amount the watcher produces.
        mBinding.etMoney.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(montoMaxFormatted.length - 3)
        )

        mBinding.rootLayout.setOnClickListener {
            actionHandler(KeyboardAction.HIDE_KEYBOARD, null)
        }

        mBinding.clHeader.setOnClickListener {
            actionHandler(KeyboardAction.HIDE_KEYBOARD, null)
        }

        mBinding.tvMoneyAccount.setMoney(moneyAcountFormatted)
        mBinding.tvMoneyAccount.setMoneyDecimals(moneyAcountFormatted.takeLast(2))
        // Reformats the typed amount as currency and mirrors it in the amount display
        mBinding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field resets integer and the display to zero.
                if (s == null) return

                if (s.toString() != current) {
                    // Removes the symbol and separators so the digits parse. For example,
                    // "$1,2345" becomes "12345".
                    val cleanString: String = s.replace("[$,.]".toRegex(), "")

                    if (cleanString.isNotEmpty()) {
                        val parsed = cleanString.toDouble()
                        // For 12345 this gives "$12,345.00". integerFormatted is "12,345", integer
                        // is "12345" and decimals is "00".
                        val formatted: String = NumberFormat.getCurrencyInstance(Locale.US).format(parsed / 1)

                        integerFormatted = formatted.subSequence(1, formatted.length - 3).toString()
                        integer = integerFormatted.replace(",", "")
                        decimals = formatted.subSequence(formatted.length - 2, formatted.length).toString()

                        current = StringBuilder().append('$').append(integerFormatted).toString()

                        mBinding.moneySymbol.text = formatted.substring(0, 1)
                        mBinding.dotSymbol.text = formatted.subSequence(formatted.length - 3, formatted.length - 2)
                        mBinding.integersQuantity.text = integerFormatted
                        mBinding.decimalsQuantity.text = decimals

                        // This re-enters onTextChanged, but the text now equals current, so the
                        // nested call does nothing. The cursor is then moved to the end.
                        mBinding.etMoney.setText(current)
                        mBinding.etMoney.setSelection(current.length)
                    } else {
                        integer = "0"
                        mBinding.integersQuantity.text = "0"
                        mBinding.decimalsQuantity.text = "00"
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        mBinding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after the formatting watcher for every edit, including the nested setText, so
            // validation always reads the integer it just updated.
            override fun afterTextChanged(editable: Editable?) {
                snackBarWarning?.dismiss()
                validateMoney("$integer.00")
            }
        })

        // Preset amount shortcuts
        val onClick = View.OnClickListener {
            val money = when (it.id) {
                mBinding.cvFirst.id -> "50"
                mBinding.cvSecond.id -> "150"
                mBinding.cvTree.id -> "350"
                else -> "0"
            }
            actionHandler(KeyboardAction.HIDE_KEYBOARD, null)
            // Goes through both watchers like typed input: "$150" is reformatted and then
            // validated.
            mBinding.etMoney.setText("$$money")
        }

        mBinding.cvFirst.setOnClickListener(onClick)
        mBinding.cvSecond.setOnClickListener(onClick)
        mBinding.cvTree.setOnClickListener(onClick)

        mBinding.btnContinue.setOnClickListener {
            // Sends the last validated amount, since the button is visible only after a successful
            // check.
            actionHandler(KeyboardAction.NEXT_STEP_TOKEN_CONFIRM, moneySelected.toString())
            userInteractionTag(
                AnalyticsParam.CLICK.lower,
                "cantidad a retirar",
                "HomeActivity",
                FlowModule.CHANGE_NIP.flowName,
                "continuar"
            )
        }
    }

    override fun setupViewBinding(view: View): BawcFragmentRetrieveMoneyBinding {
        // Stores the binding in the inherited field and returns it cast to the binding type.
        binding = BawcFragmentRetrieveMoneyBinding.bind(view)
        return binding as BawcFragmentRetrieveMoneyBinding
    }

    override fun initObservers() {}
}
