/*
 * Holds the fragment_bau_questions views that are used later as final fields set by a subclass
 * constructor: two text inputs, three texts, the continue button, a card, an icon and the progress
 * bar. bind returns the binding for a view inflated from that layout.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class QuestionFormBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etQuestionOne;

  @NonNull
  public final EditText etQuestionTwo;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ProgressV2 progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestionOne;

  @NonNull
  public final TextView tvQuestionTwo;

  /**
   * backIcon takes the backButton argument (iv_close). The first ImageView argument is not stored.
   * The arguments come in the order of their ids: questionOneLabel is tv_name, questionTwoLabel
   * tv_question_one and titleText tv_question_two, and the fields carry those ids' names.
   */
  public QuestionFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, Button continueButton, CardView cardView, EditText answerOne,
      EditText answerTwo, ImageView backButton, ProgressV2 progressBar, TextView titleTextOne,
      TextView questionOneLabel, TextView questionTwoLabel, TextView titleText, TextView hintText,
      TextView hintText2, TextView hintText3, View dividerView) {
    // Nine of the fifteen views are kept; closeIcon, titleTextOne, the three hint texts and
    // dividerView are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuar = continueButton;
    // cardView is slot 5, card_return.
    this.cardView = cardView;
    // answerOne and answerTwo come from slots 12 and 14 in SecurityQuestionsBinding,
    // et_question_one and et_question_two.
    this.etQuestionOne = answerOne;
    this.etQuestionTwo = answerTwo;
    // The closeIcon argument that is not kept is slot 6, btn_back.
    this.backIcon = backButton;
    // progressBar must be a ProgressV2, slot 4 progress_toolbar.
    this.progressBar = progressBar;
    this.tvName = questionOneLabel;
    this.tvQuestionOne = questionTwoLabel;
    this.tvQuestionTwo = titleText;
  }

  @NonNull
  public static QuestionFormBindingBase bind(@NonNull View view) {
    // Throws ClassCastException if the layout binds to another class.
    return (QuestionFormBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bau_questions);
  }
}
