package app.ui.binding8;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

/**
 * Base for the name step: three text inputs, their labels, a CURP label and a back card.
 */
public abstract class NameFormBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText paternalInput;

  @NonNull
  public final EditText maternalInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ProgressV2 progressBar;

  @NonNull
  public final TextView paternalLabel;

  @NonNull
  public final TextView maternalLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView curpLabel;

  /**
   * Twelve views are stored, each from the argument of the same name. The back button, title,
   * subtitle, error, hint and divider views are passed in but not kept.
   */
  public NameFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView backButton, Button nextButton, CardView cardView,
      EditText paternalInput, EditText maternalInput, EditText nameInput, ImageView closeIcon,
      ProgressV2 progressBar, TextView titleTextOne, TextView subtitleText, TextView errorText,
      TextView paternalLabel, TextView maternalLabel, TextView nameLabel, TextView curpLabel,
      TextView hintText, TextView dojoText, TextView promptText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.cardView = cardView;
    this.paternalInput = paternalInput;
    this.maternalInput = maternalInput;
    this.nameInput = nameInput;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    this.paternalLabel = paternalLabel;
    this.maternalLabel = maternalLabel;
    this.nameLabel = nameLabel;
    this.curpLabel = curpLabel;
  }
}
