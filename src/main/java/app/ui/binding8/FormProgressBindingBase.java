/*
 * Holds the fragment_bau_address form views that are used later as final fields set by a subclass
 * constructor: two inputs, the continue button, a card, a close icon, the progress bar and a title
 * text. bind returns the binding for a view inflated from that layout.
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

public abstract class FormProgressBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etCol;

  @NonNull
  public final EditText etCp;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ProgressV2 progressBar;

  @NonNull
  public final TextView tvQuestions;

  /**
   * Seven of the fifteen views are stored: inputFirst becomes etCol, inputSecond etCp and
   * titleText tvQuestions. backButton, titleTextOne, errorText, the three hint texts, servicesText
   * and dividerView are not.
   */
  public FormProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, Button continueButton, CardView cardView, EditText inputFirst,
      EditText inputSecond, ImageView closeIcon, ProgressV2 progressBar, TextView titleTextOne,
      TextView errorText, TextView hintText, TextView hintText2, TextView titleText,
      TextView hintText3, TextView servicesText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuar = continueButton;
    this.cardView = cardView;
    this.etCol = inputFirst;
    this.etCp = inputSecond;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    this.tvQuestions = titleText;
  }

  @NonNull
  public static FormProgressBindingBase bind(@NonNull View view) {
    // Throws ClassCastException if the layout binds to another class.
    return (FormProgressBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bau_address);
  }
}
