/*
 * Shows an error message as a title with a continue button on the bac_error_fragment layout. The
 * message reaches the fragment only through newInstance. initView reads mBinding, so initBinding
 * has to run before it.
 */
package app.error.ui

import android.os.Bundle
import android.view.View
import app.ui.binding3.ButtonTitleBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class ErrorFragment2 : BACUBaseFragment() {
    /**
     * This is a lateinit field filled only by newInstance, so reading it in initView throws if the
     * fragment was built any other way.
     */
    lateinit var errorMessage: String
    lateinit var mBinding: ButtonTitleBaseBinding

    companion object {
        @JvmField
        val NO_INSTANCE : ErrorFragment2? = null
        @JvmField
        val TAG: String = ErrorFragment2::class.java.simpleName

        @JvmStatic
        fun newInstance(messageError: String) =
            ErrorFragment2().apply {
                errorMessage = messageError
            }
    }

    override fun getLayout(): Int {
        return R.layout.bac_error_fragment
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View){
        mBinding = ButtonTitleBaseBinding.bind(view)
    }

    override fun initView(view: View) {
        // The status bar is tinted with the grey background color while this screen is shown.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        mBinding.titleView.text = errorMessage
        // Pressing continue is handled by a FinishClickListener that receives this fragment.
        mBinding.continueButton.setOnClickListener(FinishClickListener(this))
    }
}
