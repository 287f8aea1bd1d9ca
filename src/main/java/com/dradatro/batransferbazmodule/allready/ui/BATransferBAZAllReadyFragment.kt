/*
 * Hosts the transfer account confirmation screen. newInstance stores the account in the arguments
 * under DATA_ACCOUNT, and initView reads it back to build a BATransferBAZAllReadyView on the
 * inflated layout. The view reports taps through actionHandler, which shows the close dialog,
 * passes the account to the handler supplied by the caller, or steps back to the previous screen.
 * The handler is a constructor parameter, so the fragment is built through newInstance or that
 * constructor.
 */
package com.dradatro.batransferbazmodule.allready.ui

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.batransferbazmodule.BaTransferCloseDialog
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.allready.BATransferBAZAllReadyHandler
import com.dradatro.batransferbazmodule.allready.view.BATransferBAZAllReadyView
import com.dradatro.batransferbazmodule.common.BATransferAccountData

class BATransferBAZAllReadyFragment (private val handler:BATransferBAZAllReadyFragmentHandler):BACUBaseFragment()  {
    private val actionHandler: (BATransferBAZAllReadyHandler, Any?) -> Unit = { action, data ->
        when(action){
            BATransferBAZAllReadyHandler.CLOSE ->{
                BaTransferCloseDialog.showCloseDialog(requireContext(), requireActivity())
            }
            BATransferBAZAllReadyHandler.GO_TO_ACCOUNT_FRAGMENT -> {
                // The cast holds because the view sends accountData only with
                // GO_TO_ACCOUNT_FRAGMENT and sends null with the other actions.
                handler.goToAccountFragment(data as BATransferAccountData)
            }
            BATransferBAZAllReadyHandler.EDIT_CLICKED -> {
                activity?.onBackPressed()
            }
        }
    }

    lateinit var mView:BATransferBAZAllReadyView

    override fun getLayout(): Int {
        return R.layout.fragment_batra_all_ready
    }
    
    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
       arguments?.let {
           val result = it.getParcelable<BATransferAccountData>("DATA_ACCOUNT")
           // mView is assigned only when arguments exist. setupViewBinding runs before init, so
           // the layout binding is in place when init sets up the listeners.
           mView = BATransferBAZAllReadyView(result!!,actionHandler).apply {
               setupViewBinding(view)
               init(this@BATransferBAZAllReadyFragment)
           }
       }
    }

    override fun initBinding(view: View) {
    }

    companion object{
        fun newInstance(handler:BATransferBAZAllReadyFragmentHandler, accountData:BATransferAccountData):BATransferBAZAllReadyFragment{
            val fragment = BATransferBAZAllReadyFragment(handler)
            val bundle= Bundle().apply {
                putParcelable("DATA_ACCOUNT",accountData)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The host implements this to receive the account once the user confirms the alias and the
     * save choice.
     */
    interface BATransferBAZAllReadyFragmentHandler {
        fun goToAccountFragment(accountData:BATransferAccountData)
    }

}
