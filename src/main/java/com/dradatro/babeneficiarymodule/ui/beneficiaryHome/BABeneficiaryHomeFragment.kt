/*
 * Shows the beneficiary list screen, holds the working beneficiary list in memory and sends each
 * action to another screen through getBackHandler().changeFragment into the R.id.lienzo container.
 * BABeneficiaryPresenter is built in initBinding and answers through the
 * BABeneficiaryContract.View overrides, so initBinding must run before initView or any callback
 * uses mBinding or the presenter. On first display the list is loaded through the presenter. After
 * each load or delete, validateMaximumPercentage runs again and drives the add button, percentage
 * warning and save button visibility. The same list instance is handed to every following screen.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryHome

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradatro.bienestarazteca.R
import app.binding.views.BeneficiaryListBaseBinding
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryAddress.BeneficiaryAddressFragment
import com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData.BeneficiaryPersonalDataFragment
import com.dradatro.babeneficiarymodule.ui.beneficiaryDeleted.BeneficiaryDeletedFragment
import com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.BABeneficiaryEditFragment
import com.dradatro.babeneficiarymodule.ui.beneficiaryHome.adapter.BeneficiaryAdapter
import com.dradatro.babeneficiarymodule.ui.errormessage.BeneficiaryErrorDialogFragment
import com.dradatro.babeneficiarymodule.ui.otpVerificationCode.OtpVerificationCodeFragment
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import java.util.ArrayList

class BABeneficiaryHomeFragment : BACUBaseFragment(), BABeneficiaryContract.View {

    companion object {
        val TAG = BABeneficiaryHomeFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(beneficiaryListTemp: ArrayList<Beneficiary>?, checkServer: Boolean) = BABeneficiaryHomeFragment().apply {
            // A null or empty argument leaves the default empty list. A non-empty one is kept by
            // reference, so changes made here show up in the caller's list.
            if (beneficiaryListTemp?.isNotEmpty() == true) {
                _beneficiaryListTemp = beneficiaryListTemp
            }
            _checkServer = checkServer
        }
    }

    private lateinit var mBinding: BeneficiaryListBaseBinding
    private lateinit var beneficiaryAdapter: BeneficiaryAdapter

    private var _beneficiaryListTemp = arrayListOf<Beneficiary>()
    /**
     * True means initView asks the presenter for the server list. It is then cleared, so a later
     * initView on the same instance only revalidates the local list.
     */
    private var _checkServer: Boolean = true
    private lateinit var beneficiaryPresenter: BABeneficiaryPresenter

    override fun getLayout(): Int = R.layout.fragment_beneficiary_home

    override fun initBinding(view: View) {
        mBinding = BeneficiaryListBaseBinding.bind(view)
        beneficiaryPresenter = BABeneficiaryPresenter(this, requireContext())
    }

    override fun initDependency(savedInstanceState: Bundle?) { }

    override fun initView(view: View) {
        val window = requireActivity().window
        window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)

        mBinding.imageView.setOnClickListener {
            val alertDialog = AlertDialog.Builder(requireContext())
            // Accepting finishes the whole host activity, not just this fragment.
            alertDialog.setTitle("Salir de Beneficiarios")
            alertDialog.setMessage("¿Estás seguro que quieres salir del registo de beneficiarios?")
            alertDialog.setPositiveButton("ACEPTAR") { _, _ ->
                activity?.finish()
            }
            alertDialog.setNegativeButton("CANCELAR") { _, _ -> }
            alertDialog.create()
            alertDialog.show()
        }
        mBinding.btnAddBeneficiary.setOnClickListener {
            // The add flow gets the current list so it can append to it.
            getBackHandler().changeFragment(
                BeneficiaryPersonalDataFragment.newInstance(_beneficiaryListTemp),
                R.id.lienzo,
                BeneficiaryPersonalDataFragment.TAG)
        }
        mBinding.btnSave.setOnClickListener {
            beneficiaryPresenter.sendConfirmationCode()
        }

        // The adapter must exist before the load starts, because onBeneficiariesObtained calls
        // updateBeneficiaries on it.
        setAdapter()
        if (_checkServer) {
            initBeneficiaryView()
            _checkServer = false
        } else {
            // With no server load, the button and warning state comes straight from the list
            // passed to newInstance.
            beneficiaryPresenter.validateMaximumPercentage(_beneficiaryListTemp)
        }
    }

    private fun deleteBeneficiary(beneficiary: Beneficiary) {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle("Eliminar beneficiario")
        alertDialog.setMessage("¿Estás seguro que quieres eliminar este beneficiario?")
        alertDialog.setPositiveButton("ACEPTAR") { _, _ ->
            beneficiaryAdapter.deleteBeneficiary(beneficiary)
            if (_beneficiaryListTemp.isNotEmpty()) {
                _beneficiaryListTemp.remove(beneficiary)
                beneficiaryPresenter.validateMaximumPercentage(_beneficiaryListTemp)
            } else {
                beneficiaryPresenter.validateMaximumPercentage(_beneficiaryListTemp)
            }
            // Runs for every accepted delete and replaces this screen with the deletion
            // confirmation.
            showDeleteBeneficiarySuccess()
        }
        alertDialog.setNegativeButton("CANCELAR") { _, _ -> }
        alertDialog.create()
        alertDialog.show()
    }

    private fun initBeneficiaryView() {
        beneficiaryPresenter.getBeneficiaries()
    }

    private fun setAdapter() {
        // action 0 edits the beneficiary, action 1 deletes it
        beneficiaryAdapter = BeneficiaryAdapter(_beneficiaryListTemp) { action, beneficiary ->
            if (action == 0) {
                // The edit screen receives the full list plus the chosen entry. Action values
                // other than 0 and 1 are ignored.
                getBackHandler().changeFragment(
                    BABeneficiaryEditFragment.newInstance(_beneficiaryListTemp, beneficiary),
                    R.id.lienzo,
                    BABeneficiaryEditFragment.TAG
                )
            }
            if (action == 1) {
                deleteBeneficiary(beneficiary)
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = beneficiaryAdapter
    }

    private fun showDeleteBeneficiarySuccess() {
        getBackHandler().changeFragment(
            BeneficiaryDeletedFragment.newInstance(),
            R.id.lienzo,
            BeneficiaryDeletedFragment.TAG
        )
    }

    //region Override
    override fun showLottieLoad(message: String, show: Boolean) {
        // The message is used only when showing; hiding ignores it.
        if (show) showProgressBarCustom(message, true) else hideProgressBarCustom()
    }

    override fun showBeneficiaryError(message: String) {
        // A load error opens the error screen with "CLOSE_MODULE". A confirmation-code error,
        // further down, passes "CLOSE_THIS" instead.
        getBackHandler().changeFragment(
            BeneficiaryErrorDialogFragment.newInstance(_beneficiaryListTemp, "", message, "CLOSE_MODULE"),
            R.id.lienzo,
            BeneficiaryAddressFragment.TAG
        )
    }

    override fun showAddBeneficiaryFlow(show: Boolean) {
        if (show) {
            mBinding.btnAddBeneficiary.visibility = View.VISIBLE
        } else {
            // Hiding the add button also hides the percentage warning. Showing it leaves the
            // warning as showWarningLimitPercentage last set it.
            mBinding.btnAddBeneficiary.visibility = View.GONE
            mBinding.alertPercentage.visibility = View.GONE
        }
    }

    override fun showWarningLimitPercentage(show: Boolean) {
        mBinding.alertPercentage.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun enableSaveButton(enable: Boolean) {
        // The save button is removed from the layout rather than disabled, so it cannot be tapped
        // while hidden.
        mBinding.btnSave.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun onBeneficiariesObtained(beneficiariesList: ArrayList<Beneficiary>) {
        // This swaps the list reference. Edit, add and OTP screens opened later receive this new
        // instance, not the one from newInstance.
        _beneficiaryListTemp = beneficiariesList
        beneficiaryAdapter.updateBeneficiaries(beneficiariesList)
        beneficiaryPresenter.validateMaximumPercentage(_beneficiaryListTemp)
    }

    override fun confirmationCodeSuccess() {
        // When the presenter reports success, the OTP screen gets the current list to confirm.
        getBackHandler().changeFragment(
            OtpVerificationCodeFragment.newInstance(_beneficiaryListTemp),
            R.id.lienzo,
            OtpVerificationCodeFragment.TAG
        )
    }

    override fun confirmationCodeFailure(message: String) {
        getBackHandler().changeFragment(
            BeneficiaryErrorDialogFragment.newInstance(_beneficiaryListTemp, "", message, "CLOSE_THIS"),
            R.id.lienzo,
            BeneficiaryAddressFragment.TAG
        )
    }
    //endregion
}
