/*
 * Collects a six-digit code through six one-character fields and hands the full code to a
 * presenter for validation. initView links each field to its neighbours, so focus moves forward
 * when a digit is typed and back when one is deleted. Every text change re-reads all six fields.
 * The presenter answers through onError, onSuccess and showLottie. The first two replace this
 * fragment in R.id.lienzo with an error screen or the update screen, and the last toggles a
 * progress indicator.
 */
package com.dradatro.baupdatetokenmodule.ui.claveDeSeg

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import androidx.appcompat.content.res.AppCompatResources

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baupdatetokenmodule.ui.errorView.UTKAdvertisementFragment
import com.dradatro.baupdatetokenmodule.ui.insertDate.UTKInsertDateFragment
import com.dradatro.baupdatetokenmodule.ui.updateClave.UTKUpdateTokenFragment
import com.dradatro.bienestarazteca.R

import app.databinding.otp.PinEntryBinding as FragmentUTKClaveSegBinding

class UTKClaveDeSegFragment: BACUBaseFragment(), UTKClaveContract.View {

    private lateinit var mBinding: FragmentUTKClaveSegBinding
    private lateinit var presenter: UTKClaveContract.Presenter
    /**
     * The last assembled code; it is "" whenever any field is empty.
     */
    private var code : String = ""

    companion object{
        val TAG = UTKClaveDeSegFragment::class.java.simpleName
    }

    /**
     * Joins the six fields only when none is empty. For example, 1,2,3,4,5,6 gives "123456" and
     * starts validation, while one blank field sets code to "". Only a result of exactly six
     * characters is sent.
     */
    private fun verifyCode(){
        val entrada = mBinding.run {
            if( etNum1.text.isNotEmpty() &&
                etNum2.text.isNotEmpty() &&
                etNum3.text.isNotEmpty() &&
                etNum4.text.isNotEmpty() &&
                etNum5.text.isNotEmpty() &&
                etNum6.text.isNotEmpty() ) {
                "${etNum1.text}${etNum2.text}" +
                        "${etNum3.text}${etNum4.text}" +
                        "${etNum5.text}${etNum6.text}"
            }else ""
        }
        code = entrada
        if(code.length == 6)
            presenter.validateToken(code)
    }

    /**
     * next is null for the last field and prev is null for the first, so those ends do not move
     * focus past the chain.
     */
    private fun verifyField(editText: EditText, next : EditText? = null, prev : EditText? = null){
        editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A filled field sends focus forward and an emptied field sends it back. selectAll
                // makes the next keystroke replace the digit already there.
                if(!s.isNullOrEmpty()){
                    next?.let {
                        it.requestFocus()
                        it.selectAll()
                    }
                }else{
                    prev?.let {
                        it.requestFocus()
                        it.selectAll()
                    }
                }
                // Runs after every change, so the code is submitted as soon as the last missing
                // digit is filled, in whichever field it is. Editing a digit in a full code
                // submits it again.
                verifyCode()
            }
        })

        // Backspace clears this digit and moves focus to the previous one
        editText.setOnKeyListener { _, i, event ->
            if(i == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN){
                // The first field has no prev, so backspace there is left to default handling.
                // Clearing the text also triggers afterTextChanged above.
                prev?.let {
                    editText.text.clear()
                    it.requestFocus()
                    it.selectAll()

                }
            }
            // Returning false leaves the key event unconsumed.
            false
        }
    }

    override fun getLayout(): Int = R.layout.fragment_u_t_k_clave_seg

    override fun initDependency(savedInstanceState: Bundle?){

    }

    override fun initBinding(view: View) {
        // initView reads mBinding, so it depends on this having run first.
        mBinding = FragmentUTKClaveSegBinding.bind(view)
    }

    override fun initView(view: View) {
        with(requireActivity()){
            window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        }
        // The presenter is created before the listeners are attached, because any text change
        // calls verifyCode, which uses it.
        presenter = UTKClavePresenter(this)
        verifyField(mBinding.etNum1, mBinding.etNum2)
        verifyField(mBinding.etNum2, mBinding.etNum3, mBinding.etNum1)
        verifyField(mBinding.etNum3, mBinding.etNum4, mBinding.etNum2)
        verifyField(mBinding.etNum4, mBinding.etNum5, mBinding.etNum3)
        verifyField(mBinding.etNum5, mBinding.etNum6, mBinding.etNum4)
        verifyField(mBinding.etNum6, prev = mBinding.etNum5)

        // A tap anywhere on the root layout opens the insert-date screen.
        mBinding.rootLayout.setOnClickListener {
            backHandler.changeFragment(UTKInsertDateFragment.newInstance(),R.id.lienzo, UTKInsertDateFragment.TAG)
        }

        mBinding.leftIcon.setOnClickListener {
            // "Aceptar" finishes the whole activity, and "Cancelar" only dismisses the dialog.
            AlertDialog.Builder(requireContext())
                .setTitle("Bienestar Azteca")
                .setMessage("¿Estás seguro de cancelar el proceso de tu operación?")
                .setPositiveButton("Aceptar") { _, _ ->
                    requireActivity().finish()
                }
                .setNegativeButton("Cancelar", null)
                .create().show()
        }
    }
    override fun onError(message: String) {
        // Opens UTKAdvertisementFragment with the model's message and the "claveDeSeg" string.
        backHandler.changeFragment(UTKAdvertisementFragment.newInstance(message, "claveDeSeg"),R.id.lienzo, UTKAdvertisementFragment.TAG )
    }
    override fun onSuccess() {
        // The success icon is set just before the screen is replaced by the update-token fragment.
        mBinding.rightIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.v2_ic_success))
        backHandler.changeFragment(UTKUpdateTokenFragment.newInstance(), R.id.lienzo, UTKUpdateTokenFragment.TAG)
    }
    override fun showLottie(show: Boolean, message: String?) =
        if(show)  showProgressBarCustom(message, false) else hideProgressBarCustom()
}
