/*
 * Runs the screen where the user answers two security questions. initView reads the user's stored
 * identity from preferences, creates the presenter and asks it for the questions. The result
 * callbacks show the questions and keep their ids. The Continue button sends the trimmed answers,
 * paired with those ids, to the presenter. A successful check saves the answers and moves to the
 * address screen, and any error replaces this screen with the advertisement screen.
 */
package com.dradatro.baupdatedatausermodule.ui.questions

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baupdatedatausermodule.commons.Dialog
import com.dradatro.baupdatedatausermodule.commons.Singleton
import com.dradatro.baupdatedatausermodule.data.response.SecurityQuestions
import com.dradatro.baupdatedatausermodule.ui.address.BAUAddressFragment
import com.dradatro.baupdatedatausermodule.ui.advertisement.BAUAdvertisementFragment
import com.dradatro.bienestarazteca.R
import app.ui.binding8.QuestionFormBindingBase

class BAUQuestionsFragment : BACUBaseFragment(),BAUQuestionsContract.View{
    private lateinit var binding: QuestionFormBindingBase
    lateinit var presenter: BAUQuestionsContract.Presenter
    private val TAG = BAUQuestionsFragment::class.java.simpleName

    /**
     * Filled from preferences in initView. It stays empty when no value is stored, and that empty
     * value is still sent to the presenter.
     */
    var matricula : String = ""
    private var nombre : String = ""
    private var segundoNombre : String = ""
    private var apP : String = ""
    private var apM : String = ""
    /**
     * Set by onSuccessGetQuestions from the first and second question, and sent back in the same
     * order as the two answers.
     */
    var idPregunta1 : String = ""
    var idPregunta2 : String = ""

    override fun initBinding(view: View) {
        binding = QuestionFormBindingBase.bind(view)
    }

    override fun initView(view: View) {
        val window = requireActivity().window
        window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        // Must be assigned before the getSecurityQuestions call below, because that call goes
        // through this lateinit property.
        presenter = BAUQuestionsPresenter(this)
        // With the safe call, a null prefs leaves every identity field at its empty default.
        Singleton.instance.prefs?.apply {
            matricula = getString("matricula", null) ?: ""
            nombre = getString("nombre", null) ?: ""
            segundoNombre = getString("segundoNombre", null) ?: ""
            apP = getString("apellidoPaterno", null) ?: ""
            apM = getString("apellidoMaterno", null) ?: ""
        }
        presenter.getSecurityQuestions(matricula)
        binding.progressBar.moveNewProgress(60F)
        // Starts disabled. validateButton sets it again after every edit to either field.
        binding.btnContinuar.isEnabled = false
        // Pieces are joined with single spaces, so an empty segundoNombre gives a double space,
        // e.g. "Ana  Ruiz Paz".
        binding.tvName.text = "$nombre $segundoNombre $apP $apM"
        fieldsValidation(binding.etQuestionOne)
        fieldsValidation(binding.etQuestionTwo)
        // Answers are trimmed here, while onSuccessValidateQuestions stores the untrimmed field
        // text.
        binding.btnContinuar.setOnClickListener {
            presenter.validateSecurityQuestions(
                binding.etQuestionOne.text.toString().trim(), binding.etQuestionTwo.text.toString().trim(), matricula, idPregunta1, idPregunta2
            )
        }

        binding.backIcon.setOnClickListener {
            // The activity closes only when the dialog callback reports true. Otherwise the user
            // stays on this screen.
            Dialog.setDialogCancelProcess(requireContext()){ response ->
                if (response)
                    requireActivity().finish()
            }
        }
        binding.cardView.setOnClickListener {
            getBackHandler().popFragment()
        }
    }
    /**
     * Attaches a watcher that normalises spaces in the field and updates the button state after
     * every change.
     */
    private fun fieldsValidation(editText: EditText) {
        editText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int)  { }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    // No leading space allowed; runs of whitespace collapse to a single space
                    if (s.toString().startsWith(" ")) {
                        // Any text that begins with a space clears the whole field, e.g. " a"
                        // becomes "". setText runs this watcher again with empty text, so only
                        // validateButton runs, and the button turns off.
                        editText.setText("")
                    }
                    else{
                        // A run of two or more whitespace characters becomes one space, e.g. "a
                        // b" becomes "a b". The setText call runs the watcher again, finds no run
                        // left and stops. setSelection puts the cursor at the end, even when the
                        // edit was in the middle.
                        val pattern = "\\s{2,}"
                        if(Regex(pattern).containsMatchIn(s.toString())){
                            val text = Regex(pattern).replace(s.toString()," ")
                            editText.setText(text)
                            editText.setSelection(text.length)
                        }
                    }
                }
                validateButton()
            }
        })
    }
    private fun validateButton(){
        // Text with only inner or trailing spaces, such as "a ", counts as filled. Leading spaces
        // never stay, because the watcher clears them.
        binding.btnContinuar.isEnabled = !binding.etQuestionOne.text.isNullOrEmpty() && !binding.etQuestionTwo.text.isNullOrEmpty()
    }

    override fun getLayout(): Int = R.layout.fragment_bau_questions

    override fun initDependency(savedInstanceState: Bundle?) {}


    override fun onError(message: String) {
        // Replaces this screen with the advertisement screen showing the message, and passes that
        // screen a fresh instance of this fragment.
        getBackHandler().changeFragment(
            BAUAdvertisementFragment.newInstance(message,BAUQuestionsFragment()),
            R.id.fragment_container,
            TAG
        )    }

    /**
     * Expects at least two questions: fewer throws IndexOutOfBoundsException, and any after the
     * second are ignored.
     */
    override fun onSuccessGetQuestions(response: List<SecurityQuestions>) {
         binding.tvQuestionOne.text = response[0].pregunta
         binding.tvQuestionTwo.text = response[1].pregunta
        idPregunta1 = response[0].idPregunta.toString()
        idPregunta2 = response[1].idPregunta.toString()
    }

    override fun onSuccessValidateQuestions() {
        // The answers are written to preferences before navigating, so the screens that follow can
        // read them.
        Singleton.instance.prefs?.apply {
            edit().putString("respuesta1",binding.etQuestionOne.text.toString())
                .putString("respuesta2",binding.etQuestionTwo.text.toString()).apply()
        }
        getBackHandler().changeFragment(
            BAUAddressFragment(),
            R.id.fragment_container,
            TAG
        )
    }

    override fun showLottie(bool: Boolean, message: String?) {
        if (bool)  showProgressBarCustom(message,false)
        else hideProgressBarCustom()    }
}
