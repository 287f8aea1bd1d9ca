/*
 * Shows the screen that confirms a password change. When the view is set up, it colours the status
 * bar and builds a greeting from the first name and paternal surname in Utils.userData. It also
 * shows the phone number after it passes through BACUText.hiddenPhoneNumberUser, the app version,
 * and a fixed recovery identifier code. The close button finishes the hosting activity.
 */
package com.dradatro.barecoveryaccountmodule.ui

import android.os.Bundle
import android.view.View
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.barecoveryaccountmodule.R
import com.dradatro.barecoveryaccountmodule.utils.Utils
import generated.recovery.layout.databinding.RafSuccesChangePwdBinding
import java.util.Locale

class RAFSuccesChangePwdFragment : BACUBaseFragment() {
    lateinit var mBinding : RafSuccesChangePwdBinding

    override fun getLayout(): Int = R.layout.fragment_raf_succes_change_pwd

    override fun initBinding(view: View) {
        mBinding = RafSuccesChangePwdBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        val firstName = Utils.userData?.nombre
        val paternalSurname = Utils.userData?.apellidoPaterno
        // If userData or numeroTelefono is null, toString() turns it into the literal text "null",
        // and that text is what reaches the masking call.
        val phoneNumber = BACUText.hiddenPhoneNumberUser(Utils.userData?.numeroTelefono.toString())

        mBinding.infoSMS.text = getString(R.string.info_num, phoneNumber)
        // Each name part is lowercased and then gets its first character uppercased, so "MARIA"
        // becomes "Maria". A null part shows up as "null" inside the template.
        mBinding.textView2.text = ("${StringDecoder.decode("28353")}${firstName?.lowercase()?.capitalize(Locale.ROOT)} ${paternalSurname?.lowercase()?.capitalize(Locale.ROOT)}!")

        mBinding.btnCerrarFelici.setOnClickListener {
            // Finishing the activity ends the whole recovery flow instead of going back to an
            // earlier fragment.
            requireActivity().finish()
        }

        mBinding.tvVersionApp.text = BACUGetNameVersionApp.getNameVersionApp()
        mBinding.tvInfoVersion.text = BACUErrorIdentification.RECOVERY_IDENTIFIERC.code
    }

    companion object {
        val TAG: String = StringDecoder.decode("28343")

        @JvmStatic
        fun newInstance() = RAFSuccesChangePwdFragment()
    }

}
