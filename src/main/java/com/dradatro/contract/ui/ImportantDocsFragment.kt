/*
 * A terms screen fragment that, on step 1, launches the data-update coroutine on its presenter and
 * wires each control to a click listener that holds this fragment. It also observes the
 * presenter's close-session and data-update LiveData. Listeners and observers get the fragment
 * itself, so they reach viewModel, step and the error fields through it. The continue button's
 * enabled state is taken from the terms checkbox at view setup and again on each resume.
 */
package com.dradatro.contract.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.contract.presenter.ContractPresenter
import app.contract.presenter.DataUpdateCoroutine
import app.ui.binding3.TermsBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse
import com.dradatro.bacontractmodule.ui.BAContractContract
import com.dradatro.bienestarazteca.R
import kotlinx.coroutines.launch

class ImportantDocsFragment : BACUBaseFragment(), BAContractContract.View {

    lateinit var mBinding: TermsBaseBinding
    /**
     * A single presenter instance lives with the fragment and is shared by the coroutines,
     * listeners and observers given this fragment.
     */
    var viewModel: ContractPresenter = ContractPresenter()
    lateinit var updateData: BACDataUpdateResponse
    @JvmField
    var step = 1
    @JvmField
    var lastCloseSessionError: Any? = null
    @JvmField
    var lastUpdateError: Any? = null

    override fun initBinding(view: View) {
        mBinding = TermsBaseBinding.bind(view)
    }

    override fun initView(view: View) {
        // The data update runs only while step is 1, so a view rebuilt at a later step does not
        // fetch again.
        if (step == 1) {
            lifecycleScope.launch(block = DataUpdateCoroutine(viewModel, null))
        }
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        mBinding.let {
            it.continueButton.isEnabled = isAgreeWithEverything()
            it.closeIcon.setOnClickListener(CancelUpdateClickListener(this))
            it.termsCheckBox.setOnClickListener(AgreeUpdateClickListener(this))
            it.accountRequestLabel.setOnClickListener(ConfirmUpdateClickListener(this))
            it.arrowIcon.setOnClickListener(ContinueUpdateClickListener(this))
            it.continueButton.setOnClickListener(DetailUpdateClickListener(this))
        }
        viewModel.let {
            // Observers are bound to the view's lifecycle, so a recreated view does not add more.
            it.closeSessionLiveData.observe(viewLifecycleOwner, FinishStateObserver(this))
            it.dataUpdateLiveData.observe(viewLifecycleOwner, UpdateStateObserver(this))
        }
    }

    fun isAgreeWithEverything(): Boolean {
        return mBinding.termsCheckBox.isChecked
    }

    override fun onResume() {
        super.onResume()
        // The check is repeated on every resume so the button matches the checkbox when the user
        // returns to this screen.
        mBinding.continueButton.isEnabled = isAgreeWithEverything()
    }

    override fun showLottieLoad(message: String?, show: Boolean) {
        if (show) {
            // The message argument is ignored; the progress view always appears with a null
            // message.
            showProgressBarCustom(null, false)
        } else {
            hideProgressBarCustom()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_ur_important_docs
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }


}
