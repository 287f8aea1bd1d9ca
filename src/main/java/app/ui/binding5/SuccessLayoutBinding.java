/*
 * Exposes the close button and two text views of the fragment_raf_succes_change_pwd layout as
 * fields. A subclass supplies them, and bind attaches one to a view that is already inflated.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;

public abstract class SuccessLayoutBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView infoSMS;
    @NonNull
    public final TextView textView2;

    /**
     * Takes seven views but stores only three, renaming btnCerrarFelici to closeButton. Callers
     * must keep this parameter order.
     */
    public SuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button btnCerrarFelici, ImageView imageView,
                                  TextView infoListo, TextView infoSMS,
                                  LinearLayout layoutInfoSMS, TextView textView2, View vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = btnCerrarFelici;
        this.infoSMS = infoSMS;
        this.textView2 = textView2;
    }

    @NonNull
    public static SuccessLayoutBinding bind(@NonNull View view) {
        // Throws ClassCastException if the binding for this layout is not a SuccessLayoutBinding.
        return (SuccessLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_raf_succes_change_pwd);
    }
}
