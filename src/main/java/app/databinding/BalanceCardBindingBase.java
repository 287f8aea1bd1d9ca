/*
 * Holds the views of the notification card layout, a roundable marker plus date and text labels,
 * and looks up the binding already attached to an inflated view of that layout.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BalanceCardBindingBase extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final com.dradatro.bacommonutils.utils.design.RoundableLayout redMark;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtText;

    static {
        NONE = 0;
    }

    /**
     * Argument names differ from the fields: balanceCard goes to redMark, balanceText to txtDate
     * and cardTitle to txtText.
     */
    public BalanceCardBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.dradatro.bacommonutils.utils.design.RoundableLayout balanceCard, TextView balanceText, TextView cardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redMark = balanceCard;
        this.txtDate = balanceText;
        this.txtText = cardTitle;
    }

    @NonNull
    public static BalanceCardBindingBase bind(@NonNull android.view.View view) {
        // Uses the default binding component and the ba_cardview_notification layout id, and casts
        // the result to this type.
        return (BalanceCardBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.ba_cardview_notification);
    }
}
