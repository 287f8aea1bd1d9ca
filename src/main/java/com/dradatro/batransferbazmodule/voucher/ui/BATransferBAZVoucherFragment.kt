/*
 * Shows a transfer voucher: initView builds a BATransferBAZVoucherView from the latitude,
 * longitude, OTP and account data that newInstance put in the arguments, and hands it
 * actionsHandler. The view reports user and state actions through that callback. Share requests
 * ask for storage permission, turn the ticket frame into an image and share it. Lottie and error
 * actions go to a resolved handler, and going home navigates away and finishes the activity. The
 * fragment should be created through newInstance; without arguments, mView is never set.
 */
package com.dradatro.batransferbazmodule.voucher.ui

import android.Manifest
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.util.AppHelpers.goToOpenWithListener as goToBBVA
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.image.BACUConvertImage
import com.dradatro.bacommonutils.utils.notification.BACUNotification
import com.dradatro.bacommonutils.utils.screenshot.BACUScreenShotManager
import com.dradatro.bacommonutils.utils.share.BACUShare
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.common.BATransferAccountData
import com.dradatro.batransferbazmodule.databinding.BatraTicketShareBinding
import com.dradatro.batransferbazmodule.voucher.BATransferBAZVoucherActionsHandler
import com.dradatro.batransferbazmodule.voucher.view.BATransferBAZVoucherView
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Bundle keys written by newInstance and read back in initView, so both sides must use the same
 * constant.
 */
const val LAT = "LAT"
const val LONG = "LONG"
const val OTP = "OTP"

class BATransferBAZVoucherFragment : BACUBaseFragment() {

    /**
     * Used when the view sends SHOW_LOTTIE or ERROR_VOUCHER. Only newInstance sets it,
     * and it is not kept in the arguments Bundle; when unset, a host implementing it is used.
     */
    lateinit var fragmentHandler: BATransferBAZVoucherFragmentHandler
    lateinit var mView: BATransferBAZVoucherView

    /**
     * Tries the explicit field first, then the parent fragment, then the activity. After
     * recreation the field is unset, so only a host that implements the interface receives the
     * actions. With none, the result is null and the action is skipped.
     */
    private fun handlerOrNull(): BATransferBAZVoucherFragmentHandler? =
        if (::fragmentHandler.isInitialized) fragmentHandler
        else parentFragment as? BATransferBAZVoucherFragmentHandler
            ?: activity as? BATransferBAZVoucherFragmentHandler

    /**
     * Each option expects a fixed payload type, and a wrong type throws ClassCastException. For
     * example, SHOW_LOTTIE needs a Boolean and REQUEST_WRITE_EXTERNAL_STORAGE needs the ticket
     * binding.
     */
    private val actionsHandler : (BATransferBAZVoucherActionsHandler, Any?) -> Unit = { option, data ->
        when(option){
            BATransferBAZVoucherActionsHandler.SHOW_LOTTIE -> handlerOrNull()?.showLottie(data as Boolean)
            // goToBBVA(1) runs first, then the host activity is finished, which ends this fragment
            // too.
            BATransferBAZVoucherActionsHandler.GO_TO_HOME -> { goToBBVA(1).also { activity?.finish() } }
            BATransferBAZVoucherActionsHandler.SHOW_NOTIFICATION -> showNotification(data as String)
            BATransferBAZVoucherActionsHandler.ERROR_VOUCHER -> handlerOrNull()?.showErrorVoucher(data as String)
            BATransferBAZVoucherActionsHandler.REQUEST_WRITE_EXTERNAL_STORAGE -> requestWriteExternalStorage(data as BatraTicketShareBinding)
        }
    }

    private fun requestWriteExternalStorage(vBindTicketShared: BatraTicketShareBinding) {
        // The capture only happens once the permission is granted; a denial ends the request with
        // nothing shared.
        Dexter.withContext(requireContext())
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permission: PermissionGrantedResponse?) {
                    // If clFrame cannot be drawn to a bitmap, or the bitmap cannot become a URI,
                    // the share sheet is not opened.
                    BACUScreenShotManager.viewToBitmap(vBindTicketShared.clFrame)?.let {
                        val uri = BACUConvertImage.getImageUriFromBitmap(it)
                        if (uri != null) {
                            BACUShare.shareImageUriV2(requireContext(), uri)
                        }
                    }
                }

                override fun onPermissionDenied(permission: PermissionDeniedResponse?) {
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continuing without a custom rationale lets the system dialog appear again; a
                    // null token throws here.
                    token!!.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Passes the voucher text as the notification body; the other arguments are fixed literals.
     */
    private fun showNotification(voucher: String) {
        val notification = BACUNotification()
        notification.notification(
            requireContext(),
            requireActivity(),
            "com.dradatro.batransferbazmodule",
            "VoucherFragment",
            "descripcion",
            "Bienestar Azteca",
            voucher,
            0
        )
    }

    companion object {
        fun newInstance(
            lat: Double,
            lon: Double,
            otp: String,
            accountData: BATransferAccountData,
            fragmentHandler: BATransferBAZVoucherFragmentHandler
        ): BATransferBAZVoucherFragment {
            // The handler lives only in the field, while the data goes into arguments so it
            // survives recreation.
            return BATransferBAZVoucherFragment().also { fragment ->
                fragment.fragmentHandler = fragmentHandler
                val args = Bundle()
                args.putDouble(LAT, lat)
                args.putDouble(LONG, lon)
                args.putString(OTP, otp)
                args.putParcelable("DATA_ACCOUNT", accountData)
                fragment.arguments = args
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_batra_ticket

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {}

    override fun initView(view: View) {
        // Missing doubles read as 0.0 and a missing OTP becomes an empty string. A missing or
        // wrongly typed DATA_ACCOUNT throws.
        arguments?.let { bundle ->
            mView = BATransferBAZVoucherView(
                lat = bundle.getDouble(LAT),
                long = bundle.getDouble(LONG),
                otp = bundle.getString(OTP).orEmpty(),
                accountData = bundle.getParcelable<Parcelable>("DATA_ACCOUNT")!! as BATransferAccountData,
                context = requireContext(),
                actionsHandler = actionsHandler
            ).also {
                it.setupViewBinding(view)
                it.init(this)
            }
        }
    }

    /**
     * Contract a host implements to receive Lottie visibility changes and voucher error
     * descriptions from the view.
     */
    interface BATransferBAZVoucherFragmentHandler {
        fun showLottie(show: Boolean)
        fun showErrorVoucher(descriptionError: String)
    }

}
