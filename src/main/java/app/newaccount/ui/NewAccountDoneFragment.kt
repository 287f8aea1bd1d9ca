/*
 * Shows a congratulation screen for a newly created account, titled with the new name from a
 * BACDataUpdateResponse. newInstance stores the response in a lateinit field, and initView later
 * reads it to build the title. The continue button is handed to ResultClickListener. initBinding
 * must run before initView, because initView uses mBinding.
 */
package app.newaccount.ui

import android.os.Bundle
import android.view.View
import app.ui.binding3.ContinueBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse
import com.dradatro.bienestarazteca.R

class NewAccountDoneFragment : BACUBaseFragment() {
    companion object {
        val NO_INSTANCE : NewAccountDoneFragment? = null
        val TAG: String = NewAccountDoneFragment::class.java.simpleName

        fun newInstance(loadDataRequest: BACDataUpdateResponse) = NewAccountDoneFragment().apply {
            loadData = loadDataRequest
        }
    }
    /**
     * This field is set only by newInstance, so initView throws if the fragment was created
     * without it.
     */
    lateinit var loadData: BACDataUpdateResponse
    lateinit var mBinding: ContinueBaseBinding

    override fun getLayout(): Int {
        return R.layout.fragment_ur_new_account_done
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View) {
        mBinding = ContinueBaseBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        // For a nombreNuevo value N, the title reads "!Felicidades N!", because the "!" is
        // appended by plus and then joined after the fixed prefix.
        mBinding.titleView.text = "!Felicidades " + loadData.nombreNuevo.plus("!")
        // Pressing continue is handled by a ResultClickListener that receives this fragment.
        mBinding.continueButton.setOnClickListener(ResultClickListener(this))
    }
}
