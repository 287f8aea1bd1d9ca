/*
 * Implements a (View) -> Unit callback that fills an error layout with the app version, a fixed
 * error code and the message carried by the error state. It also wires the continue button to
 * close any open error dialog and replace the screen with the code-generation fragment.
 */
package com.dradatro.baregisterqrmodule.ui.otp

import android.view.View
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.baregisterqrmodule.ui.genCode.QrRegisCodeGenFragment
import com.dradatro.baregisterqrmodule.utils.Utils
import qrregister.module.ui.databinding.FragmentQrRegisErrorBinding

internal class ErrorStateBinder(
    private val state: BACUDataState<*>,
    private val fragment: QrRegisOtpFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val b = FragmentQrRegisErrorBinding.bind(v)
        b.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
        b.errorInformation.text = BACUErrorIdentification.REG_QR.code
        // The state must be a BACUDataState.Error; any other subtype makes this cast throw when
        // the view is bound.
        b.tvErrorQrRegis.text = (state as BACUDataState.Error).message
        b.btnContinuar.setOnClickListener { onContinueClick(fragment, it) }
    }

    private fun onContinueClick(fragment: QrRegisOtpFragment, it: View) {
        // The safe call means nothing is closed when no error dialog is held, and the navigation
        // below still runs.
        Utils.dialogError?.dismiss()
        fragment.backHandler.changeFragment(
            QrRegisCodeGenFragment.newInstance(2),
            com.dradatro.baregisterqrmodule.R.id.lienzo,
            QrRegisCodeGenFragment.TAG
        )
    }
}
