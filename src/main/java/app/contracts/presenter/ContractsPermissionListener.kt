/*
 * Once the permission requested through BACUValidPermission is granted, shows the loading
 * animation and asks the activity's presenter to accept contracts for the notification described
 * by the activity's launch intent.
 */
package app.contracts.presenter

import app.ui.common.showLottieLoad
import com.dradatro.bacommonutils.utils.permission.BACUValidPermission
import com.dradatro.bienestarazteca.ui.activitycontracts.BAContractsActivity
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest

class ContractsPermissionListener(private val activity: BAContractsActivity) :
    BACUValidPermission.BACUPermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        activity.showLottieLoad(true)

        // A missing idNotificacion extra falls back to 0, but a missing tipoNotificacion makes the
        // !! throw a NullPointerException.
        activity.presenter.aceptContracts(
            activity.intent.getIntExtra("idNotificacion", 0),
            activity.intent.getStringExtra("tipoNotificacion")!!
        )
    }

    override fun onPermissionRationaleShouldBeShown(
        request: PermissionRequest?,
        token: PermissionToken?
    ) {
        // Continues the pending request without showing any rationale, so the permission prompt
        // carries on.
        token!!.continuePermissionRequest()
    }
}
