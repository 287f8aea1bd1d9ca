/*
 * Shows a confirmation that a beneficiary was removed, addressing the user by a first name read
 * from encrypted storage, and returns to the previous screen when its button is tapped. The
 * hosting activity's action-bar back button is disabled while the fragment exists and re-enabled
 * in onDestroy. initBinding has to run before initView, because mBinding is lateinit and initView
 * writes to it.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryDeleted

import android.os.Bundle
import android.view.View
import app.binding.views.DeleteSuccessBaseBinding
import app.config.PrefKey
import com.dradatro.babeneficiarymodule.BeneficiaryActivity
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class BeneficiaryDeletedFragment : BACUBaseFragment() {

    private var userName: String = ""

    private lateinit var mBinding: DeleteSuccessBaseBinding

    companion object {
        val TAG: String = BeneficiaryDeletedFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(
        ) = BeneficiaryDeletedFragment()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_beneficiary_deleted
    }

    override fun initBinding(view: View) {
        mBinding = DeleteSuccessBaseBinding.bind(view)
    }

    /**
     * The cast means only BeneficiaryActivity can host this fragment; any other host throws
     * ClassCastException.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        // The first name stored under FIRST_NAME_USER is read as a string object and becomes the
        // format argument of msg_beneficiary_deleted.
        userName = BACUAppInit.getBACUSecurity().getData(
            PrefKey.FIRST_NAME_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ).toString()
        mBinding.lblDeleteSuccess.text = getString(R.string.msg_beneficiary_deleted, userName)
        mBinding.button.setOnClickListener {
            backHandler.popFragment()
        }
    }

    /**
     * Restores the back button disabled in initDependency; the context is still attached here
     * because onDestroy runs before the fragment detaches.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(true)
    }


}
