/*
 * Validates a personal-data form (first name plus paternal and maternal surnames) on every
 * keystroke, then sends it through a presenter and routes to the next screen. The same watcher is
 * attached to all three fields. After cleaning its own field, it asks isObligatory which surnames
 * are filled and sets the continue button from the field lengths. The presenter reports back
 * through onSuccess or onError and toggles the loader through showLottie. onSuccess stores the
 * split name, the surnames and the response fields in shared preferences before it navigates.
 */
package com.dradatro.baupdatedatausermodule.ui.personalData

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ui.binding8.NameFormBindingBase
import app.util.AppHelpers
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baupdatedatausermodule.commons.Dialog
import com.dradatro.baupdatedatausermodule.commons.Singleton
import com.dradatro.baupdatedatausermodule.data.response.BAUValidatePersonalDataResponse
import com.dradatro.baupdatedatausermodule.ui.advertisement.BAUAdvertisementFragment
import com.dradatro.baupdatedatausermodule.ui.questions.BAUQuestionsFragment
import com.dradatro.bienestarazteca.R

class BAUPersonalDataFragment :
    BACUBaseFragment(), BAUPersonalDataContract.View {

    /**
     * Passed as the tag to every changeFragment call from this screen.
     */
    private val TAG = this::class.java.simpleName

    private lateinit var binding: NameFormBindingBase
    private lateinit var presenter: BAUPersonalDataContract.Presenter
    override fun getLayout(): Int = R.layout.fragment_bau_personal_data
    override fun initDependency(savedInstanceState: Bundle?) {}
    /**
     * Loaded from preferences in initView, or empty if no value is stored there; it is only shown
     * and sent, never edited here.
     */
    private var curp: String = ""


    /**
     * The same listener logic runs for each field; errorTextView is the hint that is shown while
     * this field is empty.
     */
    private fun EditText.fieldsValidation(errorTextView: TextView? = null) {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    errorTextView?.visibility = View.VISIBLE
                } else {
                    // Clearing the field starts the watcher again with empty text, which shows the
                    // error label; the early return skips the button update for this pass.
                    if (s.toString().startsWith(" ")) {
                        this@fieldsValidation.setText("")
                        return
                    } else if (s.toString().contains("\\s{2,}".toRegex())) {
                        val sentence = s.replace("\\s{2,}".toRegex(), " ")
                        this@fieldsValidation.setText(sentence)
                        this@fieldsValidation.setSelection(sentence.length)
                    }
                    errorTextView?.visibility = View.GONE
                }

                isObligatory { isNameComplete, isMaternalComplete, isPaternalComplete ->
                    when {
                        // length() > 2 means at least three characters: "Lee" with "Ana" turns the
                        // button on, "Li" leaves it off.
                        isNameComplete -> {
                            binding.tvIngresaAM.visibility = View.GONE
                            binding.btnContinuar.isEnabled =
                                binding.etApellidoPaterno.length() > 2 && binding.etNombre.length() > 2
                        }
                        isMaternalComplete -> {
                            binding.tvIngresaAP.visibility = View.GONE
                            binding.btnContinuar.isEnabled =
                                binding.etApellidoMaterno.length() > 2 && binding.etNombre.length() > 2
                        }
                        isPaternalComplete -> {
                            binding.btnContinuar.isEnabled =
                                binding.etApellidoMaterno.length() > 2 && binding.etApellidoPaterno.length() > 2 &&
                                        binding.etNombre.length() > 2
                        }
                        else -> {
                            binding.btnContinuar.isEnabled = false
                        }
                    }
                }
            }
        })
    }


    /**
     * The three flags are exclusive: at most one is true, and all are false when both surnames are
     * empty.
     */
    fun isObligatory(function: (Boolean, Boolean, Boolean) -> Unit) {
        var isNameMaternalTextsNotUnFilled = false
        var isNamePaternalTextsNotUnFilled = true
        val isNameMaternalTextBlank = !binding.etApellidoPaterno.text.isNullOrEmpty()
        var isMaternalPaternalTextNotBlank = !binding.etApellidoMaterno.text.isNullOrEmpty()

        // Flags passed on: only paternal surname filled, only maternal surname filled, both filled
        if (isNameMaternalTextBlank && isMaternalPaternalTextNotBlank) {
            isMaternalPaternalTextNotBlank = false
        } else {
            isNamePaternalTextsNotUnFilled = false
            isNameMaternalTextsNotUnFilled = isNameMaternalTextBlank
        }
        function(
            isNameMaternalTextsNotUnFilled, isMaternalPaternalTextNotBlank, isNamePaternalTextsNotUnFilled
        )

    }

    override fun initBinding(view: View) {
        binding = NameFormBindingBase.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        presenter = BAUPersonalDataPresenter(this)
        val prefs = Singleton.instance.prefs
        curp = prefs?.getString("curp", null) ?: ""

        // The button starts disabled and is turned on only by the field watchers.
        binding.progressBar.moveNewProgress(40.0f)
        binding.tvCurp.text = curp
        binding.btnContinuar.isEnabled = false
        binding.etApellidoPaterno.fieldsValidation(binding.tvIngresaAP)
        binding.etApellidoMaterno.fieldsValidation(binding.tvIngresaAM)
        binding.etNombre.fieldsValidation(binding.tvIngresaNombre)


        binding.cardView.setOnClickListener {
            backHandler.popFragment()
        }

        binding.btnContinuar.setOnClickListener {
            val curpString = curp
            // Unlike the surnames, the name result gets no "" fallback.
            val etNOmbre = AppHelpers.getTrimmedText(
                binding.etNombre, "etNombre", "null cannot be cast to non-null type kotlin.CharSequence"
            )
            val etApellidoPaterno = AppHelpers.getTrimmedText(
                binding.etApellidoPaterno, "etApellidoPaterno", "null cannot be cast to non-null type kotlin.CharSequence"
            ) ?: ""
            val etApellidoMaterno = AppHelpers.getTrimmedText(
                binding.etApellidoMaterno, "etApellidoMaterno", "null cannot be cast to non-null type kotlin.CharSequence"
            ) ?: ""
            presenter.validatePersonalData(curpString,etNOmbre,etApellidoPaterno, etApellidoMaterno)
        }

        binding.closeIcon.setOnClickListener {
            // The callback's Boolean decides it; the activity is closed only when it is true.
            Dialog.setDialogCancelProcess(requireContext()) {
                if (it)
                    requireActivity().finish()
            }
        }

    }


    override fun onError(message: String) {
       // Shows the advertisement screen with the error message and a new instance of this
       // fragment.
       backHandler.changeFragment(
            BAUAdvertisementFragment.newInstance(
                message,
                BAUPersonalDataFragment()
            ), R.id.fragment_container, TAG
        )
    }

    override fun onSuccess(response: BAUValidatePersonalDataResponse) {
        // Reads the field again rather than reusing the value that was sent; the watchers have
        // already collapsed double spaces, so split(" ") yields no empty tokens from them.
        val etNOmbre = AppHelpers.getTrimmedText(
            binding.etNombre, "binding.etNombre", "null cannot be cast to non-null type kotlin.CharSequence"
        )
        var fullName = Pair("", "")
        var nombre1 = ""
        var nombre2 = ""
        // The first token becomes the first name and the rest are joined with ' ', e.g. "Ana Maria
        // Luisa" gives "Ana" and the joined "Maria" and "Luisa"; a single word gives an empty
        // second name.
        if (etNOmbre.split(" ").size >= 2) {
            etNOmbre.split(" ").forEachIndexed { index, data ->
                if (index == 0) {
                    nombre1 = data
                } else {
                    nombre2 = AppHelpers.concatWithChar(nombre2, ' ', data)
                }
            }

            fullName = Pair(nombre1, nombre2)
        } else fullName = Pair(etNOmbre, "")

        val prefs = Singleton.instance.prefs
        // If prefs is null, nothing is stored and navigation still goes ahead; apply() updates
        // memory at once and writes to disk in the background.
        prefs?.edit()
            ?.putString("nombre", fullName.first.trim())
            ?.putString("segundoNombre", fullName.second.trim())
            ?.putString("apellidoPaterno", binding.etApellidoPaterno.text.toString().trim())
            ?.putString("apellidoMaterno", binding.etApellidoMaterno.text.toString().trim())
            ?.putString("matricula", response.matricula)
            ?.putString("tienePreguntas", response.tienePreguntas)
            ?.putString("correo", response.correo)
            ?.putString("numero", response.celular)
            ?.apply()

        // Only "2" inserts the advertisement screen, with no message, before the questions screen;
        // any other value, null included, goes straight to questions.
        if (response.tienePreguntas == "2") {

            backHandler.changeFragment(
                BAUAdvertisementFragment.newInstance(
                    null,
                    BAUQuestionsFragment()
                ), R.id.fragment_container, TAG
            )
        } else {
            backHandler.changeFragment(
                BAUQuestionsFragment(), R.id.fragment_container, TAG
            )
        }

    }

    /**
     * true shows the custom progress bar with the given message, and false hides it.
     */
    override fun showLottie(shouldShow: Boolean, message: String?) {
        when {
            shouldShow -> {
                showProgressBarCustom(message, false)
            }
            else -> {
                hideProgressBarCustom()
            }
        }
    }
}
