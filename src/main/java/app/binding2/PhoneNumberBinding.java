/*
 * Abstract data binding for a phone-number screen. It exposes the continue button, number card,
 * progress view, spinner, and two TextViews for a phone name and number as final fields.
 * Subclasses find these views in the inflated layout and pass them in the constructor's order.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.google.android.material.card.MaterialCardView;

public abstract class PhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final MaterialCardView numberCard;

  @NonNull
  public final ProgressV2 progress;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhonePhone;

  /**
   * Parameters phoneName and phonePhone are stored as tvPhoneName and tvPhonePhone; swapping them
   * at a call site would swap which view each field holds.
   */
  public PhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, MaterialCardView numberCard, ProgressV2 progress, Spinner spinner,
      TextView phoneName, TextView phonePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.numberCard = numberCard;
    this.progress = progress;
    this.spinner = spinner;
    this.tvPhoneName = phoneName;
    this.tvPhonePhone = phonePhone;
  }
}
