/*
 * Collects a postal code and colonia, shows earlier answers read from shared preferences, and
 * passes the trimmed values plus the stored matricula to the presenter. The presenter answers
 * through onError or onSuccess and toggles the loader with showLottie. Success saves both values
 * to preferences and opens the telephone screen. Error opens an advertisement screen with the
 * message and a new address fragment.
 */
package com.dradatro.baupdatedatausermodule.ui.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baupdatedatausermodule.commons.Dialog
import com.dradatro.baupdatedatausermodule.commons.Singleton
import com.dradatro.baupdatedatausermodule.ui.advertisement.BAUAdvertisementFragment
import com.dradatro.baupdatedatausermodule.ui.telephone.BAUTelephoneNumberFragment
import com.dradatro.bienestarazteca.R
import app.ui.binding8.FormProgressBindingBase

class BAUAddressFragment : BACUBaseFragment(), BAUAddressContract.View {

    private val TAG = BAUAddressFragment::class.java.simpleName
    private lateinit var binding: FormProgressBindingBase;
    private lateinit var presenter: BAUAddressContract.Presenter
    /**
     * These values are loaded from preferences in initView. They stay empty strings when
     * preferences are unavailable or a key is missing.
     */
    private var respuesta1 = ""
    private var respuesta2 = ""
    private var matricula = ""

    override fun getLayout(): Int = R.layout.fragment_bau_address

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {
        binding = FormProgressBindingBase.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor =
            requireContext().getColor(R.color.lawnGreen_v2)

        // Set before the listeners below run, since the click handler for Continuar uses it.
        presenter = BAUAddressPresenter(this)

        val pref = Singleton.instance.prefs
        if (pref != null) {
            respuesta1 = pref.getString("respuesta1", null) ?: ""
            respuesta2 = pref.getString("respuesta2", null) ?: ""
            matricula = pref.getString("matricula", null) ?: ""
        }

        binding.progressBar.moveNewProgress(80f)
        // With stored answers "A" and "B" this shows "A, B"; with none it shows ", ".
        binding.tvQuestions.text = "$respuesta1, $respuesta2"

        binding.etCol.apply {
            fieldsValidation(this)
        }
        binding.etCp.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateButton()
            }
        })

        binding.closeIcon.setOnClickListener {
            // The activity finishes only when the dialog callback passes true; otherwise the user
            // stays on this screen.
            Dialog.setDialogCancelProcess(requireContext()) {
                if (it) requireActivity().finish()
            }
        }
        binding.cardView.setOnClickListener {
            this@BAUAddressFragment.backHandler.popFragment()
        }
        binding.btnContinuar.setOnClickListener {
            val currentMatricula = matricula
            val currentCP = binding.etCp.text.toString().trim()
            val currentColony = binding.etCol.text.toString().trim()
            presenter.validateAddress(currentMatricula, currentCP, currentColony)
        }
    }

    override fun onError(message: String) {
        backHandler.changeFragment(
            BAUAdvertisementFragment.newInstance(message, BAUAddressFragment()),
            R.id.fragment_container,
            TAG
        )
    }

    override fun onSuccess() {
        // Saved under "colonia" and "cp" with the same trimming used on submit. If prefs is null
        // nothing is stored, but navigation still happens.
        Singleton.instance.prefs?.edit()?.putString("colonia", binding.etCol.text.toString().trim())
            ?.putString("cp", binding.etCp.text.toString().trim())?.apply()
        backHandler.changeFragment(
            BAUTelephoneNumberFragment(),
            R.id.fragment_container,
            TAG
        )
    }

    override fun showLottie(boolean: Boolean, message: String?) {
        if (boolean) showProgressBarCustom(message, false) else hideProgressBarCustom()
    }

    private fun validateButton() {
        // Enabling needs a non-empty colonia and at least five characters of postal code: "0123"
        // keeps the button disabled and "01234" enables it. The length counts the untrimmed text.
        this.binding.btnContinuar.isEnabled = binding.etCol.text?.isNotEmpty() == true &&
                binding.etCp.text.length >= 5
    }

    // Rejects a leading space and collapses repeated whitespace into a single space
    private fun fieldsValidation(editText: EditText) = editText.addTextChangedListener(object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (!s.isNullOrEmpty()) {
                // Any text that starts with a space clears the whole field, not just the space.
                if (s.toString().startsWith(" ")) {
                    editText.setText("")
                } else {
                    val regex = "\\s{2,}".toRegex()
                    // setText re-enters this watcher, and this check ends the recursion because
                    // the collapsed text has no runs left. For example, "a  b" becomes "a b" with
                    // the cursor moved to position 3, the end.
                    if (regex.containsMatchIn(s.toString())) {
                        val l = regex.replace(s.toString(), " ")
                        editText.setText(l)
                        editText.setSelection(l.length)
                    }
                }
            }
            validateButton()
        }
    })
}
