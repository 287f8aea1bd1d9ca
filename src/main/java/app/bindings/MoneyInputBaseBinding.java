/*
 * Abstract data binding base for the amount-entry layout. It holds the header, the three option
 * cards, the amount display split into symbol, integers, dot and decimals, the edit field, the
 * progress bar, the warning text and the account amount text. A subclass finds these views and
 * passes them in, while the static bind attaches a binding to an already-inflated view of that
 * layout.
 */
package app.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.google.android.material.card.MaterialCardView;

public abstract class MoneyInputBaseBinding extends ViewDataBinding {
    /**
     * MoneyInputBinding passes this zero as its local field count, because it observes no fields.
     */
    public static final int defaultFlag = 0;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final MaterialCardView cvFirst;
    @NonNull
    public final MaterialCardView cvSecond;
    @NonNull
    public final MaterialCardView cvTree;
    @NonNull
    public final TextView decimalsQuantity;
    @NonNull
    public final TextView dotSymbol;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final TextView moneySymbol;
    @NonNull
    public final TextView integersQuantity;
    @NonNull
    public final ProgressV2 progress;
    @NonNull
    public final TextView tvAmountWarning;
    @NonNull
    public final TextViewMoneyV2 tvMoneyAccount;

    /**
     * Fields are assigned in parameter order, and several parameters share a type, so a subclass
     * must pass views in exactly this order. For example, swapping the decimalsQuantity and
     * dotSymbol arguments, both TextView, would still compile but bind the wrong views.
     */
    public MoneyInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , Button btnContinue
            , ConstraintLayout clHeader
            , MaterialCardView cvFirst
            , MaterialCardView cvSecond
            , MaterialCardView cvTree
            , TextView decimalsQuantity
            , TextView dotSymbol
            , EditText etMoney
            , TextView moneySymbol
            , TextView integersQuantity
            , ProgressV2 progress
            , TextView tvAmountWarning
            , TextViewMoneyV2 tvMoneyAccount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.clHeader = clHeader;
        this.cvFirst = cvFirst;
        this.cvSecond = cvSecond;
        this.cvTree = cvTree;
        this.decimalsQuantity = decimalsQuantity;
        this.dotSymbol = dotSymbol;
        this.etMoney = etMoney;
        this.moneySymbol = moneySymbol;
        this.integersQuantity = integersQuantity;
        this.progress = progress;
        this.tvAmountWarning = tvAmountWarning;
        this.tvMoneyAccount = tvMoneyAccount;
    }

    /**
     * Uses the app's default binding component and the money layout id. The cast throws
     * ClassCastException if the binding made for that view is not of this type.
     */
    public static MoneyInputBaseBinding bind(@androidx.annotation.NonNull View view) {
        return (MoneyInputBaseBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bawc_fragment_retrieve_money);
    }
}
