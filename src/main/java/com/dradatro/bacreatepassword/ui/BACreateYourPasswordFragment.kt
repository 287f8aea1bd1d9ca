/*
 * Drives a password-creation screen where two password fields are checked on every edit against a
 * set of rules, with a pass or fail icon updated for each rule. The continue button is enabled
 * only when every rule holds and the trimmed fields agree. Pressing it sends the trimmed password
 * to the presenter's cipherPassword call, and that call's success result feeds
 * presenter.updatePassword with the returned contrasenia and the coordinates held in
 * BACUDistanceValidatorV2. A successful update swaps in BASuccessFragment. Loading and error
 * states call Utils.showLottieU with true or false and show error messages.
 */
package com.dradatro.bacreatepassword.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.tags.methods.BACUAlertTagMethod
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bacreatepassword.R
import com.dradatro.bacreatepassword.data.CreatePasswordPresenterImpl
import com.dradatro.bacreatepassword.data.response.CipherPasswordResponse
import com.dradatro.bacreatepassword.utils.Utils

import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.launch

import generated.ui.binding.createpassword.CreatePasswordBinding

class BACreateYourPasswordFragment : BACUBaseFragment() {

    private lateinit var mBinding: CreatePasswordBinding
    /**
     * Constructed directly with the fragment, and initDependency does nothing, so this one
     * instance is the source of both streams observed in initObservers.
     */
    val presenter = CreatePasswordPresenterImpl()
    override fun getLayout(): Int = R.layout.fragment_ba_create_your_password

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {
        mBinding = CreatePasswordBinding.bind(view)
    }

    override fun initView(view: View) {

        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)

        // Shows an error when the stored user data has no phone number, including when userData
        // itself is null; setup continues afterwards either way.
        if (Utils.userData?.numeroTelefono.isNullOrEmpty()) {
            Utils.messageError(getString(R.string.email_number_empty),
                requireActivity(), StringDecoder.decode("21920"))
        }

        // Closing goes through Utils.cancelProcesDialog and finishes the host activity only inside
        // the callback passed to it.
        mBinding.ivClose.setOnClickListener {
            Utils.cancelProcesDialog(requireActivity(),childFragmentManager,"cancel"){
                requireActivity().finish()
            }
        }

        // Appends to the existing filters instead of replacing them, so filters set in the layout
        // stay active alongside this one.
        mBinding.pwduno.filters += BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.pwdconfirm.filters += BACUFunctionFiler.filterNotCharacterSpecial()

        // campo tells validatePassword which field was edited; it selects only which mismatch
        // message is shown, while every rule is recomputed each time.
        mBinding.pwduno.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validatePassword(mBinding.pwduno.text.toString(), 1)

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Edits here also run the rules on the first field's text, since the rules depend only on
        // that field; passing 2 moves the mismatch message to txtError and recomputes the match
        // and the button state.
        mBinding.pwdconfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validatePassword(mBinding.pwduno.text.toString(), 2)

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mBinding.btnContinue.setOnClickListener {
            validateBtnContinue()
        }
        initObservers()
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so callbacks stop when the view is destroyed and a
        // recreated view registers again through initView.
        presenter.cipherPassword.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BACUDataState.Success -> {
                    // The indicator is turned off with false before the second request is started.
                    Utils.showLottieU(
                        this,
                        StringDecoder.decode("21894"),
                        false,
                        requireActivity()
                    )
                    val result: CipherPasswordResponse = state.data

                    // Launched in lifecycleScope with the cipher response's contrasenia; latit and
                    // longit must be non-null here, since !! throws otherwise.
                    lifecycleScope.launch {
                        presenter.updatePassword(
                            result.contrasenia,
                            BACUDistanceValidatorV2.latit!!.toString(),
                            BACUDistanceValidatorV2.longit!!.toString()
                        )
                    }
                }
                is BACUDataState.Error -> {
                    Utils.showLottieU(
                        this,
                        StringDecoder.decode("21894"),
                        false,
                        requireActivity()
                    )
                    // The indicator is turned off before the presenter's message is shown; nothing
                    // retries, so the user must press continue again.
                    Utils.messageError(state.message, requireActivity(),StringDecoder.decode("21896"))
                }
                is BACUDataState.Loading->{
                    // Passing true keeps the indicator up until a Success or Error state for this
                    // stream arrives.
                    Utils.showLottieU(
                        this,
                        StringDecoder.decode("21897"),
                        true,
                        requireActivity()
                    )
                }
            }

        }

        // Second stage of the chain, fed only by the updatePassword call launched from the cipher
        // success branch.
        presenter.updatePassword.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BACUDataState.Success -> {
                    Utils.showLottieU(
                        this,
                        StringDecoder.decode("21899"),
                        false,
                        requireActivity()
                    )
                    // Replaces the current screen inside the R.id.lienzo container through the
                    // base fragment's backHandler, and then fires the password-change alert tag.
                    backHandler.changeFragment(BASuccessFragment(), R.id.lienzo,StringDecoder.decode("21901"))
                    BACUAlertTagMethod.alertaCambioContrasena()
                }
                is BACUDataState.Error -> {
                    Utils.showLottieU(
                        this,
                        StringDecoder.decode("21899"),
                        false,
                        requireActivity()
                    )

                    // Update failures use messageErrorUpdatePassword, a separate helper from the
                    // one used for cipher errors.
                    Utils.messageErrorUpdatePassword(state.message, requireActivity(),StringDecoder.decode("21902"))
                }
                is BACUDataState.Loading->{
                    Utils.showLottieU(
                        this,
                        StringDecoder.decode("21903"),
                        true,
                        requireActivity()
                    )

                }
            }


        }
    }


    // Marks each password rule as met or not and enables the button only when all rules pass and both fields match
    private fun validatePassword(pass3: String, campo: Int) {

        // Six patterns are read from string resources on every call, so the rules can only be read
        // alongside those resources; each pattern is recompiled per edit.
        val patronMayus = getString(R.string.pattern_mayus)
        val patronMinus = getString(R.string.pattern_minus)
        val patronDigitos = getString(R.string.pattern_numbers)
        val patronLetrasConsecutivas = getString(R.string.pattern_no_letras_consecutivas)
        val patronNumerosConsecutivos = getString(R.string.pattern_numeros_consecutivos)
        val patronPassRepetido = getString(R.string.no_repetidos)


        // find succeeds when any substring matches, so one matching stretch anywhere in the
        // password is enough.
        val patMayus = Pattern.compile(patronMayus).matcher(pass3)
        val tieneMayus = patMayus.find()
        if (tieneMayus) {

            mBinding.imgMayus.setBackgroundResource(R.drawable.ic_succes)
        } else {

            mBinding.imgMayus.setBackgroundResource(R.drawable.ic_bad_god)
        }


        val patMinus = Pattern.compile(patronMinus).matcher(pass3)
        val tieneMinus = patMinus.find()
        if (tieneMinus) {

            mBinding.imgMinus.setBackgroundResource(R.drawable.ic_succes)
        } else {

            mBinding.imgMinus.setBackgroundResource(R.drawable.ic_bad_god)
        }


        val patDig = Pattern.compile(patronDigitos).matcher(pass3)
        val tieneDigitos = patDig.find()
        if (tieneDigitos) {

            mBinding.imgNumber.setBackgroundResource(R.drawable.ic_succes)
        } else {

            mBinding.imgNumber.setBackgroundResource(R.drawable.ic_bad_god)
        }

        // Counts raw length, including trailing spaces that the match check below trims; "Abcdef1
        // " has 8 characters and passes here.
        val longitudMinimaMayor = pass3.length >= 8

        if (longitudMinimaMayor) {
            mBinding.imgLongitudMal.setBackgroundResource(R.drawable.ic_succes)
        } else {
            mBinding.imgLongitudMal.setBackgroundResource(R.drawable.ic_bad_god)
        }


        // Lowercased with the device's default locale first, so upper and lower case letters are
        // treated alike by this pattern.
        val patLetrasCons = Pattern.compile(patronLetrasConsecutivas).matcher(pass3.lowercase(Locale.getDefault()))
        val cumpleLetrasCons = patLetrasCons.find()
        if (cumpleLetrasCons) {

            mBinding.imgLetrasConsecutivas.setBackgroundResource(R.drawable.ic_succes)

        } else {
            mBinding.imgLetrasConsecutivas.setBackgroundResource(R.drawable.ic_bad_god)
        }

        val white = pass3.lowercase(Locale.getDefault())
        val patronLetrasRep = Regex(patronPassRepetido)
        // Unlike the find checks, Regex.matches must cover the whole lowercased password, so this
        // resource pattern describes the entire string.
        if (patronLetrasRep.matches(white)) {

            mBinding.imgrepetidos.setBackgroundResource(R.drawable.ic_succes)
        } else {
            mBinding.imgrepetidos.setBackgroundResource(R.drawable.ic_bad_god)
        }


        // True when the lowercased password contains neither decoded substring; either one
        // appearing anywhere fails this rule and blocks the button.
        val contieneBanco =
            !(pass3.lowercase(Locale.getDefault())
                .contains(StringDecoder.decode("21912")) || pass3.lowercase(Locale.getDefault())
                .contains(StringDecoder.decode("21913")))
        if (contieneBanco) {
            mBinding.containBanco.setBackgroundResource(R.drawable.ic_succes)
        } else {
            mBinding.containBanco.setBackgroundResource(R.drawable.ic_bad_god)
        }

        val patNumerosCons = Pattern.compile(patronNumerosConsecutivos).matcher(pass3)
        val cumpleNumerosCons = patNumerosCons.find()
        if (cumpleNumerosCons) {

            mBinding.imgNumConsecutivos.setBackgroundResource(R.drawable.ic_succes)
        } else {

            mBinding.imgNumConsecutivos.setBackgroundResource(R.drawable.ic_bad_god)
        }

        // Trimmed before comparing, so "abc" and "abc " count as matching even though the rules
        // above saw the untrimmed first field.
        val pass1 = mBinding.pwdconfirm.text.toString().trim()
        val pass2 = mBinding.pwduno.text.toString().trim()
        val isPwduno = pass1 == pass2

        // Only edits to the first field show alert_password in insertPass2; any other call hides
        // it, even while the fields still differ.
        if (campo == 1 && !isPwduno) {
            mBinding.insertPass2.text = getString(R.string.alert_password)
            mBinding.insertPass2.visibility = View.VISIBLE
        } else {
            mBinding.insertPass2.visibility = View.GONE
        }

        // Same as above for the confirmation field: txtError shows only when campo is 2 and the
        // texts differ.
        if (campo == 2 && !isPwduno) {
            mBinding.txtError.visibility = View.VISIBLE
        } else {
            mBinding.txtError.visibility = View.GONE
        }

        // Uses the raw text, so a field holding only spaces counts as filled.
        val camposLlenos =
            !(mBinding.pwdconfirm.text.isNullOrEmpty()) && !(mBinding.pwduno.text.isNullOrEmpty())
        // All eight rule results must be true; the repeated-character regex is evaluated again
        // here.
        val enableButton =
            longitudMinimaMayor && tieneMayus && tieneMinus && cumpleNumerosCons &&
                    contieneBanco && patronLetrasRep.matches(white) && tieneDigitos && cumpleLetrasCons



        // Recomputed on every edit of either field, so the button turns off again as soon as one
        // rule or the match fails.
        mBinding.btnContinue.isEnabled = (enableButton && camposLlenos && isPwduno)


    }

    /**
     * Runs on each press and repeats the empty and match checks before any request is sent.
     */
    private fun validateBtnContinue() {

        // One message per press: an empty first field is reported before the confirmation field is
        // checked.
        if (mBinding.pwduno.text.isNullOrEmpty()) {
            mBinding.insertPass2.text = getString(R.string.enter_password)
            mBinding.insertPass2.visibility = View.VISIBLE

        } else if (mBinding.pwdconfirm.text.isNullOrEmpty()) {
            // The text of insertPass is not set here, so it keeps whatever text it already had.
            mBinding.insertPass.visibility = View.VISIBLE
        } else {


            val pass1 =
                mBinding.pwduno.text.toString().trim()
            val pass2 = mBinding.pwdconfirm.text.toString().trim()

            val isPassUno = pass1 == pass2

            // When the trimmed texts differ, nothing happens and no message is set, so earlier
            // messages stay as they were.
            if (isPassUno) {
                mBinding.insertPass2.visibility = View.GONE
                mBinding.insertPass.visibility = View.GONE
                // Sends the trimmed first field; the result arrives through the cipherPassword
                // observer, which chains the update request.
                lifecycleScope.launch {
                    presenter.cipherPassword(mBinding.pwduno.text.toString().trim())
                }
            }
        }


    }



}
