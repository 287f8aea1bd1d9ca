/*
 * Runs the first step of an unblock flow. It loads two security questions through
 * UnBlockPresenter, shows them under the user's full name, and sends the two typed answers back
 * for checking. initView wires it all: it starts the question request, then observes the
 * presenter's two result streams and turns each Loading, Success or Error into the progress
 * overlay, new screen content or an error dialog. The question ids are filled in by showQuestion
 * and read when the button is tapped. So the answers are checked against the loaded questions only
 * after a successful load.
 */
package com.dradatro.unblockmodule.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.unblockmodule.model.response.SecurityQuestions
import com.dradatro.unblockmodule.presenters.UnBlockPresenter
import com.dradatro.unblockmodule.utils.Utils
import kotlinx.coroutines.launch
import module.unblock.app.R
import module.unblock.app.databinding.FragmentBamStepQuestionsOneBinding

class BAMStepQuestionsOneFragment : BACUBaseFragment() {

    lateinit var mBinding: FragmentBamStepQuestionsOneBinding
    private val presenter = UnBlockPresenter()
    /**
     * Both ids start with the same decoded default. showQuestion replaces each one with the id of
     * the question shown above its answer field.
     */
    var idP1 = StringDecoder.decode("40411")
    var idP2 = idP1

    companion object {
        @JvmStatic
        fun newInstance() = BAMStepQuestionsOneFragment()
    }

    override fun getLayout() = R.layout.fragment_bam_step_questions_one

    override fun initBinding(view: View) {
        mBinding = FragmentBamStepQuestionsOneBinding.bind(view)
    }

    override fun initDependency(savedInstance: Bundle?) {}

    override fun initView(vista: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)

        mBinding.tvNameuser.text = StringDecoder.decode("40428") + getNameuser()

        mBinding.btnStepOne.setOnClickListener {
            lifecycleScope.launch {
                // Both answers are trimmed, so spaces at either end never reach the presenter. The
                // outcome arrives through the validate observer below, not as a return value.
                presenter.validateSecurityQuestions(
                    mBinding.etQuestionOne.text.toString().trim(),
                    mBinding.etQuestionTwo.text.toString().trim(),
                    idP1, idP2)
            }
        }
        // Each field gets its own watcher. Each watcher recomputes the button state from both
        // fields, so typing in either one can enable or disable the button.
        fieldValidation(mBinding.etQuestionOne)
        fieldValidation(mBinding.etQuestionTwo)
        mBinding.ivClose.setOnClickListener {
            notifyCloseAction()
        }

        lifecycleScope.launch {
            // Only starts the request. The questions arrive through the getGetSecurityQuestions
            // observer registered below.
            presenter.getSecurityQuestions()
        }

        presenter.getGetSecurityQuestions().observe(viewLifecycleOwner){ getSecurityQuestions ->
            when(getSecurityQuestions){
                is BACUDataState.Success -> {
                    showLottie(null, false)
                    // The data is cast to a list of SecurityQuestions, and showQuestion reads its
                    // first two entries.
                    showQuestion(getSecurityQuestions.data as List<SecurityQuestions>)
                }
                is BACUDataState.Error -> {
                    showLottie(null, false)
                    Utils.messageError(getSecurityQuestions.message, requireActivity(),
                        StringDecoder.decode("40414"))
                }
                is BACUDataState.Loading -> {
                    // Loading shows the overlay with a decoded message. Success and Error both
                    // hide it before acting.
                    showLottie(StringDecoder.decode("40415"), true)
                }
            }
        }

        presenter.getValidateSecurityQuestions().observe(viewLifecycleOwner){ validateSecurityQuestions ->
            when(validateSecurityQuestions){
                is BACUDataState.Success -> {
                    showLottie(null, false)
                   // Passing validation replaces this screen with the second step inside the
                   // R.id.lienzo container.
                   backHandler.changeFragment(BAMStepQuestionsTwoFragment(),
                       R.id.lienzo, StringDecoder.decode("40417"))
                }
                is BACUDataState.Error -> {
                    showLottie(null, false)
                    Utils.messageError(validateSecurityQuestions.message, requireActivity(),
                        StringDecoder.decode("40419"))
                }
                is BACUDataState.Loading -> {
                    showLottie(StringDecoder.decode("40420"), true)
                }
            }
        }
    }

    private fun fieldValidation(numberField: EditText) {
        // The watcher stays attached to the field for the life of the view.
        numberField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {

                // Empty text skips the rewriting but still reaches validateButton, so clearing a
                // field disables the button.
                if (!s.isNullOrEmpty()) {
                    if (s.toString().startsWith(StringDecoder.decode("40405"))) {
                        // Text that starts with the decoded prefix is replaced as a whole by a
                        // fixed decoded string, whatever followed the prefix.
                        numberField.setText(StringDecoder.decode("40406"))
                    } else {
                        if (Regex(StringDecoder.decode("40407")).containsMatchIn(s.toString())) {
                            // Every match of the decoded pattern is replaced with the same decoded
                            // prefix string.
                            val formattedText = s.toString().replace(StringDecoder.decode("40407").toRegex(), StringDecoder.decode("40405"))
                            // setText fires this watcher again, so the rewritten text goes through
                            // the same checks.
                            numberField.setText(formattedText)
                            // setText leaves the cursor at the start of the field, so it is moved
                            // to the end for further typing.
                            numberField.setSelection(formattedText.length)
                        }
                    }
                }
                validateButton()
            }
        })
    }

    private fun validateButton() {
        // Text made only of spaces counts as filled here, even though it is trimmed to empty when
        // sent.
        mBinding.btnStepOne.isEnabled =
            !mBinding.etQuestionOne.text.isNullOrEmpty() &&
                    !mBinding.etQuestionTwo.text.isNullOrEmpty()
    }
    private fun getNameuser(): String {
        // Joins four stored values with single spaces in a fixed order. An empty value still
        // leaves its surrounding spaces, giving double spaces.
        return BACUAppInit.getBACUSecurity().getData(
            BACUKeysSecurity.FIRST_NAME_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT) as String+ " "+
                BACUAppInit.getBACUSecurity().getData(
                    BACUKeysSecurity.SECOND_NAME_USER.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT) as String+ " "+
                BACUAppInit.getBACUSecurity().getData(
                    BACUKeysSecurity.AP_PATERNO_USER.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT) as String+ " "+
                BACUAppInit.getBACUSecurity().getData(
                    BACUKeysSecurity.AP_MATERNO_USER.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT) as String
    }

    fun showLottie(messague: String?, isVisible: Boolean) {
        // The message is passed on only when the overlay is shown; hiding ignores it.
        if (isVisible) showProgressBarCustom(messague, false)
        else hideProgressBarCustom()
    }

    /**
     * Expects at least two entries, since it reads indexes 0 and 1. Any further entries are
     * ignored.
     */
    fun showQuestion(questions: List<SecurityQuestions>) {
        mBinding.tvQuestionOne.text = questions[0].pregunta
        idP1 = questions[0].idPregunta.toString()
        mBinding.tvQuestionTwo.text = questions[1].pregunta
        idP2 = questions[1].idPregunta.toString()
    }

    private fun notifyCloseAction() {
        Utils.cancelProcesDialog(requireActivity(), childFragmentManager, StringDecoder.decode("40423")){
            // This callback is handed to the cancel dialog helper, which decides when it runs.
            BACUCommunication.goToOpen(BACUCommunicationModel(1))
        }
    }
}
