/*
 * Shows the privacy-notice and terms checkboxes of the QR registration flow, linking each label
 * and arrow icon to a document, and enables continue only while both are checked. initView is used
 * after initBinding has set mBinding. Every checkbox click re-evaluates isAgreeWithEverything. The
 * notice document is picked once from the age derived from Utils.info. showAgreement turns a key
 * into a document URL for BACUWebView, and continuing swaps QrRegisPersonalFragment into
 * R.id.lienzo.
 */
package com.dradatro.baregisterqrmodule.ui.contratosView

import android.os.Bundle
import android.util.Log
import android.view.View

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.baregisterqrmodule.R
import com.dradatro.baregisterqrmodule.ui.personalInf.QrRegisPersonalFragment
import com.dradatro.baregisterqrmodule.utils.BARQRTaggingAuxiliar
import com.dradatro.baregisterqrmodule.utils.Utils
import app.contracts.di.DocumentUrl as EnumTermAndCondition

import qrregister.module.ui.databinding.FragmentQrRegisContratosViewBinding

class QrRegisContratosViewFragment : BACUBaseFragment() {
    /**
     * Set in initBinding; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentQrRegisContratosViewBinding

    override fun getLayout(): Int {
        return R.layout.fragment_qr_regis_contratos_view
    }

    override fun initBinding(view: View) {
        mBinding = FragmentQrRegisContratosViewBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        mBinding.apply {
            requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
            // Both boxes start checked, so the button starts enabled (true && true).
            checkTerminos.isChecked = true
            checkAviso.isChecked = true
            btnContinue.isEnabled = isAgreeWithEverything()
            progressToolbar.moveNewProgress(20f)

            ivBack.setOnClickListener {
                backHandler.popFragment()
            }
            // The box toggles before this listener runs, so the recomputed state reflects the
            // click; clearing either box disables the button.
            checkAviso.setOnClickListener {
                btnContinue.isEnabled = isAgreeWithEverything()
            }
            checkTerminos.setOnClickListener {
                btnContinue.isEnabled = isAgreeWithEverything()
            }
            // Throws NullPointerException through !! if Utils.info has not been filled before this
            // screen; the age string is then logged at error level.
            val age: String = BACUDatesUtils.getAge(Utils.info!!.datosPersonales.fechaNacimiento)
            Log.e(StringDecoder.decode("30518"), age)
            // The age is compared as a string against the threshold
            if (age >= StringDecoder.decode("30519")) {
                // Each label and its arrow icon get the same key, so tapping either opens the same
                // document. "TERMINI" is used on both branches; only the notice key depends on
                // age.
                lblAccountRequest.setOnClickListener { showAgreement("AVISOp1") }
                ivAccArrow.setOnClickListener { showAgreement("AVISOp1") }
                lblContract.setOnClickListener { showAgreement("TERMINI") }
                ivContractArrow.setOnClickListener { showAgreement("TERMINI") }
            } else {
                lblAccountRequest.setOnClickListener { showAgreement("AVISOp") }
                ivAccArrow.setOnClickListener { showAgreement("AVISOp") }
                lblContract.setOnClickListener { showAgreement("TERMINI") }
                ivContractArrow.setOnClickListener { showAgreement("TERMINI") }
            }
            // After navigation is requested both boxes are unchecked, but btnContinue.isEnabled
            // stays as it was until a checkbox is clicked again.
            btnContinue.setOnClickListener {
                backHandler.changeFragment(
                    QrRegisPersonalFragment.newInstance(),
                    R.id.lienzo,
                    QrRegisPersonalFragment.TAG
                )
                checkAviso.isChecked = false
                checkTerminos.isChecked = false
            }
        }
    }

    /**
     * The URL is VIEW_DOC_GOOGLE.uri followed by the chosen document's uri. Keys matching none of
     * the three decoded constants fall through the when, which has no else, and open nothing.
     */
    private fun showAgreement(agreement: String) {
        when (agreement) {
            StringDecoder.decode("30512") -> BACUWebView.newOpenWebView(
                EnumTermAndCondition.VIEW_DOC_GOOGLE.uri + EnumTermAndCondition.AVISO_PRIVACIDAD_STATUS_1.uri
            )
            StringDecoder.decode("30511") -> BACUWebView.newOpenWebView(
                EnumTermAndCondition.VIEW_DOC_GOOGLE.uri + EnumTermAndCondition.AVISO_PRIVACIDAD.uri
            )
            StringDecoder.decode("30513") -> BACUWebView.newOpenWebView(
                EnumTermAndCondition.VIEW_DOC_GOOGLE.uri + EnumTermAndCondition.TERMINOS_CONDICIONES.uri
            )
        }
    }

    /**
     * Depends on mBinding, so it may only run after initBinding; true only when both boxes are
     * checked.
     */
    private fun isAgreeWithEverything(): Boolean {
        return mBinding.checkAviso.isChecked && mBinding.checkTerminos.isChecked
    }

    companion object {
        /**
         * Computed once, when the companion object is first accessed.
         */
        val TAG: String = StringDecoder.decode("30510")

        @JvmStatic
        fun newInstance(): QrRegisContratosViewFragment {
            return QrRegisContratosViewFragment()
        }
    }

    /**
     * Tags the avisosSN page view after the base class's onViewCreated completes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BARQRTaggingAuxiliar.tagPageView(BARQRTaggingAuxiliar.avisosSN)
    }
}
