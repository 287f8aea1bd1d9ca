/*
 * Hosts the transfer summary screen: it reads the account data from its arguments and builds the
 * summary view around it with a handler lambda. CLOSE shows the shared close dialog and
 * EDIT_CLICKED goes back. GO_TO_CHECK_TOKEN forwards the event's data to the handler supplied at
 * construction. newInstance is the path that both passes that handler and stores the data under
 * the key initView reads.
 */
package com.dradatro.batransferbazmodule.summary.ui

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.batransferbazmodule.BaTransferCloseDialog
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.common.BATransferAccountData
import com.dradatro.batransferbazmodule.summary.BATransferBAZSummaryHandler
import com.dradatro.batransferbazmodule.summary.view.BATransferBAZSummaryView

class BATransferBAZSummaryFragment(private val bATransferBAZSummaryFragmentHandler: BATransferBAZSummaryFragmentHandler) : BACUBaseFragment() {

    override fun getLayout() = R.layout.fragment_batra_summary

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    private lateinit var mView: BATransferBAZSummaryView

    override  fun initView(view: View) {
        // If the DATA_ACCOUNT argument is missing, this falls back to an object of eight empty
        // strings so the view can still be built.
        val accountData = arguments?.getParcelable<BATransferAccountData>("DATA_ACCOUNT") ?: BATransferAccountData("","","","", "","", "", "")

        mView = BATransferBAZSummaryView(accountData, handler).apply {
            setupViewBinding(view)
            init(this@BATransferBAZSummaryFragment)
        }
    }

    /**
     * Property initializers run at construction, so this is already set when initView passes it to
     * the view, even though it is declared below.
     */
    private val handler: (BATransferBAZSummaryHandler, Any?) -> Unit = { baTransferBAZSummaryHandler: BATransferBAZSummaryHandler, data: Any? ->
        when (baTransferBAZSummaryHandler) {
            BATransferBAZSummaryHandler.CLOSE -> {
                BaTransferCloseDialog.showCloseDialog(requireContext(), requireActivity())
            }
            BATransferBAZSummaryHandler.EDIT_CLICKED -> {
                activity?.onBackPressed()
            }
            BATransferBAZSummaryHandler.GO_TO_CHECK_TOKEN -> {
                // The view must send BATransferAccountData with this event, otherwise the cast
                // throws ClassCastException.
                bATransferBAZSummaryFragmentHandler.gotoCheckToken(data as BATransferAccountData)
            }
        }

    }

    override fun initBinding(view: View) {

    }

    interface BATransferBAZSummaryFragmentHandler {
        fun gotoCheckToken(accountData: BATransferAccountData)
    }

    companion object {
        /**
         * Stores the data under DATA_ACCOUNT, the same key initView reads back.
         */
        fun newInstance(bATransferBAZSummaryFragmentHandler: BATransferBAZSummaryFragmentHandler, data: BATransferAccountData) =
            BATransferBAZSummaryFragment(bATransferBAZSummaryFragmentHandler).apply {

                arguments = Bundle().apply {
                    putParcelable("DATA_ACCOUNT", data)
                }
            }
    }
}
