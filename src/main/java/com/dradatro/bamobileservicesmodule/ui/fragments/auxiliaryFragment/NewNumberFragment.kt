/*
 * Collects a phone number typed by hand. If its length passes the check, the number is stored in
 * the shared BAMSUtils state and the flow moves on to the company screen. Otherwise a toast is
 * shown and the user stays on this screen. The back arrow pops this fragment, and a page view is
 * sent after the view is created.
 */
package com.dradatro.bamobileservicesmodule.ui.fragments.auxiliaryFragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bamobileservicesmodule.ui.fragments.company.BACompanyFragment
import com.dradatro.bamobileservicesmodule.util.BAMSTaggingAuxiliar
import com.dradatro.bamobileservicesmodule.util.BAMSUtils
import kotlin.jvm.JvmStatic
import mobileservices.module.resources.R
import mobileservices.module.resources.databinding.FragmentNewNumberBinding

class NewNumberFragment : BACUBaseFragment() {

    companion object {
        val TAG = StringDecoder.decode("24527")
        @JvmStatic
        fun newInstance() = NewNumberFragment()
    }

    private lateinit var mBinding: FragmentNewNumberBinding

    override fun getLayout(): Int {
        return R.layout.fragment_new_number
    }

    override fun initBinding(view: View) {
        mBinding = FragmentNewNumberBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        mBinding.apply {
            ivBack.setOnClickListener {
                backHandler.popFragment()
            }
            btnContinue.setOnClickListener {
                val newNumber = etNewNumber.text.toString().trim()
                // Only the trimmed length is checked: ' 5512345678 ' trims to 10 characters and
                // continues, while a 9-character entry only shows the toast.
                if(newNumber.length == 10){
                    BAMSUtils.phoneNumber = newNumber
                    BAMSUtils.newNumber = true
                    // Clears any name left by a contact picked on the search screen, because this
                    // number was typed and has no contact behind it.
                    BAMSUtils.contactName = ""
                    backHandler.changeFragment(BACompanyFragment.newInstance(), R.id.lienzo, BACompanyFragment.TAG)
                }else{
                    Toast.makeText(requireContext(), StringDecoder.decode("24526"), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.nuevoNumeroSN)
    }

}
