/*
 * On tap, reads both trimmed answers and passes them, with questionOneId, questionTwoId and their
 * keys, to AppHelpers.validateFourPairs. It then shows a progress indicator through the
 * presenter's view and sends the same four values to the model's validateSecurityQuestions.
 */
package app.block.ui

import android.view.View
import app.util.AppHelpers

class SecurityQuestionsClickListener(private val fragment: SecurityQuestionsOneFragment) :
    View.OnClickListener {

    override fun onClick(vClear: View) {
        with(fragment) {
            val answerOne = mBinding.etQuestionOne.text.toString().trim()
            val answerTwo = mBinding.etQuestionTwo.text.toString().trim()

            // Validación de campos
            AppHelpers.validateFourPairs(
                answerOne, "r1",
                answerTwo, "r2",
                questionOneId, "idP1",
                questionTwoId, "idP2"
            )

            // Estamos validando los valores correpondientes
            presenter.view.showLottie("validando", true)

            presenter.model.validateSecurityQuestions(
                answerOne, answerTwo,
                questionOneId, questionTwoId
            )
        }
    }
}
