/*
 * Runs the screen where a user recovering an account picks a new password. A live checklist scores
 * the first field against eight rules, and the continue button is enabled only when every rule
 * passes. On continue, the two fields are checked for emptiness and for trimmed equality, a loader
 * is shown, and the presenter is asked to validate the password. The presenter answers through
 * respuestaValidaPassword with an encrypted value, which is then sent to recuperaCuenta together
 * with the personal data read from the userInfo preferences in initView. Success moves to the
 * confirmation screen, and any failure arrives through error.
 */
package com.dradatro.barecoveryaccountmodule.ui.createPassword

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.barecoveryaccountmodule.presenter.RAFCreatePasswordPresenter
import com.dradatro.barecoveryaccountmodule.presenter.contract.RAFCreatePasswordContract
import com.dradatro.barecoveryaccountmodule.ui.BARecoveryAccountActivity
import com.dradatro.barecoveryaccountmodule.ui.showDatosPersonales.RAFshowDatosPersonalesFragment
import com.dradatro.barecoveryaccountmodule.ui.succesChangePwd.RAFSuccesChangePwdFragment
import com.dradatro.bienestarazteca.R
import app.ui.binding5.PasswordBaseBinding as FragmentRafCreatePasswordBinding
import app.ui.binding5.MessageBaseBinding
import java.util.Locale
import java.util.regex.Pattern

class RAFCreatePasswordFragment : BACUBaseFragment(), RAFCreatePasswordContract.View {

    lateinit var mBinding: FragmentRafCreatePasswordBinding
    private lateinit var presenter: RAFCreatePasswordContract.Presenter
    /**
     * Personal data copied from shared preferences in initView; a missing key leaves the empty
     * string, which is forwarded unchanged to recuperaCuenta.
     */
    private var nombre = ""
    private var segundoNombre = ""
    private var apellidoPaterno = ""
    private var apellidoMaterno = ""
    private var email = ""
    private var numeroTelefono = ""
    private var matricula = ""
    private var folio = ""
    /**
     * Kept as a field so the dialog's own button callback can dismiss it; each call to error
     * replaces it with a new dialog.
     */
    var dialogError2: BACUDialogGeneric? = null


    override fun getLayout(): Int = R.layout.fragment_raf_create_password

    override fun initBinding(view: View) {
        mBinding = FragmentRafCreatePasswordBinding.bind(view)
    }

    /**
     * Disables the host activity's back-press action for as long as this fragment lives; onDestroy
     * turns it back on. The cast assumes the host is BARecoveryAccountActivity.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor =
            requireContext().getColor(R.color.v2_green_status_bar)
        // Starts disabled; only validatePass can enable it, so the button stays off until the
        // first field passes all eight rules.
        mBinding.btnContinue.isEnabled = false
        mBinding.btnBack.setOnClickListener {
            // Back returns to the personal data screen, passing the literal text "null" for both
            // arguments.
            backHandler.changeFragment(
                RAFshowDatosPersonalesFragment.newInstance(
                    "null",
                    "null"
                ),
                R.id.lienzo,
                RAFshowDatosPersonalesFragment.TAG
            )

        }
        presenter = RAFCreatePasswordPresenter(this, requireContext())

        val sharedPreference = requireContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
        nombre =
            sharedPreference.getString("nombre", null) ?: ""
        segundoNombre = sharedPreference.getString("segundoNombre", null) ?: ""
        apellidoPaterno = sharedPreference.getString("apellidoPaterno", null) ?: ""
        apellidoMaterno = sharedPreference.getString("apellidoMaterno", null) ?: ""
        email = sharedPreference.getString("email", null) ?: ""
        numeroTelefono = sharedPreference.getString("numeroTelefono", null) ?: ""
        matricula = sharedPreference.getString("matricula", null) ?: ""
        folio = sharedPreference.getString("folio", null) ?: ""

        // Appending with += builds a new filter array that keeps any filters the fields already
        // had and adds the special-character filter.
        mBinding.pwduno.filters += BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.pwdconfirm.filters += BACUFunctionFiler.filterNotCharacterSpecial()

        // Only the first field is watched: the checklist and button state follow its full current
        // text on every edit, while the confirmation field is looked at only on click.
        mBinding.pwduno.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validatePass(mBinding.pwduno.text.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.btnContinue.setOnClickListener {
            // Checks run in order and stop at the first failure: an empty first field shows
            // insertPass2, an empty confirmation shows insertPass, and only a mismatch reaches
            // txtError.
            if (mBinding.pwduno.text.isNullOrEmpty()) {
                mBinding.insertPass2.visibility = View.VISIBLE
            } else if (mBinding.pwdconfirm.text.isNullOrEmpty()) {
                mBinding.insertPass.visibility = View.VISIBLE
            } else {
                mBinding.insertPass2.visibility = View.GONE
                mBinding.insertPass.visibility = View.GONE

                // The comparison and the value sent to the presenter both use trimmed text, so
                // leading or trailing spaces are ignored here, although validatePass scored the
                // untrimmed text.
                if (mBinding.pwduno.text.toString().trim() == mBinding.pwdconfirm.text.toString().trim()) {
                    mBinding.insertPass2.visibility = View.GONE
                    mBinding.insertPass.visibility = View.GONE
                    mBinding.txtError.visibility = View.GONE
                    // The loader stays up through both presenter calls and is hidden only in error
                    // or respuestaRecuperaCuenta.
                    showLottieLoad("Cargando...", true)
                    presenter.validaPassword(mBinding.pwduno.text.toString().trim())

                } else {
                    mBinding.txtError.visibility = View.VISIBLE
                }
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(true)
    }

    /**
     * Failure callback for either presenter step: it hides the loader and shows a non-cancelable
     * error dialog whose subtitle is the given message and whose button is the only way to close
     * it.
     */
    override fun error(message: String) {
        showLottieLoad("Cargando...", false)
        dialogError2 = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(
                layout = R.layout.error_service,
                bacuCustomViewCallback = { view ->
                    val mBinding = MessageBaseBinding.bind(view)
                    mBinding.txtSubTituloMnsj.text = message
                    mBinding.button.setOnClickListener {
                        dialogError2?.dismiss()
                    }
                }
            ),
            isCancelable = false
        )

        // If the fragment is no longer attached to an activity, no dialog is shown, although the
        // loader has already been hidden.
        this@RAFCreatePasswordFragment.activity?.supportFragmentManager?.let { supportFragmentManager ->
            dialogError2!!.show(supportFragmentManager, "TAG_DIALOG_ERROR")

        }
    }

    override fun respuestaRecuperaCuenta(successMessage: String) {
        showLottieLoad("Cargando...", false)
        backHandler.changeFragment(
            RAFSuccesChangePwdFragment.newInstance(), R.id.lienzo, RAFSuccesChangePwdFragment.TAG
        )
    }

    /**
     * Second step of the chain: the encrypted password from validaPassword is sent along with the
     * personal data loaded in initView, while the loader shown on click is still visible.
     */
    override fun respuestaValidaPassword(passwordEncripted: String) {
        presenter.recuperaCuenta(
            nombre = nombre,
            segundoNombre = segundoNombre,
            apellidoPaterno = apellidoPaterno,
            appellidoMaterno = apellidoMaterno,
            email = email,
            numeroTelefono = numeroTelefono,
            passwordEncripted = passwordEncripted,
            matricula = matricula,
            folio = folio
        )
    }

    /**
     * Delegates to the base fragment's progress helpers; the message is ignored when hiding.
     */
    fun showLottieLoad(message: String?, showLoad: Boolean) {
        if (showLoad) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    companion object {

        val TAG: String = RAFCreatePasswordFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = RAFCreatePasswordFragment()
    }

    /**
     * Scores eight independent rules, adding one for each that passes and subtracting one for each
     * that fails, and sets the matching checklist icon. The score is therefore 8, 6, 4 and so on
     * down to -8, and only 8 enables continue. Example: "Qw7rTy9p" has an uppercase letter, a
     * lowercase letter, a digit and eight characters. It has no three-letter or three-digit run,
     * no triple repeat and neither blocked word, so it scores 8.
     */
    fun validatePass(Pass: String) {

        val min: Pattern = Pattern.compile("[a-z]")
        val may: Pattern = Pattern.compile("[A-Z]")
        val number: Pattern = Pattern.compile("[0-9]")
        // Letter runs are checked on lowercased text, so "ABC" fails like "abc". The list covers
        // forward and backward runs of three, including ñ between n and o. The lookahead rejects a
        // run anywhere in the text, and .{1,} makes an empty password fail.
        val noLetterSequence: Pattern = Pattern
            .compile("^(?!.*(abc|bcd|cde|def|efg|fgh|ghi|hij|ijk|jkl|klm|lmn|mnñ|nño|ñop|opq|pqr|qrs|rst|stu|tuv|uvw|vwx|wxy|xyz|zyx|yxw|xwv|wvu|vut|uts|tsr|srq|rqp|qpo|poñ|oñn|ñnm|nml|mlk|lkj|kji|jih|ihg|hgf|gfe|fed|edc|dcb|cba)).{1,}")
        // Same idea for ascending or descending three-digit runs, such as 123 or 987, checked on
        // the raw text.
        val noDigitSequence: Pattern = Pattern
            .compile("^(?!.*(012|123|234|345|456|567|678|789|987|876|765|654|543|432|321|210)).{1,}")

        val isUpper = may.matcher(Pass)
        var accumulate = 0
        if (isUpper.find()) {
            accumulate++
            mBinding.imgUpper.setBackgroundResource(R.drawable.ic_succes)

        } else {
            accumulate--
            mBinding.imgUpper.setBackgroundResource(R.drawable.ic_bad_god)
        }

        val isLower = min.matcher(Pass)
        if (isLower.find()) {
            accumulate++
            mBinding.imgLower.setBackgroundResource(R.drawable.ic_succes)
        } else {
            accumulate--
            mBinding.imgLower.setBackgroundResource(R.drawable.ic_bad_god)
        }

        val isNumber = number.matcher(Pass)
        if (isNumber.find()) {
            accumulate++
            mBinding.imgDigit.setBackgroundResource(R.drawable.ic_succes)
        } else {
            accumulate--
            mBinding.imgDigit.setBackgroundResource(R.drawable.ic_bad_god)
        }

        // Length counts the UTF-16 chars of the untrimmed text, so spaces count toward the minimum
        // of eight.
        if (Pass.length >= 8) {
            mBinding.imgLength.setBackgroundResource(R.drawable.ic_succes)
            accumulate++
        } else {
            accumulate--
            mBinding.imgLength.setBackgroundResource(R.drawable.ic_bad_god)
        }

        val hasNoLetterSequence = noLetterSequence.matcher(Pass.lowercase(Locale.getDefault()))
        if (hasNoLetterSequence.find()) {
            accumulate++
            mBinding.imgWords.setBackgroundResource(R.drawable.ic_succes)
        } else {
            accumulate--
            mBinding.imgWords.setBackgroundResource(R.drawable.ic_bad_god)
        }

        // rejects any letter or digit repeated three times in a row
        if (Pass.lowercase(Locale.getDefault())
                .matches("(?!.*([A-Za-z0-9])\\1{2}).{1,}".toRegex())
        ) {
            accumulate++
            mBinding.imgRepeat.setBackgroundResource(R.drawable.ic_succes)
        } else {
            accumulate--
            mBinding.imgRepeat.setBackgroundResource(R.drawable.ic_bad_god)
        }

        // Fails if the lowercased text contains either of two blocked words anywhere, even inside
        // a longer word. This rule passes for an empty password, so an empty field scores -6.
        if (Pass.lowercase(Locale.getDefault()).contains("azteca") || Pass.lowercase(Locale.getDefault()).contains("banco")) {
            accumulate--
            mBinding.imgBrand.setBackgroundResource(R.drawable.ic_bad_god)
        } else {
            accumulate++
            mBinding.imgBrand.setBackgroundResource(R.drawable.ic_succes)
        }

        val hasNoDigitSequence = noDigitSequence.matcher(Pass)
        if (hasNoDigitSequence.find()) {
            accumulate++
            mBinding.imgSequence.setBackgroundResource(R.drawable.ic_succes)
        } else {
            accumulate--
            mBinding.imgSequence.setBackgroundResource(R.drawable.ic_bad_god)
        }

        // Any failed rule leaves the score at 6 or below, so the second branch disables the button
        // again whenever a passing password is edited to break a rule.
        if (accumulate==8) {
            mBinding.btnContinue.isEnabled = true
        } else if (accumulate < 8) {
            mBinding.btnContinue.isEnabled = false
        }
    }
}
