package app.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ButtonTextV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of bawc_fragment_retrieve_container_barcode: the barcode (an include of
 * bawc_fragment_retrieve_w_bar_code), its enlarged copy, the branch option that returns to the QR
 * code, the map button and the exit text.
 */
public abstract class ScreenLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RoundableLayout roundedLayout;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final ButtonTextV2 primaryButtonText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final BarCodeFragmentBinding contentCodeBar;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView textCodeBarFolio;
    @NonNull
    public final TextView tvValidity;
    @NonNull
    public final ConstraintLayout zoomBarCode;

    protected ScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout, RoundableLayout roundedLayout, Button btnContinue
            , ButtonTextV2 primaryButtonText, ImageView leftIcon, BarCodeFragmentBinding contentCodeBar
            , ImageView rightIcon, LinearLayout footerLayout, TextView textCodeBarFolio
            , TextView tvValidity, ConstraintLayout zoomBarCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.roundedLayout = roundedLayout;
        this.btnContinue = btnContinue;
        this.primaryButtonText = primaryButtonText;
        this.leftIcon = leftIcon;
        this.contentCodeBar = contentCodeBar;
        this.rightIcon = rightIcon;
        this.footerLayout = footerLayout;
        this.textCodeBarFolio = textCodeBarFolio;
        this.tvValidity = tvValidity;
        this.zoomBarCode = zoomBarCode;
    }

    public static ScreenLayoutBinding bind(@NonNull View view) {
        return (ScreenLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bawc_fragment_retrieve_container_barcode);
    }
}
