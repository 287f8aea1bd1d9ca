/*
 * Collects a six-digit code across six inputs and moves focus between them as digits are typed or
 * deleted. Every text change rebuilds the code and runs three checks, each with its own pass or
 * fail icon. When all three pass, the confirm fragment is added with the code. A cancel icon asks
 * before closing the activity.
 */
package com.dradatro.baupdatetokenmodule.ui.updateClave

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import app.databinding.otp.FragmentUtkUpdateTokenBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baupdatetokenmodule.ui.confirm.UTKConfirmTokenFragment
import com.dradatro.bienestarazteca.R

class UTKUpdateTokenFragment : BACUBaseFragment() {

    private lateinit var mBinding: FragmentUtkUpdateTokenBinding

    private var code = ""

    private fun verifyCode() {
        // A null field adds nothing, so the code is shorter than 6 while any field is empty.
        code =
            "${mBinding.etNum1.text ?: ""}${mBinding.etNum2.text ?: ""}" +
            "${mBinding.etNum3.text ?: ""}${mBinding.etNum4.text ?: ""}" +
            "${mBinding.etNum5.text ?: ""}${mBinding.etNum6.text ?: ""}"

        // Same digit repeated three or more times
        val numRepeated = Regex("[1]{3,}|[2]{3,}|[3]{3,}|[4]{3,}|[5]{3,}|[6]{3,}|[7]{3,}|[8]{3,}|[9]{3,}|[0]{3,}")
        // Three ascending consecutive digits
        val numConsecutive = Regex("(012)|(123)|(234)|(345)|(456)|(567)|(678)|(789)")

        // For example, '111357' matches numRepeated, so ivResendCode shows ic_bad_god while the
        // other two checks can still pass.
        if (numRepeated.containsMatchIn(code))
            mBinding.ivResendCode.setBackgroundResource(R.drawable.ic_bad_god) else
            mBinding.ivResendCode.setBackgroundResource(R.drawable.ic_succes)

        if (numConsecutive.containsMatchIn(code))
            mBinding.ivInfo.setBackgroundResource(R.drawable.ic_bad_god) else
            mBinding.ivInfo.setBackgroundResource(R.drawable.ic_succes)

        if (code.length == 6)
            mBinding.ivClose.setBackgroundResource(R.drawable.ic_succes)
        else
            mBinding.ivClose.setBackgroundResource(R.drawable.ic_bad_god)

        // All three checks must pass. For example, '135792' has no triple digit, no ascending run
        // and six characters, so the confirm fragment is added to R.id.lienzo.
        if (!numRepeated.containsMatchIn(code) && !numConsecutive.containsMatchIn(code) && code.length == 6)
            backHandler.addFragment(
                UTKConfirmTokenFragment.newInstance(code), R.id.lienzo,
                TAG_CONFIRM_FRAGMENT
            )
    }

    private fun verifyField(editText: EditText, next: EditText? = null, prev: EditText? = null) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?, start: Int, count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?, start: Int, before: Int, count: Int,
            ) {
            }

            // A filled field moves focus to next and an emptied one to prev; selectAll lets the
            // next keystroke replace that digit. The first field has no prev and the last has no
            // next, so those moves are skipped.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty())
                    next?.apply {
                        requestFocus()
                        selectAll()
                    }
                else
                    prev?.apply {
                        requestFocus()
                        selectAll()
                    }

                verifyCode()
            }
        })

        editText.setOnKeyListener { view, keyCode, event ->
            "$keyCode"
            "$view"
            // Delete key clears this field and moves back to the previous one
            if (keyCode == 67 && event.action == KeyEvent.ACTION_DOWN) {
                // Only fields with a prev clear themselves. Clearing also fires this field's
                // watcher, which moves focus to prev again and reruns verifyCode.
                prev?.apply {
                    editText.text.clear()
                    requestFocus()
                    selectAll()
                }
            }
            // Returning false leaves the key event unconsumed, so the field's own key handling
            // still runs afterwards.
            return@setOnKeyListener false
        }
    }

    override fun getLayout() = R.layout.fragment_utk_update_token

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(view: View) {
        mBinding = FragmentUtkUpdateTokenBinding.bind(view)
    }

    override fun initView(view: View) {
        verifyField(mBinding.etNum1, mBinding.etNum2)
        verifyField(mBinding.etNum2, mBinding.etNum3, mBinding.etNum1)
        verifyField(mBinding.etNum3, mBinding.etNum4, mBinding.etNum2)
        verifyField(mBinding.etNum4, mBinding.etNum5, mBinding.etNum3)
        verifyField(mBinding.etNum5, mBinding.etNum6, mBinding.etNum4)
        verifyField(mBinding.etNum6, prev = mBinding.etNum5)

        // This is cleared after the watchers are attached, so a change here goes through
        // verifyCode. With an empty code, both pattern icons show ic_succes and ivClose shows
        // ic_bad_god.
        mBinding.etNum1.text.clear()
        mBinding.ivNumConsecutive.setOnClickListener {
            // Aceptar closes the whole activity; Cancelar has no listener, so it only dismisses
            // the dialog.
            AlertDialog.Builder(requireContext())
                .setTitle("Bienestar Azteca")
                .setMessage("¿Estás seguro de cancelar el proceso de tu operación?")
                .setPositiveButton("Aceptar") { _, _ -> requireActivity().finish() }
                .setNegativeButton("Cancelar", null)
                .create().show()
        }
    }

    companion object {
        val TAG = UTKUpdateTokenFragment::class.java.simpleName

        /**
         * Tag passed along with the confirm fragment to backHandler.addFragment.
         */
        val TAG_CONFIRM_FRAGMENT: String = UTKConfirmTokenFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = UTKUpdateTokenFragment()

    }
}
