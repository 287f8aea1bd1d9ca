/*
 * Hosts the new-account screen of the transfer flow by building a BATransferBAZNewAccountView in
 * initView and passing it an optional prefilled account and a callback. The view reports each
 * event as a BatraNewAccountHandler state plus an optional value. The callback maps that state
 * either to showing or hiding progress or to a call on the BATransferBAZNewAccountHandler given at
 * construction. setPhone can only be called after initView has assigned mView.
 */
package com.dradatro.batransferbazmodule.newaccount.ui

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.batransferbazmodule.BaTransferCloseDialog
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.newaccount.BatraNewAccountHandler
import com.dradatro.batransferbazmodule.newaccount.data.BATransferValidateAccountResponse
import com.dradatro.batransferbazmodule.newaccount.view.BATransferBAZNewAccountView

const val ACCOUNT = "ACCOUNT"

class BATransferBAZNewAccountFragment(private val bATransferBAZNewAccountHandler: BATransferBAZNewAccountHandler) : BACUBaseFragment() {

    /**
     * The value is null for CLOSE, GO_TO_CONTACTS and LOADING, a Bundle for GO_TO_ALL_READY and a
     * String message for ERROR, matching what the view sends.
     */
    private val onActionsHandler: ((BatraNewAccountHandler, Any?) -> Unit) = { state, value ->
        when(state) {
            BatraNewAccountHandler.CLOSE -> {
                BaTransferCloseDialog.showCloseDialog(requireContext(), requireActivity())
            }
            BatraNewAccountHandler.GO_TO_ALL_READY -> {
                // Hides the progress shown by the earlier LOADING state before navigating on.
                showLottie("", false)
                val bundle = value as Bundle

                // The bundle must hold a parcelable under RESPONSE; if that entry is missing, the
                // !! throws a NullPointerException.
                val dataResp : BATransferValidateAccountResponse =  bundle.getParcelable(RESPONSE)!!
                val account : String = bundle.getString(ACCOUNT) ?: ""

                bATransferBAZNewAccountHandler.goToAllReadyFragment(dataResp,account)
            }
            BatraNewAccountHandler.GO_TO_CONTACTS -> {
                bATransferBAZNewAccountHandler.goToContacts()
            }
            BatraNewAccountHandler.LOADING -> {
                showLottie(getString(R.string.bacu_txt_loading), true)
            }
            BatraNewAccountHandler.ERROR -> {
                showLottie("", false)
                bATransferBAZNewAccountHandler.showErrorFromNewAccount(value as String)
            }
        }
    }

    /**
     * The text is used only when showing the progress; hiding ignores it.
     */
    private fun showLottie(text: String, loading: Boolean){
        if(loading){
            showProgressBarCustom( text, false)
        }else{
            hideProgressBarCustom()
        }
    }

    lateinit var mView: BATransferBAZNewAccountView

    companion object{
        const val RESPONSE = "RESPONSE"
        const val ACCOUNT = "ACCOUNT"
        /**
         * Arguments are attached only for a non-empty account. With the empty default, arguments
         * stay null and initView falls back to an empty string.
         */
        fun newInstance(bATransferBAZNewAccountHandler: BATransferBAZNewAccountHandler,account : String = ""): BATransferBAZNewAccountFragment {
            val fragment = BATransferBAZNewAccountFragment(bATransferBAZNewAccountHandler)
            if(account.isNotEmpty()){
                val bundle = Bundle()
                bundle.putString(ACCOUNT, account)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    /**
     * Because mView is lateinit, calling this before initView throws
     * UninitializedPropertyAccessException.
     */
    fun setPhone(phone: String) {
        mView.setPhone(phone)
    }

    interface BATransferBAZNewAccountHandler {
        fun goToAllReadyFragment(validateAccountResponse: BATransferValidateAccountResponse, account: String )
        fun goToContacts()
        fun showErrorFromNewAccount(message: String)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_batra_new_account
    }

    override fun initBinding(view: View) {
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        val account = arguments?.getString(ACCOUNT) ?: ""
        // The binding is set up before init because init reads it to attach listeners. The
        // fragment itself serves as the lifecycle owner for observers and coroutine scopes.
        mView = BATransferBAZNewAccountView(account, onActionsHandler).apply {
            setupViewBinding(view)
            init(this@BATransferBAZNewAccountFragment)
        }
    }


}
