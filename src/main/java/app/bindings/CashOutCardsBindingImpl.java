/*
 * Concrete binding for CardsBinding that finds its views once by id and holds no bound variables,
 * so a binding pass only clears the dirty flag. The public constructor collects the views into a
 * seven-slot array through viewIndexMap, and the private one hands three of them to CardsBinding.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class CashOutCardsBindingImpl extends CardsBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // six ids fill slots 1 to 6.
        viewIndexMap.put(R.id.cardCajero, 1);
        viewIndexMap.put(R.id.cajeroTV, 2);
        viewIndexMap.put(R.id.cardTienda, 3);
        viewIndexMap.put(R.id.tiendaTV, 4);
        viewIndexMap.put(R.id.card_buy_withdraw, 5);
        viewIndexMap.put(R.id.lbl_buy_withdraw, 6);
    }

    public CashOutCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }
    private CashOutCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match CardsBinding: slot 5 (card_buy_withdraw) becomes
        // cardBuyWithdraw, slot 1 becomes cardCajero and slot 3 becomes cardTienda.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (CardView) bindings[1]
            , (CardView) bindings[3]
            );
        TextView cajeroText = (TextView) bindings[2];
        TextView buyWithdrawText = (TextView) bindings[6];
        TextView tiendaText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
