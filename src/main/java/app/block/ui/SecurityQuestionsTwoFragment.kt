/*
 * Second security step, which asks for a postal code and a colonia. Each field gets its own
 * InputWatcher; the watcher tidies whitespace and enables the button only when both fields hold
 * text. The layout's image view and card view get close and back listeners. nextViewStep moves on
 * to NotifyEmailFragment, and showError swaps in a WarningFragment with the message.
 */
package app.block.ui

import android.os.Bundle
import android.view.View
import app.ui.binding.screens.QuestionsBaseBinding
import app.unblock.verification.SecurityQuestionsPresenter
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import com.dradatro.unblockmodule.model.questions.SecurityQuestions
import com.dradatro.unblockmodule.presenters.contracts.BAMContractQuestionSecurity

/**
 * [BACUBaseFragment] subclass.
 */
class SecurityQuestionsTwoFragment : BACUBaseFragment(), BAMContractQuestionSecurity.questionSecurityView {
    override fun getLayout(): Int {
        return R.layout.fragment_bam_step_questions_two
    }

    /**
     * This stays public because InputWatcher reads both fields and the button through it.
     */
    lateinit var mBinding: QuestionsBaseBinding

    override fun initBinding(view: View) {
        mBinding = QuestionsBaseBinding.bind(view)
        presenter = SecurityQuestionsPresenter(requireContext(), this)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        mBinding.button.setOnClickListener( AddressClickListener(this) )

        val etCodigoPostal = mBinding.etCodigoPostal
        // Either watcher checks both fields, so typing in one can enable or disable the button for
        // both.
        etCodigoPostal.addTextChangedListener( InputWatcher(etCodigoPostal, this) )


        val etColonia = mBinding.etColonia
        etColonia.addTextChangedListener( InputWatcher(etColonia, this) )

        mBinding.imageView.setOnClickListener(CloseButtonListener(this))

        mBinding.cardView.setOnClickListener(BackButtonListener(this))
    }

    lateinit var presenter: SecurityQuestionsPresenter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun nextViewStep() {
        backHandler.changeFragment(NotifyEmailFragment(), R.id.lienzo, "")
    }

    override fun showError(errorMessage: String) {
        backHandler.changeFragment(WarningFragment().apply {
            message = errorMessage
        }, R.id.lienzo, "")
    }

    override fun showLottie(message: String?, bool: Boolean) {
        if (bool) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    /**
     * This step shows no questions, so the list is ignored.
     */
    override fun showQuestion(questions: List<SecurityQuestions>) {
    }



}
