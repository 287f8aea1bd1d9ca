/*
 * Abstract binding for the password-success layout that keeps the close button and the textDone
 * view out of the five views a subclass passes in.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class BaseSuccessBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button buttonClose;

    @NonNull
    public final TextView textDone;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseSuccessBinding(Object data, View root, int localFieldCount, @NonNull Button buttonClose, @NonNull ImageView imageIcon, @NonNull TextView textInfo, @NonNull TextView textDone, @NonNull View textHeader) {
        super(data, root, localFieldCount);
        this.buttonClose = buttonClose;
        // imageIcon, textInfo and textHeader are not stored, so callers can reach only buttonClose
        // and textDone.
        this.textDone = textDone;
    }

    /**
     * Binds a view inflated from fragment_rpf_succes_password with the default component.
     */
    @NonNull
    public static BaseSuccessBinding bind(@NonNull View view) {
        return (BaseSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rpf_succes_password);
    }
}
