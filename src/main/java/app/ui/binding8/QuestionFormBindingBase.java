package app.ui.binding8;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

/**
 * Base for the two-question step. The root layout field is declared by the subclass.
 */
public abstract class QuestionFormBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText answerOne;

  @NonNull
  public final EditText answerTwo;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ProgressV2 progressBar;

  @NonNull
  public final TextView questionOneLabel;

  @NonNull
  public final TextView questionTwoLabel;

  @NonNull
  public final TextView titleText;

  /**
   * backIcon takes the backButton argument. The first ImageView argument is not stored. Other
   * stored fields take the argument of the same name.
   */
  public QuestionFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, Button continueButton, CardView cardView, EditText answerOne,
      EditText answerTwo, ImageView backButton, ProgressV2 progressBar, TextView titleTextOne,
      TextView questionOneLabel, TextView questionTwoLabel, TextView titleText, TextView hintText,
      TextView hintText2, TextView hintText3, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.cardView = cardView;
    this.answerOne = answerOne;
    this.answerTwo = answerTwo;
    this.backIcon = backButton;
    this.progressBar = progressBar;
    this.questionOneLabel = questionOneLabel;
    this.questionTwoLabel = questionTwoLabel;
    this.titleText = titleText;
  }
}
