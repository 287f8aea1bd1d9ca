/*
 * Shows a notice whose text comes from the fragment arguments, then on a button press swaps the
 * lienzo container to one of four follow-up screens chosen by a name argument. newInstance writes
 * both arguments, and the getters read them back each time. initBinding has to run before
 * initView, because initView writes into the lateinit binding.
 */
package com.dradatro.baupdatetokenmodule.ui.errorView

import android.os.Bundle
import android.view.View
import app.databinding.otp.ButtonTextBindingBase as FragmentUtkAdvertisementBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baupdatetokenmodule.ui.claveDeSeg.UTKClaveDeSegFragment
import com.dradatro.baupdatetokenmodule.ui.otp.UTKOtpFragment
import com.dradatro.baupdatetokenmodule.ui.securyQuestion.UTKSecuryQuestionsFragment
import com.dradatro.baupdatetokenmodule.ui.updateClave.UTKUpdateTokenFragment
import com.dradatro.bienestarazteca.R

class UTKAdvertisementFragment() : BACUBaseFragment() {
    override fun getLayout(): Int  = R.layout.fragment_utk_advertisement
    override fun initDependency(savedInstanceState: Bundle?) {}
    private lateinit var binding: FragmentUtkAdvertisementBinding
    /**
     * A missing "message" argument reads as an empty string, so the text view is blanked rather
     * than failing.
     */
    private val message get() = arguments?.getString("message").orEmpty()
    private val fragmentName get() = arguments?.getString("fragmentName").orEmpty()

    /**
     * This method is to initialize the binding of the layout.
     */
    override fun initBinding(view: View) {
        // Until this assignment, any read of binding throws UninitializedPropertyAccessException.
        binding = FragmentUtkAdvertisementBinding.bind(view)
    }

    /**
     * This method is to initialize the interaction logic between the elements.
     */
    override fun initView(view: View) {
        binding.txtDescriptionOne.text = message

        // The target is built once per initView call. Any unknown or empty name, such as "" from a
        // fragment made without newInstance, gets the same screen as "claveDeSeg".
        val fragmentNext: BACUBaseFragment = when (fragmentName) {
            "securityQuestions" -> {
                UTKSecuryQuestionsFragment.newInstance()
            }
            "updateToken" -> {
                UTKUpdateTokenFragment.newInstance()
            }
            "otp" -> {
                UTKOtpFragment.newInstance()
            }
            "claveDeSeg" -> {
                UTKClaveDeSegFragment()
            }
            else -> {
                UTKClaveDeSegFragment()
            }
        }

        binding.actionButton.setOnClickListener {
            // Each click passes this same fragmentNext instance, with a null tag.
            backHandler.changeFragment(fragmentNext, R.id.lienzo, null)
        }
    }

    companion object {
        val TAG: String = UTKAdvertisementFragment::class.java.simpleName
        /**
         * The text and target are kept in each fragment's arguments, so a notice gone back to
         * shows its own and not the latest one's.
         */
        fun newInstance(message : String, fragmentName: String) : UTKAdvertisementFragment {
            val fragment = UTKAdvertisementFragment()
            fragment.arguments = Bundle().apply { putString("message", message); putString("fragmentName", fragmentName) }
            return fragment
        }
    }

}
