/*
 * Full-screen error page for the beneficiary flow. It shows a title and a message, and its button
 * acts on an action string: it either finishes the hosting activity or swaps back to the
 * beneficiary home fragment with the held temporary list. Title, message and action are lateinit
 * and are set only in newInstance, so an instance must come from there before initView reads them.
 * initView also uses mBinding, which is set in initBinding.
 */
package com.dradatro.babeneficiarymodule.ui.errormessage

import android.os.Bundle
import android.view.View
import app.binding.views.FragmentBeneficiaryErrorDialogBinding
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.ui.beneficiaryHome.BABeneficiaryHomeFragment
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class BeneficiaryErrorDialogFragment : BACUBaseFragment() {

    lateinit var mBinding: FragmentBeneficiaryErrorDialogBinding

    private lateinit var title: String
    private lateinit var message: String
    private lateinit var action: String
    /**
     * This list is kept so the home fragment can be rebuilt with it when the action is CLOSE_THIS.
     */
    private var _beneficiaryListTemp = ArrayList<Beneficiary>()

    override fun getLayout(): Int = R.layout.fragment_beneficiary_error_dialog

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {
        mBinding = FragmentBeneficiaryErrorDialogBinding.bind(view)

    }

    companion object {
        private val TAG = BeneficiaryErrorDialogFragment::class.java.simpleName
        fun getTAG(): String {
            return TAG
        }

        /**
         * The list is stored as the same reference the caller passed in, not a copy.
         */
        @JvmStatic
        fun newInstance(beneficiaryListTemp: ArrayList<Beneficiary>, title: String, message: String, action: String): BeneficiaryErrorDialogFragment {
            val fragment = BeneficiaryErrorDialogFragment()
            fragment._beneficiaryListTemp = beneficiaryListTemp
            fragment.message = message
            fragment.title = title
            fragment.action = action
            return fragment
        }
    }

    override fun initView(view: View) {
        val activity = requireActivity()
        val window = activity.window
        // The status bar is recoloured to the grey page colour while this page is shown.
        window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        with(mBinding) {
            // Empty strings keep the layout's default title and subtitle text.
            if (title.isNotEmpty()) lblErrorTitle.text = title
            if (message.isNotEmpty()) lblErrorSubtitle.text = message
            button.setOnClickListener {
                // Any action value other than the two listed makes the button do nothing.
                when (action) {
                    "CLOSE_MODULE" -> {
                        this@BeneficiaryErrorDialogFragment.activity?.finish()
                    }
                    "CLOSE_THIS" -> {
                        // Replaces the content of the R.id.lienzo container with a new home
                        // fragment built from the saved list, tagged with the home fragment's TAG.
                        getBackHandler().changeFragment(
                            BABeneficiaryHomeFragment.newInstance(
                                _beneficiaryListTemp,
                                false
                            ),
                            R.id.lienzo,
                            BABeneficiaryHomeFragment.TAG
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
