/*
 * View binding for an amount form inside a LinearLayout: four cards, five money amounts, an input
 * field, two panels, a toolbar, a progress view and error text. The static bind finds each view by
 * id under the given root, first building the nested header, info and bottom bindings, and hands
 * all of them to the constructor, which stores them in public final fields. getRoot returns the
 * root LinearLayout.
 */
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
import com.dradatro.bienestarazteca.R;
import com.google.android.material.card.MaterialCardView;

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
   * Built in bind from views searched inside the header_binding view, not through a static bind
   * method of AmountCardsBinding.
   */
  @NonNull
  public final AmountCardsBinding headerBinding;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ProgressV2 progress;

  /**
   * Created by BottomLayoutBinding.bind on the view with id bottom_binding.
   */
  @NonNull
  public final BottomLayoutBinding bottomBinding;

  @NonNull
  public final ToolbarV2 toolbar;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView messageErrorText;

  @NonNull
  public final TextViewMoneyV2 amountOne;

  @NonNull
  public final TextViewMoneyV2 amountFive;

  @NonNull
  public final TextViewMoneyV2 amountFour;

  @NonNull
  public final TextViewMoneyV2 amountTwo;

  @NonNull
  public final TextViewMoneyV2 amountThree;

  /**
   * Many parameters share a type, four MaterialCardViews and five TextViewMoneyV2 views, so order
   * matters: bind passes card_one to card_four, then amount_one, amount_five, amount_four,
   * amount_two and amount_three, matching the fields of the same names.
   */
  public FormScreenBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull MaterialCardView cardThree, @NonNull MaterialCardView cardFour,
      @NonNull EditText input, @NonNull ImageView tvmMaxThree,
      @NonNull AmountCardsBinding headerBinding, @NonNull LayoutInfoBinding infoBinding,
      @NonNull TextView lblTopHeader, @NonNull TextView lblTopPeriodic,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull ProgressV2 progress, @NonNull BottomLayoutBinding bottomBinding,
      @NonNull ToolbarV2 toolbar, @NonNull TextView subtitleLabel,
      @NonNull TextView messageErrorText, @NonNull TextViewMoneyV2 amountOne,
      @NonNull TextViewMoneyV2 amountFive, @NonNull TextViewMoneyV2 amountFour,
      @NonNull TextViewMoneyV2 amountTwo, @NonNull TextViewMoneyV2 amountThree) {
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
    this.subtitleLabel = subtitleLabel;
    this.messageErrorText = messageErrorText;
    this.amountOne = amountOne;
    this.amountFive = amountFive;
    this.amountFour = amountFour;
    this.amountTwo = amountTwo;
    this.amountThree = amountThree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds fragment_confirm_amount: the amount field, the four suggested amounts, the account
   * header (atm_item_amount_header), the inline and bottom (atm_bottom_message) error panels.
   */
  @NonNull
  public static FormScreenBinding bind(@NonNull View rootView) {
    // header_binding must exist and be a MaterialCardView: if it is missing, header is null and
    // the next header.findViewById throws NullPointerException.
    View header = rootView.findViewById(R.id.header_binding);
    // The header view itself becomes the AmountCardsBinding root, and searching from header rather
    // than rootView means ids such as img and label resolve to views in the header subtree.
    AmountCardsBinding headerBinding = new AmountCardsBinding((MaterialCardView) header,
        header.findViewById(R.id.first_card), header.findViewById(R.id.img),
        header.findViewById(R.id.lbl_ba), header.findViewById(R.id.tv_account),
        header.findViewById(R.id.label), header.findViewById(R.id.money));
    // rootView must be a LinearLayout. Each findViewById result is cast to the matching parameter
    // type at this call, so a view of the wrong type throws ClassCastException here, while a
    // missing id passes null into the field.
    return new FormScreenBinding((LinearLayout) rootView, rootView.findViewById(R.id.button),
        rootView.findViewById(R.id.card_one), rootView.findViewById(R.id.card_two),
        rootView.findViewById(R.id.card_three), rootView.findViewById(R.id.card_four),
        rootView.findViewById(R.id.input), rootView.findViewById(R.id.img), headerBinding,
        LayoutInfoBinding.bind(rootView.findViewById(R.id.info_binding)),
        rootView.findViewById(R.id.lbl_top_header), rootView.findViewById(R.id.lbl_top_periodic),
        rootView.findViewById(R.id.left_panel), rootView.findViewById(R.id.right_panel),
        rootView.findViewById(R.id.progress),
        BottomLayoutBinding.bind(rootView.findViewById(R.id.bottom_binding)),
        rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.subtitle_label),
        rootView.findViewById(R.id.message_error_text), rootView.findViewById(R.id.amount_one),
        rootView.findViewById(R.id.amount_five), rootView.findViewById(R.id.amount_four),
        rootView.findViewById(R.id.amount_two), rootView.findViewById(R.id.amount_three));
  }
}
