/*
 * Shows the screen that follows a successful password change: it greets the user by name and fills
 * an SMS notice from the "userInfo" shared preferences. Its close button wipes those preferences
 * and finishes the host activity. initView reads mBinding, so initBinding must run first, or the
 * lateinit access throws.
 */
package com.dradatro.barecoveryaccountmodule.ui.succesChangePwd

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import app.ui.binding5.SuccessLayoutBinding as FragmentRafSuccesChangePwdBinding

class RAFSuccesChangePwdFragment : BACUBaseFragment() {

    override fun getLayout(): Int = R.layout.fragment_raf_succes_change_pwd

    lateinit var mBinding : FragmentRafSuccesChangePwdBinding

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View) {
        mBinding = FragmentRafSuccesChangePwdBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        // The same preferences object is used for the greeting and for the clear done later in the
        // close listener.
        val preferences = requireContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
        let {
            var userNamePlain = preferences.getString("nombre", null) ?: ""
            var userLastnamePlain = preferences.getString("apellidoPaterno", null) ?: ""
            var userCellPhone = preferences.getString("numeroTelefono", null) ?: ""
            // Keeps the characters from index 6 on, so a 10-character number keeps its last 4.
            // Numbers shorter than 6 characters leave nothing.
            var replaceTo = userCellPhone.drop(6)
            // Each occurrence of the literal "7853" in the string resource is replaced by the
            // phone suffix. If the resource lacks that text, it is shown unchanged.
            var replaceInfoSms = getString(R.string.info_num).replace("7853",replaceTo)
            mBinding.infoSMS.text = replaceInfoSms
            // capitalize only upper-cases the first character, so "ana" becomes "Ana". Missing
            // names fall back to "", leaving blank gaps in the greeting.
            mBinding.textView2.text = "¡Felicidades, ${userNamePlain.capitalize()} ${userLastnamePlain.capitalize()}!"
        }

        mBinding.closeButton.setOnClickListener {
            // Clearing removes every entry in "userInfo", not just the ones read here. apply
            // writes asynchronously, so finish does not wait for the write.
            preferences.edit().clear().apply()
            activity?.finish()
        }
    }

    companion object {
        val TAG = RAFSuccesChangePwdFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = RAFSuccesChangePwdFragment()
    }

}
