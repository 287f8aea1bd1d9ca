/*
 * Shows a fragment that colours the status bar and then opens a non-cancelable simple dialog with
 * the cancellation notification text. BACUBaseFragment supplies the getLayout, initBinding and
 * initView hooks and the progress helpers. The dialog is kept in a field, so setDialogMessage
 * builds a new one only when none is showing.
 */
package com.dradatro.baaccountcancelationmodule.cancelqr

import android.os.Bundle
import android.util.Log
import android.view.View

import c748e2d0f.g7b8f2840.b7dbf1efa

import com.dradatro.baaccountcancelationmodule.R
import com.dradatro.baaccountcancelationmodule.databinding.FragmentBaCancellationQrBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel

class BACancellationQrFragment() : BACUBaseFragment() {

    /**
     * Lets both dialog buttons dismiss this same instance and lets setDialogMessage check whether
     * it is visible.
     */
    var dialogWarning: BACUDialogGeneric? = null
    private lateinit var mBinding: FragmentBaCancellationQrBinding

    override fun getLayout(): Int = R.layout.fragment_ba_cancellation_qr

    override fun initBinding(view: View) {
        mBinding = FragmentBaCancellationQrBinding.bind(view)
    }

    override fun initView(view: View) {
        // The requireActivity and requireContext calls throw unless the fragment is attached.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        val message = getString(R.string.cancelation_notification)
        setDialogMessage(message)
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    private fun setDialogMessage(mensajeAMostrar: String) {
        try {
            // A visible dialog is kept, not replaced, but showCustom below still runs on it.
            if (dialogWarning == null || dialogWarning?.isVisible != true) {
                dialogWarning = BACUDialogGeneric(
                    typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    model = BACUGenericViewModel(titleText = getString(R.string.account_cancellation),
                        messageText = mensajeAMostrar,
                        primaryButtonText = getString(R.string.aceptar),
                        primaryButtonAction = { dialogWarning?.dismissAllowingStateLoss() },
                        secondaryButtonAction = {dialogWarning?.dismissAllowingStateLoss()}),
                    isCancelable = false
                )
            }
            dialogWarning?.showCustom(childFragmentManager, b7dbf1efa.d72b4fa1e("12509"))
        } catch (e: java.lang.Exception) {
            // Any exception from building or showing the dialog is only logged, so initView still
            // returns normally.
            Log.e(b7dbf1efa.d72b4fa1e("12510"), e.toString())
        }
    }

    /**
     * When show is true, the base class's custom progress indicator is shown with the message;
     * when false, it is hidden.
     */
    private fun showLottie(message: String, show: Boolean) {
        if(show) showProgressBarCustom(message, false) else hideProgressBarCustom()
    }

    companion object {
        @JvmField
        val TAG_CANCEL_QR: String = b7dbf1efa.d72b4fa1e("12505")
    }
}
