/*
 * Shows an error message passed in through newInstance and colours the status bar grey. When the
 * close button is tapped, the screen pops itself through the back handler, which returns the user
 * to the previous fragment.
 */
package com.dradatro.basecurityquestions.ui.errorView

import android.os.Bundle
import android.view.View

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.basecurityquestions.R
import com.dradatro.basecurityquestions.databinding.FragmentErrorViewBinding

class ErrorViewFragment : BACUBaseFragment(){

    companion object {
        val TAG: String = ErrorViewFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(error :String) = ErrorViewFragment().apply {
            // Set right after construction, before any view exists, so initView finds the message
            // when it fills txtErrorMsj.
            MsjError = error
        }
    }
    lateinit var mBinding: FragmentErrorViewBinding
    override fun getLayout() = R.layout.fragment_error_view
    private var MsjError : String = ""





    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View) {
        this.mBinding = FragmentErrorViewBinding.bind(view)
    }

    override fun initView(view: View) {
        this.requireActivity().window.statusBarColor = this.requireContext().getColor(R.color.v2_bg_grey_view)
        // Shows whatever text newInstance was given, with no formatting or check.
        mBinding.txtErrorMsj.text = MsjError

        mBinding.btnCerrarFelici.setOnClickListener {
            this.getBackHandler().popFragment()
        }


    }

}
