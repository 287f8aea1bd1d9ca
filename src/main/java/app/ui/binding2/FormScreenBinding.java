package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.google.android.material.card.MaterialCardView;

/**
 * Covers the whole form screen. headerBinding and bottomBinding are nested bindings with their own
 * roots, while getRoot returns the outer LinearLayout.
 */
public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final MaterialCardView cardThree;

  @NonNull
  public final MaterialCardView cardFour;

  @NonNull
  public final EditText input;

  /**
   * The card header is reached through this nested binding, not through separate fields.
   */
  @NonNull
  public final AmountCardsBinding headerBinding;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ProgressV2 progress;

  @NonNull
  public final BottomLayoutBinding bottomBinding;

  @NonNull
  public final ToolbarV2 toolbar;

  @NonNull
  public final TextView lblAvailableWeek;

  @NonNull
  public final TextView lblInterest;

  @NonNull
  public final TextViewMoneyV2 tvmAvailableWeek;

  @NonNull
  public final TextViewMoneyV2 tvmInterest;

  @NonNull
  public final TextViewMoneyV2 tvmMaxFour;

  @NonNull
  public final TextViewMoneyV2 tvmMaxOne;

  @NonNull
  public final TextViewMoneyV2 tvmMaxTwo;

  /**
   * tvmMaxThree, infoBinding, lblTopHeader and lblTopPeriodic are taken but not stored, so no
   * field exposes them.
   */
  public FormScreenBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull MaterialCardView cardThree, @NonNull MaterialCardView cardFour,
      @NonNull EditText input, @NonNull ImageView tvmMaxThree,
      @NonNull AmountCardsBinding headerBinding, @NonNull LayoutInfoBinding infoBinding,
      @NonNull TextView lblTopHeader, @NonNull TextView lblTopPeriodic,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull ProgressV2 progress, @NonNull BottomLayoutBinding bottomBinding,
      @NonNull ToolbarV2 toolbar, @NonNull TextView lblAvailableWeek,
      @NonNull TextView lblInterest, @NonNull TextViewMoneyV2 tvmAvailableWeek,
      @NonNull TextViewMoneyV2 tvmInterest, @NonNull TextViewMoneyV2 tvmMaxFour,
      @NonNull TextViewMoneyV2 tvmMaxOne, @NonNull TextViewMoneyV2 tvmMaxTwo) {
    // Each field is final and set once here, so a binding always refers to the views it was built
    // with.
    this.rootView = rootView;
    this.button = button;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.input = input;
    this.headerBinding = headerBinding;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.progress = progress;
    this.bottomBinding = bottomBinding;
    this.toolbar = toolbar;
    this.lblAvailableWeek = lblAvailableWeek;
    this.lblInterest = lblInterest;
    this.tvmAvailableWeek = tvmAvailableWeek;
    this.tvmInterest = tvmInterest;
    this.tvmMaxFour = tvmMaxFour;
    this.tvmMaxOne = tvmMaxOne;
    this.tvmMaxTwo = tvmMaxTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
