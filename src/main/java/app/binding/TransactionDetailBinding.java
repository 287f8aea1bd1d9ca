/*
 * Abstract data binding for a transaction detail screen. It holds the toolbar view and six
 * Bindable text values and exposes them through getters. The setters are left to a subclass, which
 * must also mark each value dirty and refresh the views. The static bind attaches a binding to an
 * already inflated view of the detail layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ToolbarActionV2;

public abstract class TransactionDetailBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarActionV2 toolbar;
    // variables
    @Bindable
    public String realized;
    @Bindable
    public String folio;
    @Bindable
    public String recipient;
    @Bindable
    public String reference;
    @Bindable
    public String time;
    @Bindable
    public String operation;
    // constants
    public static final int ZERO = 0;

    public TransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarActionV2 toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    /**
     * Implementations must store each value in its matching field so the getters below return it.
     */
    public abstract void setTxtFolio(@Nullable String folio);
    public abstract void setTxtHora(@Nullable String hora);
    public abstract void setTxtRealizado(@Nullable String realized);
    public abstract void setTxtPara(@Nullable String to);
    public abstract void setTxtReferencia(@Nullable String ref);
    public abstract void setTxtOperacion(@Nullable String operation);

    /**
     * Each getter returns one field: getTxtFolio returns folio, getTxtHora returns time,
     * getTxtRealizado returns realized, getTxtPara returns recipient, getTxtReferencia returns
     * reference and getTxtOperacion returns operation.
     */
    @Nullable
    public String getTxtFolio() {
        return folio;
    }

    @Nullable
    public String getTxtHora() {
        return time;
    }

    @Nullable
    public String getTxtRealizado() {
        return realized;
    }

    @Nullable
    public String getTxtPara() {
        return recipient;
    }

    @Nullable
    public String getTxtReferencia() {
        return reference;
    }

    @Nullable
    public String getTxtOperacion() {
        return operation;
    }

    @NonNull
    public static TransactionDetailBinding bind(@NonNull View view) {
        // Uses the default binding component and the fragment_detail_moviment layout. The cast
        // throws ClassCastException if the binding made for that view is of another type.
        return (TransactionDetailBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_detail_moviment);
    }

}
