/*
 * Collects a name, one or both surnames and an 18-character CURP, and keeps the continue button
 * enabled only while those inputs pass the checks. Four text watchers clean each field as it is
 * typed, and each one ends by calling validateNotEmpty, which recomputes the button state from all
 * fields at once. On continue, the values are written to the "updateData" shared preferences and
 * passed to presenter.recoverUser. The contract callbacks store the reply or error message in the
 * same preferences and swap the fragment shown in R.id.lienzo. initBinding has to run before
 * initView, since every listener reads mBinding.
 */
package com.dradatro.barurecoveryusermodule.ui.updateData

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dradatro.barurecoveryusermodule.databinding.PersonalDataBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.barurecoveryusermodule.data.response.BARURecoveryUserResponse
import com.dradatro.barurecoveryusermodule.presenter.updateData.RUFUpdateDataContract
import com.dradatro.barurecoveryusermodule.presenter.updateData.RUFUpdateDataPresenter
import com.dradatro.barurecoveryusermodule.ui.RUFError
import com.dradatro.barurecoveryusermodule.ui.securityKey.RUFSecurityKeyFragment
import com.dradatro.barurecoveryusermodule.ui.sendUserName.RUFSendUserNameFragment
import com.dradatro.barurecoveryusermodule.utils.Dialog
import com.dradatro.bienestarazteca.R

class RUFUpdateDataFragment : BACUBaseFragment(), RUFUpdateDataContract.View{

    /**
     * Assigned in initBinding; initView and every listener read it, so accessing it before
     * initBinding has run throws.
     */
    lateinit var mBinding: PersonalDataBinding
    /**
     * Created in initView, so the continue button's click handler works only after initView has
     * run.
     */
    private lateinit var presenter: RUFUpdateDataContract.Presenter

    /**
     * Enables the continue button only when the required fields are filled in and the CURP is valid.
     */
    private fun validateNotEmpty() {
        val curpSql = mBinding.curpInput.text.toString().trim()
        // The pattern is anchored and matches exactly 18 uppercase characters: four letters, six
        // date digits with month 01-12 and day 01-31, H or M, a two-letter code from a fixed list,
        // three consonants, one letter or digit and a final digit. Lowercase input never matches,
        // and the CURP watcher below repeats the same pattern.
        val rfc =
            "^([A-Z][AEIOUX][A-Z]{2}\\d{2}(?:0[1-9]|1[0-2])(?:0[1-9]|[12]\\d|3[01])[HM](?:AS|B[CS]|C[CLMSH]|D[FG]|G[TR]|HG|JC|M[CNS]|N[ETL]|OC|PL|Q[TR]|S[PLR]|T[CSL]|VZ|YN|ZS)[B-DF-HJ-NP-TV-Z]{3}[A-Z\\d])(\\d)$"
        val regex = Regex(rfc)
        // Only one surname is required. The first branch covers a missing first surname, the
        // second covers a missing second surname, and the else branch demands both, so it returns
        // false when both surnames are empty. Every branch also needs a name of at least two
        // characters and a CURP of length 18 that matches the pattern.
        mBinding.continueButton.isEnabled =
            when {
                // Example: an empty first surname, a second surname of "Lo", a name of "Ana" and a
                // matching 18-character CURP give true; a one-letter second surname such as "L"
                // gives false.
                mBinding.firstSurnameInput.getText().isNullOrEmpty() && !mBinding.secondSurnameInput.getText().isNullOrEmpty() -> mBinding.curpInput.text?.isNotEmpty() ?: false && mBinding.secondSurnameInput.getText()?.isNotEmpty() ?: false && mBinding.nameInput.getText()?.isNotEmpty() ?: false && mBinding.curpInput.length() == 18 && mBinding.secondSurnameInput.length() >= 2 && mBinding.nameInput.length() >= 2 && regex.matches(
                    curpSql
                )
                !mBinding.firstSurnameInput.getText().isNullOrEmpty() && mBinding.secondSurnameInput.getText().isNullOrEmpty() -> mBinding.curpInput.text?.isNotEmpty() ?: false && mBinding.firstSurnameInput.getText()?.isNotEmpty() ?: false && mBinding.nameInput.getText()?.isNotEmpty() ?: false && mBinding.curpInput.length() == 18 && mBinding.firstSurnameInput.length() >= 2 && mBinding.nameInput.length() >= 2 && regex.matches(
                    curpSql
                )
                else -> mBinding.curpInput.text?.isNotEmpty() ?: false && mBinding.firstSurnameInput.getText()?.isNotEmpty() ?: false && mBinding.secondSurnameInput.getText()?.isNotEmpty() ?: false && mBinding.nameInput.getText()?.isNotEmpty() ?: false && mBinding.curpInput.length() == 18 && mBinding.firstSurnameInput.length() >= 2 && mBinding.secondSurnameInput.length() >= 2 && mBinding.nameInput.length() >= 2 && regex.matches(
                    curpSql
                )
            }
    }

    /**
     * Fills mBinding from the inflated view, which every other method here depends on.
     */
    override fun initBinding(view: View) {
        mBinding = PersonalDataBinding.bind(view)
    }

    /**
     * Sets up the views, the presenter and the input listeners.
     */
    override fun initView(view: View) {
        requireActivity().window.statusBarColor =
            requireContext().getColor(R.color.lawnGreen_v2)
        mBinding.progressBar.moveNewProgress(90f)
        presenter = RUFUpdateDataPresenter(this, requireContext())

        // Starts disabled because empty fields cannot pass validateNotEmpty; the watchers
        // re-enable it.
        mBinding.continueButton.isEnabled = false
        // Appends the special-character filter to each input's existing filters instead of
        // replacing them, so filters already set on the view stay active.
        mBinding.curpInput.filters =
            mBinding.curpInput.filters + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.firstSurnameInput.filters =
            mBinding.firstSurnameInput.filters + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.secondSurnameInput.filters =
            mBinding.secondSurnameInput.filters + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.nameInput.filters =
            mBinding.nameInput.filters + BACUFunctionFiler.filterNotCharacterSpecial()


        //Eventos listener

        mBinding.closeIcon.setOnClickListener {
            // Closes the whole activity only when the cancel dialog reports true; a false status
            // leaves the user on this screen.
            Dialog.setDialogCancelProcess(requireContext()) { status ->
                if (status)
                    requireActivity().finish()
            }
        }

        mBinding.continueButton.setOnClickListener {
            // Shows the progress overlay through showLottie before the request starts.
            showLottie("cargando", true)
            // Stores only the surnames that were typed, so the key for a missing surname is not
            // written in this step. If both surnames are empty, no branch runs; the disabled
            // button normally prevents that case.
            when {
                mBinding.firstSurnameInput.getText()?.isNotEmpty() ?: false && mBinding.secondSurnameInput.getText()
                    .isNullOrEmpty() ->
                    requireContext().getSharedPreferences("updateData", 0).edit().apply {
                        putString("nombre", mBinding.nameInput.text.toString().trim())
                        putString("paterno", mBinding.firstSurnameInput.text.toString().trim())
                        putString("curp", mBinding.curpInput.text.toString().trim())
                        apply()
                    }

                mBinding.firstSurnameInput.getText().isNullOrEmpty() && mBinding.secondSurnameInput.getText()
                    ?.isNotEmpty() ?: false ->
                    requireContext().getSharedPreferences("updateData", 0).edit().apply {
                        putString("nombre", mBinding.nameInput.text.toString().trim())
                        putString("materno", mBinding.secondSurnameInput.text.toString().trim())
                        putString("curp", mBinding.curpInput.text.toString().trim())
                        apply()
                    }

                mBinding.firstSurnameInput.getText()?.isNotEmpty() ?: false && mBinding.secondSurnameInput.getText()
                    ?.isNotEmpty() ?: false ->
                    requireContext().getSharedPreferences("updateData", 0).edit().apply {
                        putString("nombre", mBinding.nameInput.text.toString().trim())
                        putString("paterno", mBinding.firstSurnameInput.text.toString().trim())
                        putString("materno", mBinding.secondSurnameInput.text.toString().trim())
                        putString("curp", mBinding.curpInput.text.toString().trim())
                        apply()
                    }
            }

            // The fields are re-read and trimmed here, so an empty surname is passed on as an
            // empty string.
            val name = mBinding.nameInput.text.toString().trim()
            val apellidoP = mBinding.firstSurnameInput.text.toString().trim()
            val apellidoM = mBinding.secondSurnameInput.text.toString().trim()
            val curp = mBinding.curpInput.text.toString().trim()

            // Arguments go in the order first surname, second surname, name, CURP.
            presenter.recoverUser(
                apellidoP,
                apellidoM,
                name,
                curp
            )
        }

        mBinding.curpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // empty implementation
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // empty implementation
            }

            // Shows curpError for any length other than 18, or for an 18-character value that
            // fails the pattern, and then lets validateNotEmpty set the final button state.
            // Example: 17 characters show the error and disable the button.
            override fun afterTextChanged(editable: Editable?) {
                val curpSql = mBinding.curpInput.text.toString().trim()
                if (mBinding.curpInput.length() == 18) {
                    val rfc =
                        "^([A-Z][AEIOUX][A-Z]{2}\\d{2}(?:0[1-9]|1[0-2])(?:0[1-9]|[12]\\d|3[01])[HM](?:AS|B[CS]|C[CLMSH]|D[FG]|G[TR]|HG|JC|M[CNS]|N[ETL]|OC|PL|Q[TR]|S[PLR]|T[CSL]|VZ|YN|ZS)[B-DF-HJ-NP-TV-Z]{3}[A-Z\\d])(\\d)$"
                    val regex = Regex(rfc)
                    if (regex.matches(curpSql)) {
                        mBinding.curpError.visibility = View.GONE
                    } else {
                        mBinding.curpError.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.curpError.visibility = View.VISIBLE
                    mBinding.continueButton.isEnabled = false
                }
                validateNotEmpty()
            }


        })


        mBinding.firstSurnameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // empty implementation
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // empty implementation
            }

            // An empty first surname shows its label only if the second surname is empty too,
            // since either surname alone is enough. Typing into this field hides the second
            // surname's label for the same reason.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    if (mBinding.secondSurnameInput.getText().isNullOrEmpty())
                        mBinding.firstSurnameLabel.visibility = View.VISIBLE
                    else
                        mBinding.firstSurnameLabel.visibility = View.GONE
                } else {
                    mBinding.secondSurnameLabel.visibility = View.GONE
                    // A leading space clears the field. setText triggers this watcher again, which
                    // then takes the empty branch.
                    if (editable.toString().startsWith(" ")) {
                        mBinding.firstSurnameInput.setText("")
                    } else if ("""\s{2,}""".toRegex().containsMatchIn(editable.toString())) {
                        // Runs of two or more whitespace characters collapse to one, so "de  la"
                        // becomes "de la". The rewritten text re-enters this watcher but no longer
                        // matches, which ends the recursion, and the cursor is moved to the end
                        // because setText resets it.
                        val exp = """\s{2,}""".toRegex().replace(editable.toString(), " ")
                        mBinding.firstSurnameInput.setText(exp)
                        mBinding.firstSurnameInput.setSelection(exp.length)
                    }
                    mBinding.firstSurnameLabel.visibility = View.GONE
                }
                validateNotEmpty()
            }
        })

        mBinding.secondSurnameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // empty implementation
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // empty implementation
            }

            // Mirrors the first surname watcher with the two surnames swapped.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    if (mBinding.firstSurnameInput.getText().isNullOrEmpty())
                        mBinding.secondSurnameLabel.visibility = View.VISIBLE
                    else
                        mBinding.secondSurnameLabel.visibility = View.GONE
                } else {
                    mBinding.firstSurnameLabel.visibility = View.GONE
                    if (editable.toString().startsWith(" ")) {
                        mBinding.secondSurnameInput.setText("")
                    } else if ("""\s{2,}""".toRegex().containsMatchIn(editable.toString())) {
                        val exp = """\s{2,}""".toRegex().replace(editable.toString(), " ")
                        mBinding.secondSurnameInput.setText(exp)
                        mBinding.secondSurnameInput.setSelection(exp.length)
                    }
                    mBinding.secondSurnameLabel.visibility = View.GONE
                }
                validateNotEmpty()
            }
        })

        mBinding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // empty implementation
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // empty implementation
            }

            // Applies the same cleaning as the surname watchers, but the name label depends only
            // on this field because a name is always required.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    mBinding.nameLabel.visibility = View.VISIBLE
                } else {
                    if (editable.toString().startsWith(" ")) {
                        mBinding.nameInput.setText("")
                    } else if ("""\s{2,}""".toRegex().containsMatchIn(editable.toString())) {
                        val exp = """\s{2,}""".toRegex().replace(editable.toString(), " ")
                        mBinding.nameInput.setText(exp)
                        mBinding.nameInput.setSelection(exp.length)
                    }
                    mBinding.nameLabel.visibility = View.GONE
                }
                validateNotEmpty()
            }
        })
    }

    // Initialization methods.
    override fun initDependency(savedInstanceState: Bundle?) {
        // empty implementation
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_ruf_update_data
    }

    // Methods from the contract
    override fun onError(message: String) {
        // Stores the message under "errorMessage" in the same preferences before RUFError is shown
        // in R.id.lienzo, with RUFSendUserNameFragment.TAG as its tag.
        requireContext().getSharedPreferences("updateData", 0).edit().apply {
            putString("errorMessage", message)
            apply()
        }
        backHandler.changeFragment(
            RUFError.newInstance(),
            R.id.lienzo,
            RUFSendUserNameFragment.TAG
        )
    }

    override fun onSuccessRecoverUser(response: BARURecoveryUserResponse) {
        // Keeps the trimmed email and phone number from the reply under "correo" and "num", next
        // to the data saved on continue, and then moves to RUFSecurityKeyFragment.
        requireContext().getSharedPreferences("updateData", 0).edit().apply {
            putString("correo", response.correo.trim())
            putString("num", response.numeroTelefono.trim())
            apply()
        }
        backHandler.changeFragment(
            RUFSecurityKeyFragment.newInstance(),
            R.id.lienzo,
            RUFSecurityKeyFragment.TAG
        )
    }

    /**
     * A true flag shows the custom progress bar with the message, passing false as its second
     * argument; a false flag hides it and ignores the message.
     */
    override fun showLottie(message: String?, bool: Boolean) {
        (if (bool) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        })
    }
}
