/*
 * Drives the new-account form by wiring the account field, the buttons and a presenter, then
 * turning presenter results into actions for the host callback. Typing triggers a format check
 * whose result fills edtAccountInfo. Pressing continue triggers local validation, and its success
 * chains into a remote validation. The remote result is forwarded as LOADING, as GO_TO_ALL_READY
 * with a Bundle, or as ERROR with a message. init must run after setupViewBinding, and it sets
 * lifecycleOwner before registering observers because they are bound to it.
 */
package com.dradatro.batransferbazmodule.newaccount.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingController
import app.config.Result2
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.databinding.FragmentBatraNewAccountBinding
import com.dradatro.batransferbazmodule.newaccount.BatraNewAccountHandler
import com.dradatro.batransferbazmodule.newaccount.data.DataState
import com.dradatro.batransferbazmodule.newaccount.presenter.BATransferBAZNewAccountPresenterImpl

class BATransferBAZNewAccountView(val account : String, actionHandler: (BatraNewAccountHandler, Any?) -> Unit) : BaseBindingController<FragmentBatraNewAccountBinding, BatraNewAccountHandler>(actionHandler) {

    val presenter = BATransferBAZNewAccountPresenterImpl()

    /**
     * Runs the format check on every edit except when the text is exactly 21 characters long. For
     * example, a 20-character entry is checked but a 21-character one is not.
     */
    private var textWatcher: TextWatcher = object: TextWatcher {
        override fun afterTextChanged(s: Editable) {
            s.toString()
            if (s.toString().length != 21) {
                presenter.validaNumberFormatt(s.toString(), lifecycleOwner.lifecycleScope)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    override fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        initObservers()
        with(mBinding) {

            // Appends the special-character filter to any filters already on the field rather than
            // replacing them.
            edtAccount.filters = edtAccount.filters + BACUFunctionFiler.filterNotCharacterSpecial()

            edtAccount.addTextChangedListener(textWatcher)

            // The watcher is attached before this point, so prefilling the account here also runs
            // the format check.
            if(account.isNotEmpty()){
                edtAccount.setText(account)
            }

            this.ivClose.setOnClickListener {
                actionHandler(BatraNewAccountHandler.CLOSE, null)
            }

            this.btnContinue.setOnClickListener {
                // Clears any earlier invalid-account error before starting a new validation.
                mBinding.edtAccount.error = null
                presenter.validateAccount(edtAccount.text.toString(), lifecycleOwner.lifecycleScope)
            }

            this.extendedFab.setOnClickListener {
                actionHandler(BatraNewAccountHandler.GO_TO_CONTACTS, null)
            }

        }
    }

    override fun initObservers() {
        presenter.dataAccount.observe(lifecycleOwner) { state ->
                if(state==DataState.Error){
                    with(mBinding.edtAccount){
                        requestFocus()
                        error = context.getString(R.string.batra_accoun_invalid)
                    }

                }else if(state is DataState.Success){
                    presenter.validateAccountRemote(state.data, lifecycleOwner.lifecycleScope)
                }
        }

        presenter.dataNumberChnk.observe(lifecycleOwner) {
            if(it is DataState.Success){
                // The watcher is detached from edtAccount while edtAccountInfo is updated and
                // reattached afterwards.
                mBinding.edtAccount.removeTextChangedListener(textWatcher)
                mBinding.edtAccountInfo.setText(it.data)
                mBinding.edtAccount.addTextChangedListener(textWatcher)
            }
        }

        presenter.dataValidateAccount.observe(lifecycleOwner) { result ->
                when (result) {
                    is Result2.Success -> {
                        val data = Bundle()
                        // These keys match the fragment's RESPONSE and ACCOUNT constants, and the
                        // account is trimmed before it is passed on.
                        data.putParcelable("RESPONSE", result.data)
                        data.putString("ACCOUNT", mBinding.edtAccount.text.toString().trim())
                        actionHandler(BatraNewAccountHandler.GO_TO_ALL_READY, data)
                    }
                    is Result2.Error -> {
                        actionHandler(BatraNewAccountHandler.ERROR, result.message)
                    }
                    // Idle.IDLE is reported as LOADING; the else branch ignores any other result.
                    Result2.Idle.IDLE -> {
                        actionHandler(BatraNewAccountHandler.LOADING, null)
                    }
                    else -> {

                    }
                }
        }


    }

    /**
     * Replacing the text fires the watcher, so the new value gets a format check unless it is 21
     * characters long.
     */
    fun setPhone(phone: String) {
        mBinding.edtAccount.setText(phone)
    }

    /**
     * Stores the binding in the base class field before returning it cast to the concrete type.
     */
    override fun setupViewBinding(view: View): FragmentBatraNewAccountBinding {
        binding = FragmentBatraNewAccountBinding.bind(view)
        return binding as FragmentBatraNewAccountBinding
    }


}
