/*
 * Shows the transfer amount screen for one account and forwards the user's choice to a
 * host-supplied handler. newInstance stores the account data in the arguments, and initView reads
 * it back before building the view, so an action can only use the account after initView has run.
 * The view reports every action through actionHandler. Continuing writes the entered amount into
 * the account data and hands that data to the handler. The other actions hide the keyboard or open
 * the close dialog.
 */
package com.dradatro.batransferbazmodule.amount.ui

import android.os.Bundle
import android.view.View

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.batransferbazmodule.BaTransferCloseDialog
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.amount.BATransferBAZAmountHandler
import com.dradatro.batransferbazmodule.amount.view.BATransferBAZAmountView
import com.dradatro.batransferbazmodule.common.BATransferAccountData

const val DATA_ACCOUNT = "DATA_ACCOUNT"

class BATransferBAZAmountFragment(
    private val handler: BATransferBAZAmountFragmentHandler
) : BACUBaseFragment() {

    interface BATransferBAZAmountFragmentHandler {
        fun goToAbstract(accountData: BATransferAccountData)
    }

    private var mView: BATransferBAZAmountView? = null

    private lateinit var accountData: BATransferAccountData

    override fun getLayout(): Int = R.layout.fragment_batra_amount

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {}

    override fun initView(view: View) {

        arguments?.let {
            // The arguments must hold a BATransferAccountData under DATA_ACCOUNT, because the
            // non-null assertion throws when it is absent.
            accountData = it.getParcelable<BATransferAccountData>(DATA_ACCOUNT)!!
        }

        mView = BATransferBAZAmountView(requireContext(), actionHandler).apply {
            setupViewBinding(view)
            init(this@BATransferBAZAmountFragment)
        }
    }

    /**
     * This property is initialized when the fragment is constructed, even though it is declared
     * below initView, so it is already set when initView passes it to the view.
     */
    private val actionHandler: (BATransferBAZAmountHandler, Any?) -> Unit = { handlerAction, data ->
        when (handlerAction) {
            BATransferBAZAmountHandler.GO_TO_ABSTRACT -> {
                // The view must send the amount as a String, because the cast throws for any other
                // payload.
                accountData.amount = data as String
                handler.goToAbstract(accountData)
            }
            BATransferBAZAmountHandler.HIDE_KEYBOARD -> {
                hideKeyboard()
            }
            BATransferBAZAmountHandler.CLOSE -> {
                BaTransferCloseDialog.showCloseDialog(requireContext(), requireActivity())
            }
        }
    }

    companion object {

        fun newInstance(handler: BATransferBAZAmountFragmentHandler,
                        accountData: BATransferAccountData) : BATransferBAZAmountFragment {
            return BATransferBAZAmountFragment(handler).apply {
                arguments = Bundle().apply {
                    putParcelable(DATA_ACCOUNT, accountData)
                }
            }
        }
    }
}
