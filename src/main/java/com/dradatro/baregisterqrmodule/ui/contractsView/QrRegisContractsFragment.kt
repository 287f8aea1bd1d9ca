/*
 * Shows three agreement checkboxes for the QR registration flow, each label linked to a document,
 * and enables the continue button only while all three are checked. initView runs after
 * initBinding has set mBinding. Every checkbox click recomputes the button state through
 * isAgreeWithEverything. Which documents the labels open is chosen once, from the age derived from
 * Utils.info. showAgreement turns a key into a document URL for BACUWebView, and continuing swaps
 * QrRegisPdWFragment into R.id.lienzo.
 */
package com.dradatro.baregisterqrmodule.ui.contractsView

import android.os.Bundle
import android.util.Log
import android.view.View

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.baregisterqrmodule.R
import com.dradatro.baregisterqrmodule.ui.passView.QrRegisPdWFragment
import com.dradatro.baregisterqrmodule.utils.BARQRTaggingAuxiliar
import com.dradatro.baregisterqrmodule.utils.Utils
import app.contracts.di.DocumentUrl as EnumTermAndCondition

import qrregister.module.ui.databinding.FragmentQrRegisContractsBinding

class QrRegisContractsFragment : BACUBaseFragment() {
    /**
     * Assigned in initBinding; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentQrRegisContractsBinding
    override fun getLayout(): Int {
        return R.layout.fragment_qr_regis_contracts
    }

    override fun initBinding(view: View) {
        mBinding = FragmentQrRegisContractsBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        mBinding.apply {
            requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
            progressToolbar.moveNewProgress(75f)
            // All three boxes start checked, so the first isAgreeWithEverything call gives true &&
            // true && true and the button starts enabled.
            chkbxAccountRequest.isChecked = true
            chkbxContract.isChecked = true
            chkbxBankingAgreement.isChecked = true
            btnContinue.isEnabled = isAgreeWithEverything()

            ivBack.setOnClickListener {
                backHandler.popFragment()
            }
            // A CheckBox toggles before its click listener runs, so isAgreeWithEverything sees the
            // new state; unchecking any one box disables the button.
            chkbxAccountRequest.setOnClickListener {
                btnContinue.isEnabled = isAgreeWithEverything()
            }
            chkbxContract.setOnClickListener {
                btnContinue.isEnabled = isAgreeWithEverything()
            }
            chkbxBankingAgreement.setOnClickListener {
                btnContinue.isEnabled = isAgreeWithEverything()
            }
            // Utils.info must already be set when this view is built, because the !! throws
            // NullPointerException on null. The resulting age string is also logged at error
            // level.
            val age: String = BACUDatesUtils.getAge(Utils.info!!.datosPersonales.fechaNacimiento)
            Log.e(StringDecoder.decode("30506"), age)
            // The age is compared as a string against the threshold
            if (age >= StringDecoder.decode("30507")) {
                // The label handlers are fixed here and are not re-chosen later. "Banca" is passed
                // on both branches, so only the account-request and contract labels depend on the
                // age check.
                lblAccountRequest.setOnClickListener { showAgreement("Cuenta1") }
                lblContract.setOnClickListener { showAgreement("Contrato1") }
                lblBankingAgreement.setOnClickListener { showAgreement("Banca") }
            } else {
                lblAccountRequest.setOnClickListener { showAgreement("Cuenta") }
                lblContract.setOnClickListener { showAgreement("Contrato") }
                lblBankingAgreement.setOnClickListener { showAgreement("Banca") }
            }
            // Navigation is requested first and then the three boxes are cleared.
            // btnContinue.isEnabled is not recomputed in this handler; it changes only on a later
            // checkbox click.
            btnContinue.setOnClickListener {
                backHandler.changeFragment(
                    QrRegisPdWFragment.newInstance(),
                    R.id.lienzo,
                    QrRegisPdWFragment.TAG
                )
                chkbxAccountRequest.isChecked = false
                chkbxBankingAgreement.isChecked = false
                chkbxContract.isChecked = false
            }
        }
    }

    /**
     * Each branch passes VIEW_DOC_GOOGLE.uri with one document's uri appended as a single string.
     * A key equal to none of the decoded constants matches no branch, and with no else nothing is
     * opened.
     */
    private fun showAgreement(agreement: String) {
        when (agreement) {
            StringDecoder.decode("30501") -> BACUWebView.newOpenWebView(
                EnumTermAndCondition.VIEW_DOC_GOOGLE.uri + EnumTermAndCondition.SOLICITUD_APERTURA_STATUS_1.uri
            )
            StringDecoder.decode("30497") -> BACUWebView.newOpenWebView(
                EnumTermAndCondition.VIEW_DOC_GOOGLE.uri + EnumTermAndCondition.SOLICITUD_APERTURA.uri
            )
            StringDecoder.decode("30499") -> BACUWebView.newOpenWebView(
                EnumTermAndCondition.VIEW_DOC_GOOGLE.uri + EnumTermAndCondition.BANCA_ELECTRONICA.uri
            )
            StringDecoder.decode("30500") -> BACUWebView.newOpenWebView(
                EnumTermAndCondition.VIEW_DOC_GOOGLE.uri + EnumTermAndCondition.CONTRATO.uri
            )
            StringDecoder.decode("30498") -> BACUWebView.newOpenWebView(
                EnumTermAndCondition.VIEW_DOC_GOOGLE.uri + EnumTermAndCondition.CONTRATO_STATUS_1.uri
            )
        }
    }

    /**
     * Reads mBinding, so it is valid only after initBinding has run.
     */
    private fun isAgreeWithEverything(): Boolean {
        return mBinding.chkbxAccountRequest.isChecked && mBinding.chkbxContract.isChecked && mBinding.chkbxBankingAgreement.isChecked
    }

    companion object {
        /**
         * Evaluated once, on first access to the companion object.
         */
        val TAG: String = StringDecoder.decode("30496")

        @JvmStatic
        fun newInstance(): QrRegisContractsFragment {
            return QrRegisContractsFragment()
        }
    }

    /**
     * The contractsSN page view is tagged only after the base class's onViewCreated has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BARQRTaggingAuxiliar.tagPageView(BARQRTaggingAuxiliar.contractsSN)
    }
}
