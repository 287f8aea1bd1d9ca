/*
 * Exposes typed view references for the fragment_show_datos_personales layout. A concrete subclass
 * sets them once through the constructor. The static bind call attaches such a subclass to a view
 * that is already inflated.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class NameLayoutBinding extends ViewDataBinding {
    /**
     * Zero observable fields, so data changes never schedule a rebind for this layout.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final TextView ApellidoPaterno3;
    @NonNull
    public final TextView ApellidoMaterno3;
    @NonNull
    public final CardView backCard;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ProgressV2 progressBar;
    @NonNull
    public final TextView nombre;
    @NonNull
    public final TextView tvCurpDisplay;

    /**
     * ApellidoMaterno3 comes before ApellidoPaterno3 here, and callers must pass the views in that
     * order. Only some views are kept: btnContinue is stored as continueButton, cardRegresarCurp
     * as backCard, ivCloseCurp as closeIcon and progressToolbar as progressBar.
     */
    public NameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView ApellidoMaterno3, TextView ApellidoPaterno3,
                               ImageView btnBack, Button btnContinue, CardView cardRegresarCurp,
                               ImageView ivCloseCurp, TextView lblTitle, LinearLayout llCurrentStep,
                               TextView nombre, ProgressV2 progressToolbar, TextView tvApellidoP,
                               TextView tvCurpDisplay, TextView tvLabelCURP2, TextView tvNombre,
                               TextView tvStepOneTitle, View vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = btnContinue;
        this.ApellidoPaterno3 = ApellidoPaterno3;
        this.ApellidoMaterno3 = ApellidoMaterno3;
        this.backCard = cardRegresarCurp;
        this.closeIcon = ivCloseCurp;
        this.progressBar = progressToolbar;
        this.nombre = nombre;
        this.tvCurpDisplay = tvCurpDisplay;
    }

    @NonNull
    public static NameLayoutBinding bind(@NonNull View view) {
        // The cast throws ClassCastException unless the binding found for this layout is a
        // NameLayoutBinding.
        return (NameLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_show_datos_personales);
    }
}
