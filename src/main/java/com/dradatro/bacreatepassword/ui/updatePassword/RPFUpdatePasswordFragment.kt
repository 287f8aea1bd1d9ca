/*
 * Runs the password-update screen of the create-password flow: it checks the new password against
 * a set of live rules, then asks the presenter to cipher it and send the update. A phone number
 * and an identifier are read from the "recoveryPassword" preferences when the view is built. If
 * the number is missing, the screen only shows a blocking dialog. Otherwise the presenter's
 * callbacks do the work in order: onSuccess for service 1 starts the update with the ciphered
 * value, a later onSuccess opens the success screen, and onError opens the error screen.
 */
package com.dradatro.bacreatepassword.ui.updatePassword

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacreatepassword.CreatePasswordUXactivity
import com.dradatro.bacreatepassword.data.response.RPFCipherPasswordResponse
import com.dradatro.bacreatepassword.presenter.contracts.RPFUpdatePasswordContract
import com.dradatro.bacreatepassword.ui.errorPassword.RPFErrorPasswordFragment
import com.dradatro.bacreatepassword.ui.succesPassword.RPFSuccesPasswordFragment
import com.dradatro.bienestarazteca.R
import app.password.presenter.UpdatePasswordPresenter
import app.session.holder.DialogConfirmListener
import app.ui.binding4.NullNumberValidateBinding
import app.ui.binding4.PasswordBaseBinding
import app.util.AppHelpers
import java.util.Locale
import java.util.regex.Pattern

/**
 * The base fragment calls initBinding before initView, because initView and validatePass use
 * mBinding.
 */
class RPFUpdatePasswordFragment : BACUBaseFragment(), RPFUpdatePasswordContract.View {
    /**
     * This is set only when the stored phone number is blank. It is kept in a field so that
     * isAdded can stop the dialog from being shown twice.
     */
    var dialogDevelop: BACUDialogGeneric? = null
    private lateinit var presenter: RPFUpdatePasswordContract.Presenter
    /**
     * This is read from preferences in initView. The update call later sends it along with icu, so
     * it must not be blank when the form is used.
     */
    private var numeroTelefono: String = ""
    private var icu: String = ""

    companion object {
        val TAG = RPFUpdatePasswordFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): RPFUpdatePasswordFragment {
            val fragment = RPFUpdatePasswordFragment()
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_rpf_update_password
    }

    /**
     * This turns off the host activity's back action while the screen is open, and onDestroy turns
     * it back on. The cast means the fragment must be hosted by CreatePasswordUXactivity.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as CreatePasswordUXactivity).setEnableActionButtonBackPress(
            false
        )
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)

        // The presenter is created here and not in initDependency. The continue handler and
        // onSuccess both use it, so it must exist before either can run.
        presenter = UpdatePasswordPresenter(this, requireContext())



        // A missing key becomes an empty string, so the blank check below covers both a missing
        // value and an empty one.
        numeroTelefono = requireContext().getSharedPreferences("recoveryPassword", Context.MODE_PRIVATE)
            .getString("numero", null)?:""
        icu = requireContext().getSharedPreferences("recoveryPassword", Context.MODE_PRIVATE)
            .getString("icu", null)?:""

        // With no phone number the update call has nothing to send. The form is never wired up,
        // and only the dialog can be used.
        if (numeroTelefono.isEmpty() || numeroTelefono.isBlank()){
            dialogDevelop = BACUDialogGeneric(
                typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
                customView = BACUCustomViewModel(
                    layout = R.layout.ba_validate_null_number,
                    bacuCustomViewCallback = {
                        val binding = NullNumberValidateBinding.bind(it)
                        binding.buttonAccept.setOnClickListener {
                            // Clearing the whole "recoveryPassword" file before finishing means
                            // the next start of the flow does not reuse the stale values.
                            requireContext().getSharedPreferences("recoveryPassword", Context.MODE_PRIVATE)
                                .edit().clear().apply()
                            activity?.finish()
                        }
                    }
                ),
                isCancelable = false
            )
            dialogDevelop?.let {
                if (!it.isAdded) {
                    it.show(childFragmentManager, "dev")
                }
            }
        } else {
            // The button starts disabled and only validatePass turns it on. An untouched form
            // therefore cannot be submitted.
            mBinding.btnContinue.isEnabled = false
            mBinding.btnCancel.setOnClickListener {
                AlertDialog.Builder(requireContext()).apply {
                    setTitle("Cartera Solara")
                    setMessage("¿Estás seguro de cancelar el proceso de tu operación?")
                    // On a positive result, the listener clears the stored recovery data and
                    // closes the activity, the same as the no-number dialog.
                    setPositiveButton("Aceptar", DialogConfirmListener { action ->
                        if (action) {
                            requireContext().getSharedPreferences("recoveryPassword", Context.MODE_PRIVATE)
                                .edit().clear().apply()
                            activity?.finish()
                        }
                    })

                    setNegativeButton("Cancelar", null)
                    create()
                    show()
                }
            }
            // The filter is appended to the existing filters rather than replacing them, so any
            // length limit set in the layout still applies.
            mBinding.pwduno.filters =
                mBinding.pwduno.filters + BACUFunctionFiler.filterNotCharacterSpecial()
            mBinding.pwdconfirm.filters =
                mBinding.pwdconfirm.filters + BACUFunctionFiler.filterNotCharacterSpecial()
            mBinding.pwduno.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    // Only the first field is watched. Every change re-runs all the rules on the
                    // full text, so the check icons and the button state always match the current
                    // value.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        val passwordnuevo = mBinding.pwduno.text.toString()
                        validatePass(passwordnuevo)
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })

            // Empty-field messages come first. For example, if both fields are empty, only
            // insertPass2 is shown, and insertPass appears on a later tap once the first field has
            // text.
            mBinding.btnContinue.setOnClickListener {
                if (mBinding.pwduno.text.isNullOrEmpty()) {
                    mBinding.insertPass2.visibility = View.VISIBLE
                } else if (mBinding.pwdconfirm.text.isNullOrEmpty()) {
                    mBinding.insertPass.visibility = View.VISIBLE
                } else {
                    mBinding.insertPass2.visibility = View.GONE
                    mBinding.insertPass.visibility = View.GONE
                    // The two fields are compared after trimming outer spaces. The value sent to
                    // cipherPassword is the untrimmed text of the first field.
                    if (mBinding.pwduno.text.toString().trim() == mBinding.pwdconfirm.text.toString().trim()) {
                        mBinding.insertPass2.visibility = View.GONE
                        mBinding.insertPass.visibility = View.GONE
                        mBinding.txtError.visibility = View.GONE

                        presenter.cipherPassword(mBinding.pwduno.text.toString())
                    } else {
                        mBinding.txtError.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * The presenter calls this with true before a request and with false after it. The message is
     * shown with the custom progress bar.
     */
    override fun showLottie(message: String?, bool: Boolean) {
        if (bool) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    /**
     * Service 1 is the cipher step. Any other service value is treated as the finished update,
     * which is why the success screen is opened here.
     */
    override fun onSuccess(service: Int, response: RPFCipherPasswordResponse?) {
        if (service == 1){
            response?.let {
                // The ciphered contrasenia is what gets sent, together with the stored identifier
                // and phone number, so the plain text is not sent in the update.
                presenter.updatePassword(response.contrasenia, icu, numeroTelefono)
            } ?: run {
                // A null cipher response is added on top of this screen with the generic message.
                // The error paths in onError replace the screen instead.
                getBackHandler().addFragment(
                    RPFErrorPasswordFragment.newInstance(
                        getString(R.string.unable_complete_request)
                    ),
                    R.id.lienzo
                )
            }
        } else {
            getBackHandler().changeFragment(
                RPFSuccesPasswordFragment.newInstance(),
                R.id.lienzo,
                RPFSuccesPasswordFragment.TAG
            )
            // After switching to the success screen, an "alert" analytics event is logged with
            // section, flow and alert name parameters.
            AppHelpers.validateThreePairs("login", "section", "cambio_contrasena", "flow", "alerta_cambio_contrasena", "screen_name")
            val firebaseAnalytics =AppHelpers.getFirebaseAnalytics(BACUAppInit.Companion, "FirebaseAnalytics.getIns\u2026UAppInit.getAppContext())")
            val bundle = AppHelpers.createBundle("section", "login", "flow", "cambio_contrasena", )
            bundle.putString("alert_name", "alerta_cambio_contrasena")
            firebaseAnalytics.logEvent("alert", bundle)
        }
    }

    /**
     * Only this exact server text is shown to the user as it is. Any other message is replaced by
     * the generic unable_complete_request string.
     */
    override fun onError(message: String) {
        if (message == "La contraseña no puede ser igual a tu contraseña anterior, por favor ingresa una nueva.") {
            getBackHandler().changeFragment(
                RPFErrorPasswordFragment.newInstance(message),
                R.id.lienzo,
                RPFErrorPasswordFragment.TAG
            )
        } else {
            getBackHandler().changeFragment(
                RPFErrorPasswordFragment.newInstance(
                    getString(R.string.unable_complete_request)
                ),
                R.id.lienzo,
                RPFErrorPasswordFragment.TAG
            )
        }
    }

    /**
     * This restores the back action that initDependency turned off, so the host activity can go
     * back again after this screen is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as CreatePasswordUXactivity).setEnableActionButtonBackPress(
            true
        )
    }

    lateinit var mBinding: PasswordBaseBinding


    override fun initBinding(view: View) {
        mBinding = PasswordBaseBinding.bind(view)
    }

    /**
     * Each rule sets a 0/1 flag and a check icon. The button is enabled only when all eight flags
     * are 1. An empty string fails the length rule, and it also fails every rule that needs at
     * least one character.
     */
    fun validatePass(Pass: String) {

        // Because of the anchor, find can only match at position 0, so the lookahead checks the
        // whole lowercased text for any three-letter run up or down the alphabet. The alphabet
        // here includes ñ. For example, "Xabc9" fails because of "abc".
        val PATTERN_TEST = "^(?!.*(abc|bcd|cde|def|efg|fgh|ghi|hij|ijk|jkl|klm|lmn|mnñ|nño|ñop|opq|pqr|qrs|rst|stu|tuv|uvw|vwx|wxy|xyz|zyx|yxw|xwv|wvu|vut|uts|tsr|srq|rqp|qpo|poñ|oñn|ñnm|nml|mlk|lkj|kji|jih|ihg|hgf|gfe|fed|edc|dcb|cba)).{1,}"
        val pattern = Pattern.compile("[A-Z]");
        val pattern1 = Pattern.compile("[a-z]");
        val pattern2 = Pattern.compile("[0-9]");
        val pattern3 = Pattern.compile(PATTERN_TEST);
        // This works like the letter rule but for digits, with runs such as "123" or "987". The
        // check is on the raw text, and it fails when find returns false.
        val Pattern4 =
            Pattern.compile("^(?!.*(012|123|234|345|456|567|678|789|987|876|765|654|543|432|321|210)).{1,}")

        var mayus = 0
        var minus = 0
        var numeros = 0
        var lengthOk = 0
        var secuenciales = 0
        var noRepeatedChars = 0
        var noForbiddenWords = 0
        var noConsecutiveNumbers = 0


        if (pattern.matcher(Pass).find()) {
            mayus = 1
            mBinding.checkUppercase.setBackgroundResource(R.drawable.ic_succes)
        } else {
            mayus = 0
            mBinding.checkUppercase.setBackgroundResource(R.drawable.ic_bad_god)
        }

        if (pattern1.matcher(Pass).find()) {
            minus = 1
            mBinding.checkLowercase.setBackgroundResource(R.drawable.ic_succes)
        } else {
            minus = 0
            mBinding.checkLowercase.setBackgroundResource(R.drawable.ic_bad_god)
        }
        if (pattern2.matcher(Pass).find()) {
            numeros = 1
            mBinding.checkNumber.setBackgroundResource(R.drawable.ic_succes)
        } else {
            numeros = 0
            mBinding.checkNumber.setBackgroundResource(R.drawable.ic_bad_god)
        }
        // Exactly 8 characters passes, while 7 fails. No upper limit is checked here.
        if (Pass.length < 8) {
            lengthOk = 0
            mBinding.checkLength.setBackgroundResource(R.drawable.ic_bad_god)
        } else {
            lengthOk = 1
            mBinding.checkLength.setBackgroundResource(R.drawable.ic_succes)
        }
        if (pattern3.matcher(Pass.lowercase(Locale.getDefault())).find()) {
            secuenciales = 1

            mBinding.checkConsecutiveLetters.setBackgroundResource(R.drawable.ic_succes)
        } else {
            secuenciales = 0

            mBinding.checkConsecutiveLetters.setBackgroundResource(R.drawable.ic_bad_god)
        }




        // matches needs the whole text to match, and the lookahead rejects any letter or digit
        // repeated three times in a row. For example, "aab" passes and "Aaa1" fails because the
        // text is lowercased first. Repeated symbols are not caught.
        if (Pass.lowercase(Locale.getDefault()).matches("(?!.*([A-Za-z0-9])\\1{2}).{1,}".toRegex())) {
            noRepeatedChars = 1
            mBinding.checkRepeatedChars.setBackgroundResource(R.drawable.ic_succes)


        } else {
            noRepeatedChars = 0
            mBinding.checkRepeatedChars.setBackgroundResource(R.drawable.ic_bad_god)


        }

        // Both words are checked in lowercase, so any capitalisation is rejected.
        if (Pass.lowercase(Locale.getDefault()).contains("solara") || Pass.lowercase(Locale.getDefault()).contains("banco")) {
            noForbiddenWords = 0
            mBinding.checkForbiddenWords.setBackgroundResource(R.drawable.ic_bad_god)
        } else {
            noForbiddenWords = 1
            mBinding.checkForbiddenWords.setBackgroundResource(R.drawable.ic_succes)
        }

        // An empty password also lands here, because the pattern needs at least one character to
        // match.
        if (!Pattern4.matcher(Pass).find()) {
            noConsecutiveNumbers = 0

            mBinding.checkConsecutiveNumbers.setBackgroundResource(R.drawable.ic_bad_god)
        } else {
            noConsecutiveNumbers = 1

            mBinding.checkConsecutiveNumbers.setBackgroundResource(R.drawable.ic_succes)
        }

        // The continue button is only enabled when every rule passes
        if (lengthOk != 0 && mayus != 0&&noConsecutiveNumbers!=0 && minus != 0 && noForbiddenWords != 0 && noRepeatedChars != 0 && secuenciales != 0 && numeros != 0) {
            mBinding.btnContinue.isEnabled = true
        } else if (lengthOk == 0 || mayus == 0||noConsecutiveNumbers==0 || minus == 0 || noForbiddenWords == 0 || noRepeatedChars == 0 || secuenciales == 0 || numeros == 0) {
            mBinding.btnContinue.isEnabled = false
        }
    }
}
