/*
 * Abstract base that gives subclasses six typed, final view references for a card with a spinner,
 * a progress bar, an amount text and a continue button; it holds no binding logic of its own.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.google.android.material.card.MaterialCardView;

public abstract class SpinnerCardBinding extends ViewDataBinding {

  // Componentes de la interfaz ligados por el binding
  @NonNull
  public final Button continueButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ProgressV2 progressBar;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextViewMoneyV2 moneyText;


  public SpinnerCardBinding(
      Object bindingComponent
      , View root
      , int localFieldCount
      , Button continueButton
      , MaterialCardView cardView
      , ProgressV2 progressBar
      , Spinner numberSpinner
      , TextView titleText
      , TextViewMoneyV2 moneyText
  ) {
    // Assignment is positional: numberSpinner fills spinner and titleText fills tvCompany, so each
    // subclass must pass the views in exactly this order.
    super(bindingComponent, root, localFieldCount);

    this.continueButton = continueButton;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.spinner = numberSpinner;
    this.tvCompany = titleText;
    this.moneyText = moneyText;

  }
}
