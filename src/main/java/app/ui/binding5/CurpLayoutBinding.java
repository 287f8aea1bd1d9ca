/*
 * Holds typed references to views of the fragment_raf_curp layout, so callers reach them as fields
 * instead of looking each one up by id. A concrete subclass fills the fields through the
 * constructor. The static bind call attaches such an instance to a view that is already inflated.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class CurpLayoutBinding extends ViewDataBinding {
    /**
     * Zero means this binding observes no fields, so a data change never triggers a rebind.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final Button btnContunuarCurp;
    @NonNull
    public final EditText Curp;
    @NonNull
    public final EditText Curp2;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final CardView backCard;
    @NonNull
    public final ProgressV2 progressBar;
    @NonNull
    public final TextView tvCurError;
    @NonNull
    public final TextView folioDisplayCard;

    /**
     * Takes every mapped view in a fixed order but keeps only some of them as fields, several
     * under new names: cardRegresarCurp becomes backCard, folioDisplayText becomes
     * folioDisplayCard, ivCloseCurp becomes closeIcon and progressToolbar becomes progressBar.
     * Subclasses must pass the views in exactly this parameter order.
     */
    public CurpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText Curp, EditText Curp2, ImageView btnBack, Button btnContunuarCurp, CardView cardRegresarCurp,
                              TextView folioDisplayText, ImageView ivCloseCurp, TextView lblTitle, LinearLayout llCurrentStep,
                              ProgressV2 progressToolbar, TextView tvCurError, TextView tvInfocurp1, TextView tvInfocurp2,
                              TextView tvLabelCURP, TextView tvLabelCURP2, TextView tvStepOneTitle, View vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Curp = Curp;
        this.Curp2 = Curp2;
        this.btnContunuarCurp = btnContunuarCurp;
        this.backCard = cardRegresarCurp;
        this.folioDisplayCard = folioDisplayText;
        this.closeIcon = ivCloseCurp;
        this.progressBar = progressToolbar;
        this.tvCurError = tvCurError;
    }

    @NonNull
    public static CurpLayoutBinding bind(@NonNull View view) {
        // Uses the default component, and the cast throws ClassCastException unless the binding
        // found for this layout is a CurpLayoutBinding.
        return (CurpLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_raf_curp);
    }
}
