/*
 * Confirms to the user that an account was unblocked. getLayout names the layout and initBinding
 * binds it to mBinding. initView reads mBinding, so it must run after initBinding, or the lateinit
 * access throws UninitializedPropertyAccessException. initView takes the user's first name from
 * the encrypted store and fills the success and version texts. It also makes the accept button
 * call BACUCommunication.goToOpen.
 */
package com.dradatro.unblockmodule.ui

import android.os.Bundle
import android.view.View

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp

import com.dradatro.unblockmodule.R
import com.dradatro.unblockmodule.databinding.BamNotifyBlockAccountBinding

class BAMNotifyBlockAccountFragment : BACUBaseFragment() {
    lateinit var mBinding: BamNotifyBlockAccountBinding
    override fun getLayout(): Int = R.layout.fragment_bam_notify_block_account

    override fun initBinding(view: View) {
        mBinding = BamNotifyBlockAccountBinding.bind(view)
    }

    /**
     * No dependencies are needed, so this hook is left empty.
     */
    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        // Recolors the host activity's status bar, and nothing here restores it when the fragment
        // leaves.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        val nombre:String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.FIRST_NAME_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT ) as String
        // The first name fills the placeholder in title_success_unblock.
        mBinding.txListo.text = this.getString(R.string.title_success_unblock,nombre)
        mBinding.textView2.text = this.getString(R.string.txt_description_unblock)

        mBinding.btnAcept.setOnClickListener {
            BACUCommunication.goToOpen(BACUCommunicationModel(1))}

        mBinding.tvVersionApp.text = BACUGetNameVersionApp.getNameVersionApp()
        // Shows the LOCK_UNLOCK identification code next to the app version.
        mBinding.tvInfoVersion.text = BACUErrorIdentification.LOCK_UNLOCK.code

    }


    companion object {
        @JvmStatic
        fun newInstance() = BAMNotifyBlockAccountFragment()
    }
}
