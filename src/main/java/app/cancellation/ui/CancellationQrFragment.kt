/*
 * Shows the account-cancellation notice as a non-cancelable simple dialog over the QR card layout,
 * and tints the status bar green. initView builds the dialog and stores it in the public dialog
 * field. The accept and cancel actions read that field back to dismiss it, so it must be set
 * before either button fires.
 */
package app.cancellation.ui

import android.os.Bundle
import android.view.View
import app.cancel.reason.binding.QrCardBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bienestarazteca.R

class CancellationQrFragment : BACUBaseFragment(){

    /**
     * Null until initView runs. Replacing it changes which dialog DismissOnAcceptAction and
     * DismissOnCancelAction dismiss.
     */
    var dialog: BACUDialogGeneric? = null

    /**
     * The binding result is discarded, and no views are accessed through it.
     */
    override fun initBinding(view: View) {
        QrCardBaseBinding.bind(view)
    }

    override fun initView(view: View) {
        val colorGreen = requireContext().getColor(R.color.v2_green_status_bar);
        requireActivity().window.statusBarColor = colorGreen
        val txtNotificacion = getString(R.string.cancelation_notification)
        try {
            // A stored dialog that is still visible is kept as it is. A hidden one is replaced by
            // a fresh instance with the same title, text and actions.
            dialog?.let {
                if(!it.isVisible){
                    dialog = BACUDialogGeneric(
                        typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                        model = BACUGenericViewModel(
                            titleDialog = getString(R.string.account_cancellation),
                            bodyMessage = txtNotificacion,
                            buttonAceptTopTitle = getString(R.string.aceptar),
                            onClickTopAceptListener = DismissOnAcceptAction(this),
                            onClickBottomCancelListener = DismissOnCancelAction(this)
                        ),
                        isCancelable = false
                    )
                }
            }?: run {
                // This branch runs when no dialog is stored yet, for example on the first
                // initView.
                dialog = BACUDialogGeneric(
                    typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    model = BACUGenericViewModel(
                        titleDialog = getString(R.string.account_cancellation),
                        bodyMessage = txtNotificacion,
                        buttonAceptTopTitle = getString(R.string.aceptar),
                        onClickTopAceptListener = DismissOnAcceptAction(this),
                        onClickBottomCancelListener = DismissOnCancelAction(this)
                    ),
                    isCancelable = false
                )
            }

            // Uses the child fragment manager, so the dialog belongs to this fragment, under a
            // fixed tag.
            dialog?.let { myDialogGeneric ->
                myDialogGeneric.showCustom(childFragmentManager, "CancelationQrDialogError")
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_ba_cancellation_qr

    override fun initDependency(savedInstanceState: Bundle?) { }

}
