/*
 * Collects a new password and its confirmation during QR registration, checking the first field on
 * every keystroke against eight rules and showing a success or failure icon for each. validatePass
 * enables the Continue button when all eight rules pass and disables it otherwise. Tapping
 * Continue checks that both fields are filled and equal after trimming, stores the trimmed
 * password in Utils.password, and replaces the screen with QrRegisOtpFragment created with
 * argument 1. initBinding must run before initView, because initView and validatePass both read
 * mBinding.
 */
package com.dradatro.baregisterqrmodule.ui.passView

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.baregisterqrmodule.R
import com.dradatro.baregisterqrmodule.ui.otp.QrRegisOtpFragment
import com.dradatro.baregisterqrmodule.utils.BARQRTaggingAuxiliar
import com.dradatro.baregisterqrmodule.utils.Utils

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import qrregister.module.ui.databinding.FragmentQrRegisPdWBinding

class QrRegisPdWFragment : BACUBaseFragment() {

    /**
     * Assigned in initBinding; the text watcher and validatePass depend on it being set before any
     * typing happens.
     */
    lateinit var mBinding: FragmentQrRegisPdWBinding

    companion object {
        @JvmStatic
        fun newInstance() = QrRegisPdWFragment()
        val TAG: String = StringDecoder.decode("30632")
    }

    override fun getLayout(): Int = R.layout.fragment_qr_regis_pd_w

    override fun initBinding(view: View) {
        mBinding = FragmentQrRegisPdWBinding.bind(view)
    }

    override fun initView(view: View) {
        // Sets the status bar color on the activity's window, so the color applies to the whole
        // window and not just this fragment's view.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)

        mBinding.apply {
            ivBack.setOnClickListener {
                backHandler.popFragment()
            }

            // Using += builds a new filter array from the existing filters plus this one, so any
            // filters set in the layout stay active.
            pwduno.filters += BACUFunctionFiler.filterNotCharacterSpecial()

            pwdconfirm.filters += BACUFunctionFiler.filterNotCharacterSpecial()

            // Only the first field is watched, so typing in the confirmation field never re-runs
            // the eight rules or changes the button state.
            pwduno.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the field rather than s; by the time onTextChanged runs, the field
                    // already holds the new text, so the rules see the current value.
                    val pass = mBinding.pwduno.text.toString()
                    validatePass(pass)
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            btnContinue.setOnClickListener {

                // The branches are checked in order and only the first match runs; if both fields
                // are empty, only the first layout shows an error.
                when {
                    mBinding.pwduno.text.isNullOrEmpty() -> {
                        mBinding.txtInLayoutMakePasswd.error = "IIngrese una contraseña"
                    }
                    mBinding.pwdconfirm.text.isNullOrEmpty() -> {
                        mBinding.txtInLayoutMakePasswdConfirm.error = "Ingrese una contraseña"
                    }
                    else -> {
                        // Clears both errors before comparing, so messages left by an earlier tap
                        // do not remain on screen.
                        mBinding.txtInLayoutMakePasswd.error = null
                        mBinding.txtInLayoutMakePasswdConfirm.error = null

                        // Both sides are trimmed, so "Clave123 " and "Clave123" count as equal,
                        // and the trimmed value is what gets stored.
                        if (mBinding.pwduno.text.toString().trim() == mBinding.pwdconfirm.text.toString().trim() ) {
                            mBinding.txtInLayoutMakePasswd.error = null
                            mBinding.txtInLayoutMakePasswdConfirm.error = null

                            //Guardo mis password en variable temporal
                            Utils.password = mBinding.pwduno.text.toString().trim()

                            // The next screen is placed into the R.id.lienzo container under
                            // QrRegisOtpFragment.TAG.
                            backHandler.changeFragment(QrRegisOtpFragment.newInstance(1), R.id.lienzo, QrRegisOtpFragment.TAG)
                        }else{
                            mBinding.txtInLayoutMakePasswd.error = "Las contraseñas no coinciden"
                            mBinding.txtInLayoutMakePasswdConfirm.error = "Las contraseñas no coinciden"
                        }

                    }
                }
            }
        }
    }

    /**
     * runBlocking blocks the calling thread until the launched child finishes, so all icon and
     * button updates happen on the thread that called this method. The method returns the
     * completed Job, which the caller ignores.
     */
    fun validatePass(s: String) = runBlocking {
        launch {
            // find() is used below, so a single ASCII uppercase letter anywhere in the text
            // satisfies this rule.
            val exp1 = "[A-Z]"
            val exp2 = StringDecoder.decode("30621")
            val exp3 = StringDecoder.decode("30622")
            val exp4 = StringDecoder.decode("30623")

            val exp5 = StringDecoder.decode("30624")

            //Compilando la expresion
            val pattern1: Pattern =
                Pattern.compile(exp1)
            val pattern2: Pattern =
                Pattern.compile(exp2)
            val pattern3: Pattern =
                Pattern.compile(exp3)
            val pattern4: Pattern =
                Pattern.compile(exp4)
            val pattern5: Pattern =
                Pattern.compile(exp5)

            //Parte 1
            //Variables para validar las condiciones
            var validaNumMayus = false
            // Each flag starts false and is overwritten by its own check below, so every flag
            // reflects the current text.
            var validaNumMinus = false
            var validaNumNumeros = false
            var validaLongMal = false
            var validaLetrasConsecutivas = false
            var validaRepetidos = false
            var validaBanco = false
            var validaNumConsecutivos = false

            val matcher1: Matcher = pattern1.matcher(s)
            //Luego comprobamos
            if (!matcher1.find()){
                // Each rule follows the same pattern: ic_bad_god marks a failure and ic_succes
                // marks a pass.
                mBinding.imgMayus.setBackgroundResource(R.drawable.ic_bad_god)
                validaNumMayus = false
            } else {
                mBinding.imgMayus.setBackgroundResource(R.drawable.ic_succes)
                validaNumMayus = true
            }

            val matcher2: Matcher = pattern2.matcher(s)
            //Luego comprobamos
            if (!matcher2.find()){
                mBinding.imgMinus.setBackgroundResource(R.drawable.ic_bad_god)
                validaNumMinus = false
            } else {
                mBinding.imgMinus.setBackgroundResource(R.drawable.ic_succes)
                validaNumMinus = true
            }

            val matcher3: Matcher = pattern3.matcher(s)
            //Luego comprobamos
            if (!matcher3.find()){
                mBinding.imgNumber.setBackgroundResource(R.drawable.ic_bad_god)
                validaNumNumeros = false
            } else {
                mBinding.imgNumber.setBackgroundResource(R.drawable.ic_succes)
                validaNumNumeros = true
            }

            // Length is counted on the untrimmed text in UTF-16 units, so "Abcdefg1" (8) passes
            // and "Abcdefg" (7) fails.
            if (s.length < 8) {
                mBinding.imgLongitudMal.setBackgroundResource(R.drawable.ic_bad_god)
                validaLongMal = false
            } else {
                mBinding.imgLongitudMal.setBackgroundResource(R.drawable.ic_succes)
                validaLongMal = true
            }

            // Lowercasing first makes this check ignore case; it passes as soon as pattern4 is
            // found anywhere in the text.
            val matcher4: Matcher = pattern4.matcher(s.toLowerCase())
            //luego comprobamos
            if (!matcher4.find()){
                mBinding.imgLetrasConsecutivas.setBackgroundResource(R.drawable.ic_bad_god)
                validaLetrasConsecutivas = false
            } else {
                mBinding.imgLetrasConsecutivas.setBackgroundResource(R.drawable.ic_succes)
                validaLetrasConsecutivas = true
            }

            // matches() requires the whole lowercased string to fit the pattern, unlike the find()
            // checks; a full match passes this rule.
            if (s.toLowerCase().matches(StringDecoder.decode("30627").toRegex())) { //Si es correcto
                mBinding.imgrepetidos.setBackgroundResource(R.drawable.ic_succes)
                validaRepetidos = true
            } else { //si es incorrecto pasa por aqui
                mBinding.imgrepetidos.setBackgroundResource(R.drawable.ic_bad_god)
                validaRepetidos = false
            }

            // This rule is inverted: containing either decoded substring anywhere in the
            // lowercased text fails it.
            if (s.toLowerCase().contains(StringDecoder.decode("30628")) || s.toLowerCase().contains(StringDecoder.decode("30629")))
            {
                mBinding.containBanco.setBackgroundResource(R.drawable.ic_bad_god)
                validaBanco = false
            } else {
                mBinding.containBanco.setBackgroundResource(R.drawable.ic_succes)
                validaBanco = true
            }

            // Runs on the original-case text, and the rule passes when pattern5 is found anywhere.
            val matcher5: Matcher = pattern5.matcher(s)
            if (!matcher5.find()) {
                mBinding.imgNumConsecutivos.setBackgroundResource(R.drawable.ic_bad_god)
                validaNumConsecutivos = false
            } else {
                mBinding.imgNumConsecutivos.setBackgroundResource(R.drawable.ic_succes)
                validaNumConsecutivos = true
            }

            //Si todas las flags estan en true, entonces se activa
            val validacion1 = (validaLongMal ==true && validaNumMayus ==true && validaNumMinus ==true
                    && validaNumConsecutivos ==true && validaBanco ==true
                    && validaRepetidos == true && validaNumNumeros ==true && validaLetrasConsecutivas ==true)

            //Si todas las flags estan en true, entonces se activa
            if (validacion1) {
                // All eight flags must be true; a single failing rule disables Continue again on
                // the next keystroke.
                mBinding.btnContinue.setEnabled(true)
            } else if (!validacion1) {
                mBinding.btnContinue.setEnabled(false)
            }
        }
    }

    /**
     * Records the page view on each view creation, after the base class has handled onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Tagging
        BARQRTaggingAuxiliar.tagPageView(BARQRTaggingAuxiliar.contraSN)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }
}
