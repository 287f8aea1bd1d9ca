/*
 * Shows a notice screen whose action button pops it off the back stack. When a non-empty message
 * is passed, the default layout text is replaced by a "went wrong" headline with the message
 * beneath it. The binding is set in initBinding and read in initView, so initBinding has to run
 * first.
 */
package com.dradatro.baupdatedatausermodule.ui.advertisement

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import app.ui.binding8.ButtonTitleBindingBase

class BAUAdvertisementFragment(private val message: String?, private val fragment: BACUBaseFragment)
    : BACUBaseFragment() {

    companion object {
        private val TAG: String = BAUAdvertisementFragment::class.java.simpleName
        fun newInstance(message: String?, fragment: BACUBaseFragment): BAUAdvertisementFragment {
            return BAUAdvertisementFragment(message, fragment)
        }
    }

    /**
     * A lateinit binding throws UninitializedPropertyAccessException if initView reads it before
     * initBinding has assigned it.
     */
    private lateinit var binding: ButtonTitleBindingBase

    override fun initBinding(view: View) {
        binding = ButtonTitleBindingBase.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun getLayout(): Int {
        return R.layout.fragment_bau_advertisement
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        // A null or empty message keeps the layout's own texts. For example, "Timeout" gives the
        // went_wrong headline at 25sp with "Timeout" below it in gray_error.
        if (!message.isNullOrEmpty()){
            binding.txtDescriptionOne.text = requireContext().getString(R.string.went_wrong)
            binding.txtDescriptionOne.textSize = 25f
            binding.txtDescriptionTwo.text = message
            binding.txtDescriptionTwo.setTextColor(requireContext().getColor(R.color.gray_error))
        }
        binding.actionButton.setOnClickListener {
            backHandler.popFragment()
        }
    }
}
