/*
 * Screen for the security question step that loads two questions, lets the user answer both, and
 * sends the answers with their question ids for checking. Questions are fetched at the end of
 * initView, once the presenter and listeners exist. A success fills the labels and stores the ids,
 * and any error replaces the screen with an advertisement screen. A passed check moves on to the
 * OTP screen. The activity's back action is turned off in initDependency and back on in onDestroy.
 */
package com.dradatro.baupdatetokenmodule.ui.securyQuestion

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.databinding.otp.QuestionsBindingBase
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baupdatetokenmodule.BAUpdateTokenActivity
import com.dradatro.baupdatetokenmodule.data.response.UTKGetQuestionsResponse
import com.dradatro.baupdatetokenmodule.ui.errorView.UTKAdvertisementFragment
import com.dradatro.baupdatetokenmodule.ui.otp.UTKOtpFragment
import com.dradatro.bienestarazteca.R

/**
 * A simple [BACUBaseFragment] subclass.
 * Use the [UTKSecuryQuestionsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class UTKSecuryQuestionsFragment : BACUBaseFragment(), UTKQuestionsContract.View {
  companion object {
    val TAG: String = UTKSecuryQuestionsFragment::class.java.simpleName

    @JvmStatic
    fun newInstance() = UTKSecuryQuestionsFragment()
  }

  private lateinit var mBinding: QuestionsBindingBase
  private lateinit var presenter: UTKQuestionsContract.Presenter
  /**
   * Question ids stay empty until onSuccessGetQuestions fills them from the response.
   */
  private var idPregunta1 = ""
  private var idPregunta2 = ""

  private fun fetchSecQuestions() {
    showLottie(true, "Cargando...")

    presenter.getSecurityQuestions()
  }

  private fun fieldsValidation(editText: EditText) {
    editText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      // Setting the text here fires this watcher again, and the second pass finds nothing to
      // change, so it stops. For example, "a  b" becomes "a b" with the cursor at the end, and a
      // leading space clears the whole field.
      override fun afterTextChanged(s: Editable?) {
        when {
          s.isNullOrEmpty() -> {
            //Damos chance de que se pueda borrar todo el texto de manera correcta
          }
          s.toString().startsWith(" ") -> {
            editText.setText("")
          }
          s.toString().contains(Regex("\\s{2,}")) -> {
            val newString = Regex("\\s{2,}").replace(s.toString(), " ")
            editText.setText(newString)
            editText.setSelection(newString.length)
          }
        }

        validateButton()
      }
    })
  }

  private fun validateButton() {
    // Enabled only when both answers hold at least one character.
    mBinding.actionButton.isEnabled = !(mBinding.answerField1.text.isNullOrEmpty() || mBinding.answerField2.text.isNullOrEmpty())
  }

  override fun getLayout(): Int {
    return R.layout.fragment_utk_secury_questions
  }

  override fun initBinding(view: View) {
    mBinding = QuestionsBindingBase.bind(view)
  }

  override fun initDependency(savedInstanceState: Bundle?) {
    (context as BAUpdateTokenActivity).setEnableActionButtonBackPress(false)
  }

  override fun initView(view: View) {
    presenter = UTKQuestionsPresenter(this)

    mBinding.progressIndicator.moveNewProgress(66f)

    mBinding.actionButton.isEnabled = false

    fieldsValidation(mBinding.answerField1)
    fieldsValidation(mBinding.answerField2)

    mBinding.actionButton.setOnClickListener {
      showLottie(true, "Cargando...")

      // Answers are trimmed, so a single trailing space left by the watcher is not sent.
      presenter.validateSecurityQuestions(
        mBinding.answerField1.text.toString().trim(),
        mBinding.answerField2.text.toString().trim(),
        idPregunta1,
        idPregunta2
      )
    }

    mBinding.iconView.setOnClickListener{
      backHandler.popFragment()
    }

    fetchSecQuestions()
  }

  override fun onDestroy() {
    super.onDestroy()
    (context as BAUpdateTokenActivity).setEnableActionButtonBackPress(true)
  }

  /**
   * Any error, whether from loading or from checking, leads to the same advertisement screen,
   * tagged "securityQuestions".
   */
  override fun onError(message: String) {
    showLottie(false)

    backHandler.changeFragment(
      UTKAdvertisementFragment.newInstance(message, "securityQuestions"),
      R.id.lienzo,
      UTKAdvertisementFragment.TAG
    )
  }

  override fun onSuccessGetQuestions(response: List<UTKGetQuestionsResponse>) {
    showLottie(false)

    // Expects at least two questions: only the first two are shown and their ids kept, and fewer
    // would throw IndexOutOfBoundsException.
    mBinding.questionLabel1.text = response[0].pregunta
    mBinding.questionLabel2.text = response[1].pregunta

    this.idPregunta1 = response[0].idPregunta.toString()
    this.idPregunta2 = response[1].idPregunta.toString()
  }

  override fun onSuccessValidateQuestions() {
    showLottie(false)

    backHandler.changeFragment(UTKOtpFragment.newInstance(), R.id.lienzo, UTKOtpFragment.TAG)
  }

  override fun showLottie(bool: Boolean, message: String?) {
    try {
      if (bool) showProgressBarCustom(message, false)
      else {
        hideProgressBarCustom()
      }
    } catch (e: Exception) {
      e.toString()
    }
  }
}
