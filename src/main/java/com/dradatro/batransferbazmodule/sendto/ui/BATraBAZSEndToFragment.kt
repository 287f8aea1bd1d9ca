/*
 * Hosts the send-to screen. initView builds a BATraBAZSEndToView with onHandlerActions as its
 * callback, and that view reports each user action as a HandlerSendToActions value plus untyped
 * data. onHandlerActions sends each action to the BATraBAZSEndToHandler, to the close dialog, or
 * to a confirmation dialog that calls back into the view to unregister a frequent. The handler
 * comes from newInstance or, after recreation, from onAttach's lookup. onResume asks the handler
 * to configure airbaz, and the host then calls configureAirbaz, which needs initView to have run
 * first because it uses mView.
 */
package com.dradatro.batransferbazmodule.sendto.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.batransferbazmodule.BaTransferCloseDialog
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.airbaz.RadarConfig
import com.dradatro.batransferbazmodule.sendto.HandlerSendToActions
import com.dradatro.batransferbazmodule.sendto.data.BATransferBAZFrequentsResponse
import com.dradatro.batransferbazmodule.sendto.view.BATraBAZSEndToView

class BATraBAZSEndToFragment : BACUBaseFragment() {

    /**
     * Stays unset when neither newInstance nor the parent or context supplies it. onResume checks
     * for this, but the handler actions in onHandlerActions use it directly.
     */
    private lateinit var bATraBAZSEndToHandler: BATraBAZSEndToHandler
    private lateinit var mView: BATraBAZSEndToView

    interface BATraBAZSEndToHandler {
        fun configureAirbaz()
        fun showFrequentsLottie(show: Boolean)
        fun goToAirbaz()
        fun goToSearch(frequents: List<BATransferBAZFrequentsResponse>)
        fun goToNewAccount()
        fun goToNewAccountWithData(account: String)
    }

    companion object {
        /**
         * The handler is set here and is not kept in the arguments Bundle. After the system
         * recreates the fragment it is taken from the parent fragment or activity when they
         * implement BATraBAZSEndToHandler.
         */
        fun newInstance(bATraBAZSEndToHandler: BATraBAZSEndToHandler): BATraBAZSEndToFragment {
            val fragment = BATraBAZSEndToFragment()
            fragment.bATraBAZSEndToHandler = bATraBAZSEndToHandler

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A handler given through newInstance is kept. Otherwise the parent fragment is tried
        // before the hosting context, and if neither implements the interface the field stays
        // unset.
        if (!::bATraBAZSEndToHandler.isInitialized) {
            (parentFragment as? BATraBAZSEndToHandler ?: context as? BATraBAZSEndToHandler)?.let {
                bATraBAZSEndToHandler = it
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_batra_send_to
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    /**
     * The type of data depends on the action: a frequents list for GO_TO_SEARCH, a Boolean for
     * SHOW_LOTTIE, an account String for GO_TO_NEW_ACCOUNT_WITH_DATA, and a frequent for
     * DIALOG_UNREGISTER_FREQUENT. A null or mismatched value makes its cast throw.
     */
    private val onHandlerActions = { action: HandlerSendToActions, data: Any? ->
        when(action) {
            HandlerSendToActions.CLOSE -> {
                BaTransferCloseDialog.showCloseDialog(requireContext(), requireActivity())
            }
            HandlerSendToActions.GO_TO_SEARCH -> {
                // The cast is unchecked, so the element type is not verified at runtime; a wrong
                // element fails only later, when an element is read.
                bATraBAZSEndToHandler.goToSearch(data as List<BATransferBAZFrequentsResponse>)
            }
            HandlerSendToActions.GO_TO_AIRBAZ -> bATraBAZSEndToHandler.goToAirbaz()
            HandlerSendToActions.SHOW_LOTTIE -> bATraBAZSEndToHandler.showFrequentsLottie(data as Boolean)
            HandlerSendToActions.GO_TO_NEW_ACCOUNT -> bATraBAZSEndToHandler.goToNewAccount()
            HandlerSendToActions.GO_TO_NEW_ACCOUNT_WITH_DATA -> bATraBAZSEndToHandler.goToNewAccountWithData(data as String)
            HandlerSendToActions.DIALOG_UNREGISTER_FREQUENT -> {
                showDialogUnregisterFrequent(data as BATransferBAZFrequentsResponse)
            }
        }
    }

    private fun showDialogUnregisterFrequent(frequent: BATransferBAZFrequentsResponse) {
        // The builder is null while the fragment has no activity, and in that case no dialog is
        // shown.
        val builder: AlertDialog.Builder? = activity?.let {
            AlertDialog.Builder(it)
        }
        builder?.apply {
            setMessage(R.string.batra_dialog_message_unregister_frequent)
                .setTitle(R.string.batra_dialog_unregister_favorite_title)
            setPositiveButton(R.string.batrar_accept) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                // The fragment only asks for confirmation; the view carries out the unregister.
                mView.unregisterFrequet(frequent)
            }
            setNegativeButton(R.string.batra_cancel) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }
        }
        builder?.create()?.show()
    }

    override fun initView(view: View) {
        // The binding must be set up before init runs against this fragment.
        mView = BATraBAZSEndToView(onHandlerActions).apply {
            setupViewBinding(view)
            init(this@BATraBAZSEndToFragment)
        }
    }

    /**
     * Forwards RadarConfig's key and initVector, with the values list, to the view's radar setup.
     */
    fun configureAirbaz(list: List<Double>, radarConfig: RadarConfig) =
        mView.initAirbazRdar(requireActivity(), list, radarConfig.key, radarConfig.initVector)

    override fun onResume() {
        super.onResume()
        if (::bATraBAZSEndToHandler.isInitialized) {
            bATraBAZSEndToHandler.configureAirbaz()
        }
    }

    override fun initBinding(view: View) {}
}
