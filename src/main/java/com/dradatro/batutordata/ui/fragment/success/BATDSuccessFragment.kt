/*
 * Success screen that greets the user by the first name read from encrypted storage and shows a
 * fixed subtitle. Pressing continue stores a tutor-data flag, hands off to the navigation helper,
 * then finishes the hosting activity.
 */
package com.dradatro.batutordata.ui.fragment.success

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import app.util.AppHelpers
import app.config.PrefKey
import app.ui.binding7.SuccessBaseBinding

class BATDSuccessFragment : BACUBaseFragment() {
    private lateinit var vBind: SuccessBaseBinding
    private lateinit var successMessage: String

    companion object {
        val TAGSuccess: String = BATDSuccessFragment::class.java.simpleName

        fun newInstance(message: String): BATDSuccessFragment {
            return BATDSuccessFragment().apply {
                successMessage = message
            }
        }
    }

    override fun getLayout(): Int = R.layout.batd_success_fragment
    override fun initDependency(savedInstanceState: Bundle?) {}
    /**
     * vBind is lateinit, so this binding must happen before initView touches any view.
     */
    override fun initBinding(parent_view: View) {
        vBind = SuccessBaseBinding.bind(parent_view)
    }

    override fun initView(parent_view: View) {
        val userName = BACUAppInit.getBACUSecurity().getData(
            PrefKey.FIRST_NAME_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ).toString()
        vBind.tvSuccess.text = "¡Felicidades, $userName!"
        vBind.tvSubtitle.text = getString(R.string.save_tutor)
        vBind.btnContinue.setOnClickListener {
            // The flag is written as 1 before navigation starts and before the activity closes.
            BACUAppInit.getBACUSecurity().saveData(
                PrefKey.HAS_TUTOR_DATA.name,
                1
            )
            AppHelpers.goToOpenWithListener(1, null, 2, null)
            // Finishing the activity removes this screen from the back stack once navigation has
            // been requested.
            requireActivity().finish()
        }
    }
}
