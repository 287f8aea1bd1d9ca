/*
 * Lets the user answer two of six security questions and submit them together with an alternative
 * number. A text watcher on each field records whether that field has text in a flag and calls
 * goNext, which passes the trimmed text to saveAnswer. saveAnswer stores or drops the answer in
 * respuestas, keyed by question id. Once two answers are stored, it hides the unanswered fields
 * and enables Continue. Continue asks the presenter to save the alternative number; success with
 * service 1 then sends the two stored answers, service 2 opens the success screen, and either
 * service failing shows the error screen.
 */
package com.dradatro.basecurityquestions.ui.preguntasSeg

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.basecurityquestions.R
import com.dradatro.basecurityquestions.databinding.FragmentSqPreguntasDeSegBinding
import com.dradatro.basecurityquestions.models.enums.AnsweredQuestion
import com.dradatro.basecurityquestions.models.enums.QuestionId
import com.dradatro.basecurityquestions.presenters.Contracts.SQPreguntasDeSegContract
import com.dradatro.basecurityquestions.presenters.SQPreguntasDeSegPresenter
import com.dradatro.basecurityquestions.ui.errorView.ErrorViewFragment
import com.dradatro.basecurityquestions.ui.success.SQSuccessFragment
import app.util.AppHelpers

class SQPreguntasDeSegFragment : BACUBaseFragment(), SQPreguntasDeSegContract.View {

    companion object {
        val TAG = SQPreguntasDeSegFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = SQPreguntasDeSegFragment()
    }
    /**
     * Each flag is true while the matching field holds text; verifyFlagsBool(false) hides exactly
     * the fields whose flag is false.
     */
    private var question1 = false
    private var question2 = false
    private var question3 = false
    private var question4 = false
    private var question5 = false
    private var question6 = false
    /**
     * Keyed by QuestionId value, so re-editing an answered field overwrites its entry instead of
     * adding one; mutableMapOf keeps insertion order, which onSuccess relies on when it reads the
     * first two values.
     */
    private val respuestas: MutableMap<Int, AnsweredQuestion> = mutableMapOf()
    lateinit var mBinding: FragmentSqPreguntasDeSegBinding
    private lateinit var presenter: SQPreguntasDeSegContract.Presenter
    /**
     * Empty when the preference is missing, and shown as is in tvNumberDisplay.
     */
    private var alternativeNumber = ""


    // Reports whether the field has text, and strips leading blanks and repeated whitespace
    private fun answerQuestion(editText: EditText, onAnswer: (isAnswered: Boolean) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    when(s.isNotEmpty()){
                        true ->{
                            onAnswer(true)
                            when{
                                // Clearing the field fires this watcher again with empty text,
                                // which reports the field as unanswered and shows all fields
                                // again, so a leading blank can never be stored.
                                s.toString().startsWith(" ") -> editText.setText("")
                                // Collapsing runs of whitespace and calling setText re-enters
                                // afterTextChanged; the second pass finds no double spaces and
                                // stops, e.g. "a␣␣b" becomes "a b" with the cursor moved to the
                                // end.
                                s.toString().contains(Regex("\\s{2,}")) -> s.toString().replace(Regex("\\s{2,}"), " ").apply {
                                    editText.setText(this)
                                    editText.setSelection(this.length)
                                }
                            }

                        }
                        // onAnswer(false) runs first, so the entry is removed via saveAnswer
                        // before all six fields are made visible again.
                        false -> {
                            onAnswer(false)
                            verifyFlagsBool(true)
                        }
                    }
                } else {
                    onAnswer(false)
                }
            }
        }
        )
    }

    /**
     * Chooses between three cases: more than two answers stored only keeps Continue enabled
     * without storing; a field with text is stored and Continue is enabled exactly when the map
     * then holds two entries; an emptied field has its entry removed and disables Continue.
     */
    private fun saveAnswer(question: Boolean, respuesta: String, idRespuesta: Int) {
        when {
            respuestas.size > 2 -> {
                verifyFlagsBool(false)
                mBinding.btnContinue.isEnabled = true

            }
            question -> {
                respuestas[idRespuesta] = AnsweredQuestion(respuesta, idRespuesta)
                if (respuestas.size == 2){
                    verifyFlagsBool(false)
                    mBinding.btnContinue.isEnabled = true

                }else{
                    verifyFlagsBool(true)
                    mBinding.btnContinue.isEnabled = false


                }
            }
            else -> {
                verifyFlagsBool(true)
                respuestas.remove(idRespuesta)
                mBinding.btnContinue.isEnabled = false

            }
        }
    }

    /**
     * false hides every field that has no text, locking the choice to the answered ones; true
     * restores all six, e.g. after one of two answers is erased.
     */
    private fun verifyFlagsBool(enable : Boolean){

       when(enable){
           false -> {
               if (!question1) mBinding.NacioMama.visibility = View.GONE
               if (!question2) mBinding.mejorAmigo.visibility = View.GONE
               if (!question3) mBinding.mascota.visibility = View.GONE
               if (!question4) mBinding.profesor.visibility = View.GONE
               if (!question5) mBinding.perdonajeHis.visibility = View.GONE
               if (!question6) mBinding.ocupasionAbuelo.visibility = View.GONE
           }
           true -> {
               mBinding.NacioMama.visibility = View.VISIBLE
               mBinding.mejorAmigo.visibility = View.VISIBLE
               mBinding.mascota.visibility = View.VISIBLE
               mBinding.profesor.visibility = View.VISIBLE
               mBinding.perdonajeHis.visibility = View.VISIBLE
               mBinding.ocupasionAbuelo.visibility = View.VISIBLE
           }
       }

    }

    override fun getLayout(): Int {
       return R.layout.fragment_sq_preguntas_de_seg
    }

    /**
     * Identifiers 1 to 6 pair each field with its QuestionId; any other value does nothing.
     */
    fun goNext(identifier: Int) {
        when (identifier) {
            1 -> saveAnswer(question1, mBinding.NacioMama.text.toString().trim(), QuestionId.WHERE_DID_UR_MOTHER_BORN.value)
            2 -> saveAnswer(question2, mBinding.mejorAmigo.text.toString().trim(), QuestionId.WHOS_UR_BEST_FRIEND.value)
            3 -> saveAnswer(question3, mBinding.mascota.text.toString().trim(), QuestionId.WHATS_UR_PETS_NAME.value)
            4 -> saveAnswer(question4, mBinding.profesor.text.toString().trim(), QuestionId.WHOS_UR_FAVOURITE_TEACHER.value)
            5 -> saveAnswer(question5, mBinding.perdonajeHis.text.toString().trim(), QuestionId.WHOS_UR_FAVOURITE_CHARACTER.value)
            6 -> saveAnswer(question6, mBinding.ocupasionAbuelo.text.toString().trim(), QuestionId.WHAT_DOES_UR_GRANDPA_DO.value)
        }
    }

    override fun initBinding(view: View) {
        mBinding = FragmentSqPreguntasDeSegBinding.bind(view)
    }

    override fun initView(view: View) {
        // Reads the stored alternative number from the "securityQuestions" preferences before
        // Continue can send it.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        presenter = SQPreguntasDeSegPresenter(this, requireContext())

        alternativeNumber = requireContext().getSharedPreferences("securityQuestions", Context.MODE_PRIVATE).getString("alternativeNumber", null) ?: ""
        mBinding.progressToolbar.moveNewProgress(100f)
        mBinding.btnContinue.isEnabled = false
        mBinding.tvNumberDisplay.text = alternativeNumber
        // Appends the filter to the field's existing filters rather than replacing them, so
        // earlier input filters on the layout stay active.
        mBinding.NacioMama.filters = mBinding.NacioMama.filters + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.mejorAmigo.filters = mBinding.mejorAmigo.filters + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.mascota.filters = mBinding.mascota.filters + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.profesor.filters = mBinding.profesor.filters + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.perdonajeHis.filters = mBinding.perdonajeHis.filters + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.ocupasionAbuelo.filters = mBinding.ocupasionAbuelo.filters + BACUFunctionFiler.filterNotCharacterSpecial()

        // Each lambda must set its flag before goNext, because saveAnswer reads that flag to
        // decide between storing and removing.
        answerQuestion(mBinding.NacioMama) { question1 = it; goNext(1) }
        answerQuestion(mBinding.mejorAmigo) { question2 = it; goNext(2) }
        answerQuestion(mBinding.mascota) { question3 = it; goNext(3) }
        answerQuestion(mBinding.profesor) { question4 = it; goNext(4) }
        answerQuestion(mBinding.perdonajeHis) { question5 = it; goNext(5) }
        answerQuestion(mBinding.ocupasionAbuelo) { question6 = it; goNext(6) }

        mBinding.btnContinue.setOnClickListener { presenter.saveAlternativeNumber(alternativeNumber) }
        // Tapping the background drops focus from all six fields and hides the keyboard.
        mBinding.backgroundScreen.setOnClickListener { mBinding.apply { NacioMama.clearFocus(); mejorAmigo.clearFocus(); mascota.clearFocus(); profesor.clearFocus(); perdonajeHis.clearFocus(); ocupasionAbuelo.clearFocus(); hideKeyboard() } }

        mBinding.ivCloseCurp.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("¿Estas seguro de salir?")
            builder.setMessage("¿Quieres cancelar este proceso?")
            builder.setPositiveButton("Si") { _, _ -> AppHelpers.goToOpenSimple(0, null) }
            builder.setNegativeButton("No", null)
            builder.create().also { dialog ->
                dialog.show()
                // getButton is called after show because AlertDialog creates its buttons only
                // then.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = true
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = true
            }
        }

        mBinding.cardRegresarCurp.setOnClickListener {
            backHandler.popFragment()
        }



    }

    /**
     * Services 1 and 2 both replace the content in R.id.lienzo with the error screen carrying the
     * message; other codes are ignored.
     */
    override fun onError(message: String, service: Int) {
        when (service) {
            1 -> backHandler.changeFragment(ErrorViewFragment.newInstance(message), R.id.lienzo, ErrorViewFragment.TAG)
            2 -> backHandler.changeFragment(ErrorViewFragment.newInstance(message), R.id.lienzo, ErrorViewFragment.TAG)
        }
    }

    override fun onSuccess(service: Int) {
        when (service) {
            1 -> {
                // Copies the stored answers in insertion order and sends the first two, which
                // relies on Continue having been enabled only after two answers were stored.
                val r = mutableListOf<AnsweredQuestion>()
                respuestas.forEach {
                    it.value.let{
                        r.add(it)
                    }
                }
                presenter.saveSecurityQuestions(
                    r[0].respuesta, r[0].idRespuestas,
                    r[1].respuesta, r[1].idRespuestas
                )
            }
            // After the answers are saved, the success screen replaces the content in R.id.lienzo.
            2 -> backHandler.changeFragment(SQSuccessFragment.newInstance(), R.id.lienzo, SQSuccessFragment.TAG)
        }
    }

    override fun showLottie(message: String?, bool: Boolean) {
        // true shows the custom progress indicator with the message; false hides it.
        if (bool) showProgressBarCustom(message, false)else hideProgressBarCustom()
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }
}
