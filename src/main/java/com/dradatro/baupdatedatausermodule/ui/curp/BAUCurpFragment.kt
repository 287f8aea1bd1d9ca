/*
 * Asks for a CURP typed twice. The continue button is enabled only when the edited field is 18
 * characters, matches the pattern, and equals the other field. On click, the stored value goes to
 * a presenter, which reports back through showLottie, onSuccess and onError. On success, the CURP
 * is saved in preferences and the personal data screen replaces this one. On error, an error
 * screen replaces it. The presenter is created in initView, and the button's click handler relies
 * on it being there.
 */
package com.dradatro.baupdatedatausermodule.ui.curp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baupdatedatausermodule.commons.Dialog
import com.dradatro.baupdatedatausermodule.commons.Singleton
import com.dradatro.baupdatedatausermodule.ui.errorFragment.ErrorFragment
import com.dradatro.baupdatedatausermodule.ui.personalData.BAUPersonalDataFragment
import com.dradatro.bienestarazteca.R
import app.ui.binding8.CardFormBindingBase

class BAUCurpFragment : BACUBaseFragment(), BAUValidCurpContract.View {

    private lateinit var binding: CardFormBindingBase
    private lateinit var presenter: BAUValidCurpContract.Presenter
    private val TAG: String = BAUCurpFragment::class.java.simpleName

    /**
     * Holds the last value seen in both fields at once. It is written only by compareCurpFields
     * and sent when the button is clicked.
     */
    private var CURP_ENVIAR: String = ""

    // Format of an 18-character CURP
    private val curpPattern = "^([A-Z][AEIOUX][A-Z]{2}\\d{2}(?:0[1-9]|1[0-2])(?:0[1-9]|[12]\\d|3[01])" +
            "[HM](?:AS|B[CS]|C[CLMSH]|D[FG]|G[TR]|HG|JC|M[CNS]|N[ETL]|OC|PL|Q[TR]|S[PLR]|T[CSL]|VZ|YN|ZS)" +
            "[B-DF-HJ-NP-TV-Z]{3}[A-Z\\d])(\\d)\$"
    /**
     * Only runs after the field just edited passed the length and pattern checks, so equality also
     * means the other field holds that same valid string. A match saves the value and hides the
     * mismatch label; a difference shows the label and disables the button.
     */
    private fun compareCurpFields() {
        if (binding.etCurpOne.text.toString() == binding.etCurpTwo.text.toString()){
            CURP_ENVIAR = binding.etCurpTwo.text.toString()
            binding.btnContinuar.isEnabled = true
            binding.tvCurpMismatch.visibility = View.GONE
        } else {
            binding.btnContinuar.isEnabled = false
            binding.tvCurpMismatch.visibility = View.VISIBLE
        }
    }

    /**
     * Each field gets its own watcher, and every edit re-evaluates the button. Only the field
     * being edited has its error label updated, so the other field's label keeps its last state.
     */
    private fun curpValidation(editText: EditText, errorTextView: TextView) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.btnContinuar.isEnabled = false
                } else {
                    // Checking the length before the regex means partial input never shows the
                    // error label. For example, 17 characters only disable the button.
                    if (s.length == 18) {
                        // matches needs the whole text to fit the pattern, and the pattern accepts
                        // only uppercase letters, so lowercase input shows the error label.
                        if (s.matches(Regex(curpPattern))) {
                            errorTextView.visibility = View.GONE
                            compareCurpFields()
                        } else {
                            errorTextView.visibility = View.VISIBLE
                            binding.btnContinuar.isEnabled = false
                        }
                    } else {
                        binding.btnContinuar.isEnabled = false
                    }
                }
            }
        })
    }

    override fun initBinding(view: View) {
        binding = CardFormBindingBase.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun getLayout() : Int {
        return R.layout.fragment_bau_curp
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        presenter = BAUValidCurpPresenter(this)
        binding.progressBar.moveNewProgress(20f,)
        // Starts disabled so the empty initial CURP_ENVIAR cannot be sent.
        binding.btnContinuar.isEnabled = false
        curpValidation(binding.etCurpOne, binding.invalidCurp)
        curpValidation(binding.etCurpTwo, binding.invalidCurpTwo)
        binding.btnContinuar.setOnClickListener{
            presenter.ValidCurp(CURP_ENVIAR)
        }
        binding.logo.setOnClickListener {
            // The dialog callback gets true when the user confirms the cancel, and then the whole
            // activity is closed.
            Dialog.setDialogCancelProcess(requireContext()){
                if (it){
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onError(message: String) {
        backHandler.changeFragment(ErrorFragment.newInstance(message), R.id.fragment_container, TAG)
    }

    override fun onSuccess() {
        // If prefs is null, the safe calls skip saving, but navigation still happens. The inner
        // apply() writes the edit asynchronously.
        Singleton.instance.prefs?.edit()?.apply {
            putString("curp", binding.etCurpOne.text.toString())
            apply()
        }
        backHandler.changeFragment(BAUPersonalDataFragment(), R.id.fragment_container, TAG)

    }

    /**
     * The message is shown only while the custom progress indicator is visible.
     */
    override fun showLottie(bool: Boolean, message: String?) {
        if (bool) showProgressBarCustom(message, false) else hideProgressBarCustom()
    }

}
