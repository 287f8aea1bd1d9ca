/*
 * Runs the password-creation step of an account recovery flow. As the user types in the first
 * password field, validatePass checks the text against eight rules, updates each rule's icon and
 * enables continue only when all eight pass. Pressing continue requires both fields to be filled
 * and equal after trimming, then asks the presenter to validate the password. The two observers
 * set up in initView chain the requests: a successful validation starts recoveryAccount, and a
 * successful recovery opens RAFSuccesChangePwdFragment, while either error shows a dialog. The
 * host activity's back action is off from initDependency until onDestroy.
 */
package com.dradatro.barecoveryaccountmodule.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.barecoveryaccountmodule.BARecoveryAccountActivity
import com.dradatro.barecoveryaccountmodule.R
import com.dradatro.barecoveryaccountmodule.presenter.RecoveryAccountPresenter
import com.dradatro.barecoveryaccountmodule.utils.Utils
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import com.dradatro.barecoveryaccountmodule.databinding.ErrorServiceBinding
import com.dradatro.barecoveryaccountmodule.databinding.FragmentRafCreatePasswordBinding

/**
 * Hands BACUBaseFragment the layout id, the view binding and the setup hooks that it calls.
 */
class RAFCreatePasswordFragment : BACUBaseFragment() {
    /**
     * Each fragment instance makes its own presenter, and initView observes both of its LiveData
     * results.
     */
    val presenter = RecoveryAccountPresenter()
    /**
     * Set in initBinding, so reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentRafCreatePasswordBinding
    /**
     * Keeps the most recent error dialog so its accept button can dismiss it; each call to
     * showError replaces it.
     */
    var dialogError2: BACUDialogGeneric? = null


    companion object{
        /**
         * Passed with this fragment to fragment transactions, the same way other steps pass their
         * TAG to changeFragment.
         */
        val TAG = StringDecoder.decode("28248")

        @JvmStatic
        fun newInstance(): RAFCreatePasswordFragment {
            return RAFCreatePasswordFragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_raf_create_password
    }

    override fun initBinding(view: View) {
        mBinding = FragmentRafCreatePasswordBinding.bind(view)
    }

    /**
     * The cast throws ClassCastException if any other activity hosts this fragment; back stays
     * disabled while this step is shown.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        // Continue starts disabled, and only validatePass turns it on.
        mBinding.btnContinue.isEnabled = false
        mBinding.ivClose.setOnClickListener {
            // Shows the cancel dialog; the lambda runs only on confirmation and moves back to
            // RAFshowDatosPersonalesFragment in R.id.lienzo.
            Utils.cancelProcesDialog(requireActivity(), childFragmentManager, StringDecoder.decode("28234")){
               backHandler.changeFragment(RAFshowDatosPersonalesFragment(),R.id.lienzo, RAFshowDatosPersonalesFragment.TAG)
            }
        }

        // The += adds to the field's existing InputFilters instead of replacing them, so filters
        // set in the layout still apply.
        mBinding.pwduno.filters += BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.pwdconfirm.filters += BACUFunctionFiler.filterNotCharacterSpecial()

        // Only the first field is watched, so every keystroke re-runs all the rules; the
        // confirmation field is only compared when continue is pressed.
        mBinding.pwduno.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validatePass(mBinding.pwduno.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.btnContinue.setOnClickListener {
            when {
                // The branches are checked in order: if the first field is empty, only insertPass2
                // is shown, and the confirmation hint appears only once the first field has text.
                mBinding.pwduno.text.isNullOrEmpty() -> mBinding.insertPass2.visibility = View.VISIBLE
                mBinding.pwdconfirm.text.isNullOrEmpty() -> mBinding.insertPass.visibility = View.VISIBLE
                else ->{
                    mBinding.insertPass2.visibility = View.GONE
                    mBinding.insertPass.visibility = View.GONE
                    mBinding.txtError.visibility = View.GONE
                    // Both values are trimmed before comparison, so "Abcd1234 " and "Abcd1234"
                    // count as equal.
                    val passOne = mBinding.pwduno.text.toString().trim()
                    val passTwo = mBinding.pwdconfirm.text.toString().trim()
                    if (passOne == passTwo) {
                        // lifecycleScope cancels this coroutine if the fragment is destroyed
                        // before the request finishes.
                        lifecycleScope.launch {
                            presenter.validatePassword(passOne)
                        }
                    } else mBinding.txtError.visibility = View.VISIBLE
                }
            }
        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when it is recreated.
        presenter.getValidatePassword().observe(viewLifecycleOwner){
            when(it){
                is BACUDataState.Success ->{
                    showLottieLoad(null,false)
                    lifecycleScope.launch {
                        // The recovery request uses the password returned by validation, not the
                        // field text, together with the stored OTP; the !! throws if contrasenia
                        // is null.
                        presenter.recoveryAccount(it.data.contrasenia!!,Utils.getOtpCode())
                    }
                }
                is BACUDataState.Error ->{
                    showLottieLoad(null,false)
                    showError(it.message)
                }
                is BACUDataState.Loading ->{
                    showLottieLoad(StringDecoder.decode("28242"),true)
                }
            }
        }

        presenter.getRecoveryAccount().observe(viewLifecycleOwner){
            when(it){
                is BACUDataState.Success ->{
                    showLottieLoad(null,false)
                    // On success this fragment is replaced, and onDestroy then turns the back
                    // action on again.
                    backHandler.changeFragment(RAFSuccesChangePwdFragment.newInstance(),R.id.lienzo, RAFSuccesChangePwdFragment.TAG)
                }
                is BACUDataState.Error ->{
                    showLottieLoad(null,false)
                    showError(it.message)
                }
                is BACUDataState.Loading ->{
                    showLottieLoad(StringDecoder.decode("28243"),true)
                }
            }

        }

    }

    /**
     * Builds a non-cancellable error dialog from the error_service layout, showing the app
     * version, the recovery error identifier and msg, which may be null.
     */
    fun showError(msg: String?) {

        dialogError2 = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG,
            null,
            BACUCustomViewModel(
                R.layout.error_service,
                {
                    val binding = ErrorServiceBinding.bind(it)
                    binding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                    binding.errorInformation.text = BACUErrorIdentification.RECOVERY_IDENTIFIERC.code
                    binding.txtSubTituloMnsj.text = msg
                    binding.btnAccept.setOnClickListener {
                        dialogError2?.dismiss()
                    }
                }
            ),
            false
        )
        // If the fragment is no longer attached to an activity, the dialog is built but never
        // shown.
        activity?.run {
            supportFragmentManager?.run {
                dialogError2!!.show(this, StringDecoder.decode("28249"))
            }
        }

    }

    // Each rule updates its indicator icon; continue is enabled only when every rule passes
    fun validatePass(pwd :String){
        // Each flag starts true and becomes false only when its check fails, so the final test
        // needs all eight to hold.
        var oneMayus = true
        val mayus = Pattern.compile(StringDecoder.decode("28266"))
        val oneMinus = Pattern.compile(StringDecoder.decode("28267"))
        val oneNumber = Pattern.compile(StringDecoder.decode("28268"))
        val numeroConsecutivos = Pattern.compile(StringDecoder.decode("28270"))
        val consecutivosAlfabeticos = Pattern.compile(StringDecoder.decode("28269"))
        var hasMinus = true
        var hasNumber = true
        var longitud = true
        var consecutivos = true
        var repetidos = true
        var containBanco = true
        var numConsecutivos = true


       // find() succeeds if the pattern occurs anywhere in the password, not only if it matches
       // the whole text.
       if(!mayus.matcher(pwd).find()){
           mBinding.imgOneMayus.setBackgroundResource(R.drawable.ic_bad_god)
           oneMayus = false
       }else{
           mBinding.imgOneMayus.setBackgroundResource(R.drawable.ic_succes)
       }

        if(!oneMinus.matcher(pwd).find()){
            mBinding.oneMinus.setBackgroundResource(R.drawable.ic_bad_god)
            hasMinus = false
        }else{
            mBinding.oneMinus.setBackgroundResource(R.drawable.ic_succes)
        }

        if(!oneNumber.matcher(pwd).find()){
           mBinding.imgOneNumber.setBackgroundResource(R.drawable.ic_bad_god)
            hasNumber = false
        }else{
            mBinding.imgOneNumber.setBackgroundResource(R.drawable.ic_succes)
        }

        if(pwd.length < 8){
           mBinding.imgLongitudMal.setBackgroundResource(R.drawable.ic_bad_god)
            longitud = false
        }else{
            mBinding.imgLongitudMal.setBackgroundResource(R.drawable.ic_succes)
        }

        // The password is lowercased with the default locale before this pattern runs, so the
        // letter case typed does not change the result.
        if (!consecutivosAlfabeticos.matcher(pwd.lowercase(Locale.getDefault())).find()){
           mBinding.imgLetrasConsecutivas.setBackgroundResource(R.drawable.ic_bad_god)
            consecutivos = false
        }else{
            mBinding.imgLetrasConsecutivas.setBackgroundResource(R.drawable.ic_succes)
        }

        val regex = Regex(StringDecoder.decode("28273"))
        // matches() must cover the whole lowercased password, unlike the find() calls above.
        if(regex.matches(pwd.lowercase(Locale.getDefault()))){
           mBinding.imgrepetidos.setBackgroundResource(R.drawable.ic_succes)
           repetidos = true

        }else{
            mBinding.imgrepetidos.setBackgroundResource(R.drawable.ic_bad_god)
            repetidos = false
        }

        // Finding either decoded substring anywhere in the lowercased password fails this rule.
        if(pwd.lowercase(Locale.getDefault()).contains(StringDecoder.decode("28274")) || pwd.lowercase(Locale.getDefault()).contains(StringDecoder.decode("28275"))){
            mBinding.containBanco.setBackgroundResource(R.drawable.ic_bad_god)
            containBanco = false
        }else{
            mBinding.containBanco.setBackgroundResource(R.drawable.ic_succes)
            containBanco = true
        }

        // A successful find marks this rule as passed; only a failed find clears numConsecutivos.
        if(numeroConsecutivos.matcher(pwd).find()){
            mBinding.imgNumConsecutivas.setBackgroundResource(R.drawable.ic_succes)
        }else{
            mBinding.imgNumConsecutivas.setBackgroundResource(R.drawable.ic_bad_god)
            numConsecutivos = false
        }
        // One failure is enough to disable continue; for example, a 7-character password fails on
        // length even if every other rule passes.
        if (longitud != false &&
            oneMayus != false &&
            hasMinus != false &&
            numConsecutivos != false &&
            containBanco != false &&
            repetidos != false &&
            hasNumber != false &&
            consecutivos != false ){
            mBinding.btnContinue.isEnabled = true
        }else{
            mBinding.btnContinue.isEnabled = false
        }

    }

    /**
     * Turns the activity's back action back on, using the same cast as initDependency.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(true)
    }


    /**
     * When value is true, the custom progress bar is shown with text; when it is false, the
     * progress bar is hidden and text is ignored.
     */
    fun showLottieLoad(text: String?, value: Boolean){
        if (value) {
            showProgressBarCustom(text, false)
        } else {
            hideProgressBarCustom()
        }
    }

}
