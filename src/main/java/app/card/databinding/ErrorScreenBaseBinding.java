/*
 * Abstract holder for the warning dialog layout's views. A subclass maps the view tree and passes
 * the views in, and only the try-again button and the exit layout are exposed as fields. The
 * static bind method looks up the binding for an already inflated view through the default
 * component.
 */
package app.card.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnTryAgain;

    @NonNull
    public final LinearLayout exitLayout;

    public ErrorScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnTryAgain
            , LinearLayout exitLayout
            , ImageView fabCheck
            , TextView lblErrorSubtitle
            , TextView lblErrorTitle
            , LinearLayout llTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryAgain = btnTryAgain;
        this.exitLayout = exitLayout;
    }

    /**
     * Position of the root view in the mapped array; subclasses read the root from bindings[0].
     */
    public static final int ROOT_VIEW_INDEX = 0;

    public static ErrorScreenBaseBinding bind(@androidx.annotation.NonNull View view) {
        return (ErrorScreenBaseBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_warning_dialog);
    }
}
