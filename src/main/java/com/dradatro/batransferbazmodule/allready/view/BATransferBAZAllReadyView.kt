/*
 * Fills the all-ready screen with the chosen account and turns taps into actions for the hosting
 * fragment. setupViewBinding binds the layout and must run before init. init sets the lifecycle
 * owner, shows the masked name, bank and account, and sets up the buttons and the save switch. On
 * continue, the alias and save flag are written into the accountData object before it is passed
 * on, so the receiver sees the user's choices.
 */
package com.dradatro.batransferbazmodule.allready.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dradatro.bacommonutils.common.Singleton
import app.config.BaseBindingController
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.Utils
import com.dradatro.batransferbazmodule.allready.BATransferBAZAllReadyHandler
import com.dradatro.batransferbazmodule.common.BATransferAccountData
import com.dradatro.batransferbazmodule.contacts.data.getInitials
import com.dradatro.batransferbazmodule.databinding.FragmentBatraAllReadyBinding

class BATransferBAZAllReadyView(
    val accountData: BATransferAccountData,
    actionHandler: (BATransferBAZAllReadyHandler, Any?) -> Unit
) :
    BaseBindingController<FragmentBatraAllReadyBinding, BATransferBAZAllReadyHandler>(
        actionHandler
    ) {

    override fun initObservers() {
    }

    override fun setupViewBinding(view: View): FragmentBatraAllReadyBinding {
        binding = FragmentBatraAllReadyBinding.bind(view)
        return binding as FragmentBatraAllReadyBinding
    }

    override fun init(lifecycleOwner: LifecycleOwner) {
        mBinding.apply {
            setLifecycleOwner(lifecycleOwner)
            // A null prefs object gives false, and so does an absent key, through the default.
            val isFrequentSelected = Singleton.instance.prefs?.getBoolean("FREQUENT_SELECTED", false)?:false

            allReadyContainer.btnContinue.setOnClickListener {
                // Clears any earlier error so that each tap is checked from scratch.
                allReadyContainer.edtAlias.error = null

                // An alias is required only when saving. With the switch on and empty text, the
                // required-data error shows and the user stays on the screen. With the switch off,
                // the tap goes ahead whatever the text.
                if (allReadyContainer.switchSave.isChecked && allReadyContainer.edtAlias.text.toString().isEmpty()) {
                    allReadyContainer.edtAlias.requestFocus()
                    allReadyContainer.edtAlias.error =
                        BACUAppInit.getAppContext().getString(R.string.batra_rquered_data)
                } else {
                    accountData.alias = mBinding.allReadyContainer.edtAlias.text.toString()
                    accountData.save = mBinding.allReadyContainer.switchSave.isChecked
                    actionHandler(BATransferBAZAllReadyHandler.GO_TO_ACCOUNT_FRAGMENT, accountData)
                }
            }

            toolbar.ivBack.setOnClickListener {
                actionHandler(BATransferBAZAllReadyHandler.CLOSE, null)
            }

            allReadyContainer.editTv.setOnClickListener {
                actionHandler(BATransferBAZAllReadyHandler.EDIT_CLICKED, null)
            }

            allReadyContainer.apply {
                // With no second last name, the text ends after the first masked last name and a
                // trailing space. Otherwise both last names go through maskDataFirst with 1.
                if (accountData.secondLastName.isNullOrEmpty()){
                    tvName.text =
                        "${accountData.name} ${Utils.maskDataFirst(accountData.lastName, 1)} "
                } else {
                    tvName.text =
                        "${accountData.name} ${Utils.maskDataFirst(accountData.lastName, 1)} ${Utils.maskDataFirst(accountData.secondLastName, 1)}"

                }
                tvBank.text = accountData.bank
                tvData.text = Utils.maskData(accountData.account, 4)
                initials.text = getInitials(accountData.name.trim())
            }

            // Hiding the alias field also empties it, so an account that is not saved carries an
            // empty alias on continue.
            allReadyContainer.switchSave.setOnCheckedChangeListener { _, isChecked ->
                allReadyContainer.apply {
                    textView24.visibility = if (isChecked) View.VISIBLE else View.GONE
                    textView25.visibility = if (isChecked) View.VISIBLE else View.GONE
                    edtAlias.visibility = if (isChecked) View.VISIBLE else View.GONE
                    if (!isChecked) {
                        edtAlias.setText("")
                    }
                }
            }


            // A frequent contact was selected: the save option is turned off and locked
            if (isFrequentSelected) {
                allReadyContainer.switchSave.isChecked = false
                // Disabling the switch stops the user from turning saving back on, so continue
                // always sends save as false for a frequent contact.
                allReadyContainer.switchSave.isEnabled = false
            }
        }
    }

}
