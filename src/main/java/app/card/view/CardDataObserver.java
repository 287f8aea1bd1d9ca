/*
 * Lifecycle observer that turns a Result2 card lookup into the options screen's card display. On
 * success it builds a PriteRix from the data's expiration date, card number and status and stores
 * it on the fragment. It then sets the card-off image by status code, writes the formatted number
 * and hides the progress bar. On error it hides the progress bar and shows the short error string
 * with a yellow card-off image. Other Result2 values change nothing.
 */
package app.card.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dradatro.bacommonutils.utils.BACUBaseFragment;
import com.dradatro.badigitalcardmodule.ui.priteRixView.PriteRixViewFragment;
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.PriteRix;
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.PriteRixData;
import com.dradatro.bienestarazteca.R;

import app.card.databinding.CardSettingsBindingBase;
import app.config.Result2;

import kotlin.jvm.internal.Intrinsics;

public final class CardDataObserver<T> implements Observer {
    public final OptionsDCHomeFragment fragment;

    public CardDataObserver(OptionsDCHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Result2 result = (Result2) value;
        if (result instanceof Result2.Success) {
            PriteRixViewFragment.Companion companion = PriteRixViewFragment.Companion;
            companion.getTAG();
            Result2.Success success = (Result2.Success) result;
            ((PriteRixData) success.data).getCardNumber();
            companion.getTAG();
            ((PriteRixData) success.data).getExpirationDate();
            companion.getTAG();
            ((PriteRixData) success.data).getEstatus();
            OptionsDCHomeFragment homeFragment = this.fragment;
            // The fourth argument is null. The fragment keeps this object, and the number
            // formatting below reads it back from the fragment.
            homeFragment.priteRix = new PriteRix(((PriteRixData) success.data).getExpirationDate(), ((PriteRixData) success.data).getCardNumber(), ((PriteRixData) success.data).getEstatus(), (String) null);
            String formattedNumber;
            // Statuses other than 107 and 110 leave the card-off image as it was.
            switch (((PriteRixData) success.data).getEstatus()) {
                // Status 107 hides the card-off image; its break keeps it from reaching the 110
                // branch.
                case 107:
                    ImageView offImage = this.fragment.getMBinding().cardOffImage;
                    Intrinsics.checkNotNullExpressionValue(offImage, "ImgtarjetaApagada");
                    offImage.setVisibility(View.GONE);
                    break;
                // Status 110 writes the formatted number and shows the card-off image. The number
                // is written again after the switch, so only the visibility differs from other
                // statuses.
                case 110:
                    CardSettingsBindingBase cardBinding = this.fragment.getMBinding();
                    TextView numberText = cardBinding.cardNumberText;
                    Intrinsics.checkNotNullExpressionValue(numberText, "NumberDCH");
                    PriteRix card = this.fragment.priteRix;
                    if (card != null) {
                        formattedNumber = card.getFormattedCardNumber();
                    } else {
                        formattedNumber = null;
                    }

                    numberText.setText(formattedNumber);
                    ImageView cardOffImage = cardBinding.cardOffImage;
                    Intrinsics.checkNotNullExpressionValue(cardOffImage, "ImgtarjetaApagada");
                    cardOffImage.setVisibility(View.VISIBLE);
            }

            OptionsDCHomeFragment targetFragment = this.fragment;
            // Read directly from the field. A null binding raises Kotlin's uninitialized-property
            // exception, which throws before the throw null line is reached.
            CardSettingsBindingBase binding = targetFragment.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            TextView cardNumberText = binding.cardNumberText;
            Intrinsics.checkNotNullExpressionValue(cardNumberText, "NumberDCH");
            PriteRix priteRix = targetFragment.priteRix;
            // priteRix was assigned just above on this path; if it is null, the number text is
            // cleared to null.
            if (priteRix != null) {
                formattedNumber = priteRix.getFormattedCardNumber();
            } else {
                formattedNumber = null;
            }

            cardNumberText.setText(formattedNumber);
            // The progress bar is hidden only after the number is shown.
            this.fragment.hideProgressBarCustom();
        } else if (result instanceof Result2.Error) {
            BACUBaseFragment baseFragment = this.fragment;
            // On error the progress bar is hidden before the views change, the reverse of the
            // success path.
            baseFragment.hideProgressBarCustom();
            CardSettingsBindingBase errorBinding = this.fragment.getMBinding();
            TextView errorNumberText = errorBinding.cardNumberText;
            Intrinsics.checkNotNullExpressionValue(errorNumberText, "NumberDCH");
            // The number text shows error_short in place of a card number; the fragment's priteRix
            // is left untouched.
            errorNumberText.setText(this.fragment.getString(R.string.error_short));
            // The card-off image gets the yellow circle drawable and is forced visible, whatever
            // an earlier status set.
            errorBinding.cardOffImage.setImageResource(R.drawable.circle_yellow);
            ImageView errorOffImage = errorBinding.cardOffImage;
            Intrinsics.checkNotNullExpressionValue(errorOffImage, "ImgtarjetaApagada");
            errorOffImage.setVisibility(View.VISIBLE);
        }
    }
}
