/*
 * Shows a message on a grey status bar, with an action button handled by ReturnButtonListener.
 */
package app.block.ui

import android.os.Bundle
import android.view.View
import app.ui.binding.screens.MessageBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class WarningFragment: BACUBaseFragment() {

    override fun getLayout(): Int {
        return R.layout.fragment_ba_warning
    }

    lateinit var mBinding : MessageBaseBinding

    override fun initBinding(view: View) {
        mBinding = MessageBaseBinding.bind(view)
    }

    /**
     * This must be assigned before the view is created, as the question fragments do through
     * apply. If it is not, initView throws UninitializedPropertyAccessException.
     */
    lateinit var message: String

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        mBinding.messageText.text = message
        mBinding.actionButton.setOnClickListener(ReturnButtonListener(this))
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
