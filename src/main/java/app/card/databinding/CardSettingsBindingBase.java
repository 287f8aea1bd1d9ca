/*
 * Abstract binding base for the fragment_options_dc_home layout. Its constructor receives every
 * view of the layout but keeps only six as public fields: the card-off, back and chip images, the
 * card number and label texts, and the admin switch. CardDataObserver and AdminSwitchDialogAction
 * reach those fields through the options fragment's binding. The static bind attaches to a view
 * that is already inflated rather than inflating one.
 */
package app.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardSettingsBindingBase extends ViewDataBinding {
    public static final int defaultFlag = 0;
    @NonNull
    public final Switch adminSwitch;
    @NonNull
    public final ImageView cardBackImage;
    @NonNull
    public final ImageView cardChipImage;
    @NonNull
    public final TextView cardLabelText;
    @NonNull
    public final TextView cardNumberText;
    @NonNull
    public final ImageView cardOffImage;

    /**
     * The other view arguments are dropped, so only the six stored views can be reached through
     * this type.
     */
    public CardSettingsBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView cardOffImage, TextView cardNumberText, TextView cardLabelText, TextView shieldHomeView, ImageView cardBackImage, ConstraintLayout shieldLayoutWrapper, ConstraintLayout adminLayout, ConstraintLayout setupLayout, ConstraintLayout changePinLayout, ConstraintLayout resendCodeLayout, ConstraintLayout assignNencmLayout, ImageView shieldHomeImage, ImageView forwardOffIcon, ImageView documentIcon, ImageView creditCardIcon, ImageView sendCodeIcon, ImageView cardChipImage, TextView directAddText, TextView otherCardsText, TextView messageText, TextView setupText, TextView changePinText, TextView resendNipText, TextView sendCodeText, TextView assignNencmText, TextView onlinePurchasesTitleText, ConstraintLayout onlinePurchasesSwitchLayout, Switch adminSwitch, View screenTitleLayout, View clickableOverlayLayout, View dividerLine1, View breakLinePurple6) {
        super(bindingComponent, root, localFieldCount);
        this.cardOffImage = cardOffImage;
        this.cardNumberText = cardNumberText;
        this.cardLabelText = cardLabelText;
        this.cardBackImage = cardBackImage;
        this.cardChipImage = cardChipImage;
        this.adminSwitch = adminSwitch;
    }

    /**
     * Uses the default binding component; the cast holds only for a view inflated from
     * fragment_options_dc_home.
     */
    public static CardSettingsBindingBase bind(@androidx.annotation.NonNull View view) {
        return (CardSettingsBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_options_dc_home);
    }
}
