/*
 * Abstract binding base for a dialog that exposes an accept button and a text view as public
 * fields. It also offers a static bind that attaches to an already inflated dialog view.
 * DetectedDialogBinding supplies the views from its lookup array.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class BaseDetectedDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button acceptButton;

    public BaseDetectedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnAccept, ImageView fabCheck, LinearLayout llTop,
                                     TextView txtSubTituloMnsj, TextView txtTituloMnsj
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = btnAccept;
        // titleText is filled from the txtSubTituloMnsj argument, not from txtTituloMnsj.
        this.titleText = txtSubTituloMnsj;
    }

    /**
     * Uses the default DataBindingComponent and casts the result, so it throws ClassCastException
     * if the binding for that view is not this type.
     */
    public static BaseDetectedDialogBinding bind(@NonNull View root) {
        return (BaseDetectedDialogBinding) bind(DataBindingUtil.getDefaultComponent(), root, R.layout.ba_root_detected_dialog);
    }

}
