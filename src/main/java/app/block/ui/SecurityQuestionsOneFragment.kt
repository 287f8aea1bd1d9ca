/*
 * Shows the first security step: the user's full name read from encrypted storage, two questions
 * from SecurityQuestionsPresenter and an answer field for each. initBinding must run before
 * initView, because initView reads both the binding and the presenter set there. initView shows
 * the progress overlay and asks the presenter's model for the questions, and showQuestion fills
 * the texts and keeps their ids. The view callbacks nextViewStep and showError swap the
 * R.id.lienzo container to SecurityQuestionsTwoFragment or to a WarningFragment that carries the
 * message.
 */
package app.block.ui

import android.os.Bundle
import android.view.View
import app.config.PrefKey
import app.ui.binding.screens.FragmentBamStepQuestionsOneBinding
import app.unblock.verification.SecurityQuestionsPresenter
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import com.dradatro.unblockmodule.model.questions.SecurityQuestions
import com.dradatro.unblockmodule.presenters.contracts.BAMContractQuestionSecurity

/**
 * [BACUBaseFragment] subclass.
 */
class SecurityQuestionsOneFragment : BACUBaseFragment(), BAMContractQuestionSecurity.questionSecurityView {
    override fun getLayout(): Int {
        return R.layout.fragment_bam_step_questions_one
    }

    lateinit var mBinding: FragmentBamStepQuestionsOneBinding

    override fun initBinding(view: View) {
        mBinding = FragmentBamStepQuestionsOneBinding.bind(view)
        // The presenter is built here with this fragment as its view, so initView can reach it;
        // using it earlier throws UninitializedPropertyAccessException.
        presenter = SecurityQuestionsPresenter(requireContext(), this)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        // Full name of the user, read from the encrypted storage
        mBinding.nameText.text = "Nombre: " + (BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String) + " " + (BACUAppInit.getBACUSecurity().getData(PrefKey.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String) + " " +(BACUAppInit.getBACUSecurity().getData(PrefKey.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String) + " " +(BACUAppInit.getBACUSecurity().getData(PrefKey.AP_MATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String)


        mBinding.button.setOnClickListener(SecurityQuestionsClickListener(this))

        val etQuestionOne = mBinding.etQuestionOne
        etQuestionOne.addTextChangedListener( FormTextWatcher(etQuestionOne, this) )


        val etQuestionTwo = mBinding.etQuestionTwo
        etQuestionTwo.addTextChangedListener( FormTextWatcher(etQuestionTwo, this) )

        mBinding.cancelButton.setOnClickListener(ShowCancelDialogListener(this))

        // The overlay is raised before the request, so it is already visible while the questions
        // load.
        presenter.view.showLottie("Cargando...", true)
        presenter.model.getSecurityQuestions()
    }

    lateinit var presenter: SecurityQuestionsPresenter
    /**
     * The question ids are kept as strings and stay empty until showQuestion runs.
     */
    var questionOneId = ""
    var questionTwoId = ""

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun nextViewStep() {
        backHandler.changeFragment(SecurityQuestionsTwoFragment(), R.id.lienzo, "")
    }

    override fun showError(errorMessage: String) {
        // The message is set inside apply before the swap, because WarningFragment reads it when
        // its view is built.
        backHandler.changeFragment(WarningFragment().apply {
            message = errorMessage
        }, R.id.lienzo, "")
    }

    /**
     * When bool is true the overlay shows with the message; when it is false the overlay is hidden
     * and the message is ignored.
     */
    override fun showLottie(message: String?, bool: Boolean) {
        if (bool) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    /**
     * Only the first two items are used; a list with fewer than two throws
     * IndexOutOfBoundsException. For example, if ids 7 and 12 arrive, questionOneId becomes "7"
     * and questionTwoId becomes "12".
     */
    override fun showQuestion(questions: List<SecurityQuestions>) {
        mBinding.questionOneText.text = questions[0].pregunta
        questionOneId = questions[0].idPregunta.toString()
        mBinding.questionTwoText.text = questions[1].pregunta
        questionTwoId = questions[1].idPregunta.toString()
    }



}
