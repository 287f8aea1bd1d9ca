/*
 * Shows a screen whose continue button swaps the content of the lienzo container for the success
 * fragment through backHandler. The button listener uses mBinding, so initBinding must bind the
 * view before initView runs.
 */
package com.dradatro.basecurityquestions.ui.otp

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.basecurityquestions.R
import com.dradatro.basecurityquestions.databinding.FragmentSqOtpBinding
import com.dradatro.basecurityquestions.ui.success.SQSuccessFragment

class SQOtpFragment:BACUBaseFragment() {

    companion object {
        val TAG: String = SQOtpFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(): SQOtpFragment {
            return SQOtpFragment()
        }
    }

    override fun getLayout() = R.layout.fragment_sq_otp

    lateinit var mBinding:FragmentSqOtpBinding

    override fun initBinding(view: View) {
        mBinding = FragmentSqOtpBinding.bind(view)
    }

    override fun initView(view: View) {
        mBinding.btnContinue.setOnClickListener{
            // Passes SQSuccessFragment.TAG as the tag for the new fragment, so both it and the
            // fragment come from the same class.
            backHandler.changeFragment(SQSuccessFragment.newInstance(), R.id.lienzo, SQSuccessFragment.TAG)
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

}
