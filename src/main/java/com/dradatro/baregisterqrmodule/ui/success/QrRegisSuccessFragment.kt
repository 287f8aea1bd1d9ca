/*
 * Runs the success screen at the end of the QR registration flow. It greets the user by first and
 * second name, shows the alias from Utils.infoSuccess, and lets the user copy that alias to the
 * clipboard. Its Continue button closes the activity and passes the alias on through
 * BACUCommunication. The name and alias fields read Utils.info and Utils.infoSuccess when the
 * fragment is constructed, so both must be set before newInstance is called. A page view is tagged
 * once the view exists.
 */
package com.dradatro.baregisterqrmodule.ui.success

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.baregisterqrmodule.R
import com.dradatro.baregisterqrmodule.utils.BARQRTaggingAuxiliar
import com.dradatro.baregisterqrmodule.utils.Utils

import qrregister.module.ui.databinding.FragmentQrRegisSuccessBinding

class QrRegisSuccessFragment : BACUBaseFragment() {

    lateinit var mBinding: FragmentQrRegisSuccessBinding

    /**
     * Evaluated at construction; the !! throws a NullPointerException if Utils.infoSuccess is
     * still null at that point.
     */
    private val user: String = Utils.infoSuccess!!.alias.trim()

    /**
     * Each name is trimmed before Utils.uFirst is applied, and Utils.info must be non-null when
     * the fragment is built.
     */
    private val nombreSuccess = Utils.uFirst(Utils.info!!.datosPersonales.nombre.trim())
    private val scnameSuccess =
        Utils.uFirst(Utils.info!!.datosPersonales.segundoNombre.trim())


    override fun getLayout(): Int {
        return R.layout.fragment_qr_regis_success
    }

    override fun initBinding(v : View) {
        mBinding = FragmentQrRegisSuccessBinding.bind(v)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(v: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        mBinding.lblCongratulationsMsg.text = getString(
            R.string.third_info_success, nombreSuccess,
            scnameSuccess
        )

        mBinding.infoUser.text = getString(R.string.second_info_sucees, user)

        mBinding.imCopy.setOnClickListener {
            copyCardNumberToClipboard()
        }

        // The activity finishes before goToOpen runs, and goToOpen receives the same alias that is
        // shown and copied.
        mBinding.btnContinue.setOnClickListener {
            requireActivity().finish();
            BACUCommunication.goToOpen(BACUCommunicationModel(49, user))
        }

        mBinding.tvVersionApp.text = BACUGetNameVersionApp.getNameVersionApp();
        mBinding.tvInfoVersion.text = BACUErrorIdentification.REG_QR.code;

    }
    private fun copyCardNumberToClipboard() {
        // The service is cast to a nullable ClipboardManager, so a missing service only fails at
        // the !! on the setPrimaryClip call.
        val clipboard =
            requireContext().getSystemService(StringDecoder.decode("30699")) as ClipboardManager?
        val clip = ClipData.newPlainText(StringDecoder.decode("30700"), user)
        clipboard!!.setPrimaryClip(clip)
        Toast.makeText(context, StringDecoder.decode("30701"), Toast.LENGTH_LONG).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the page-view tag is sent once per created view.
        BARQRTaggingAuxiliar.tagPageView(BARQRTaggingAuxiliar.successSN)
    }

    companion object {
        val TAG = StringDecoder.decode("30697")
        @JvmStatic
        fun newInstance() = QrRegisSuccessFragment()
    }
}
