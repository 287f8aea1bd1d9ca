/*
 * Base binding that keeps the card, account text and money text views passed in by a subclass
 * constructor as final fields, so callers can reach them directly.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.google.android.material.card.MaterialCardView;

public abstract class CardMoneyBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextViewMoneyV2 moneyText;

    public CardMoneyBindingBase(Object bindingComponent, View root, int localFieldCount,
                                MaterialCardView card, TextView accountText, TextViewMoneyV2 moneyText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        // The accountText parameter is stored as tvAccount; AccountCardBinding passes its
        // tv_account slot here.
        this.tvAccount = accountText;
        this.moneyText = moneyText;
    }
}
