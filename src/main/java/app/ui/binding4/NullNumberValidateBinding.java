/*
 * Abstract binding for the ba_validate_null_number layout that keeps the accept button and the
 * textMessage view out of the five views a subclass passes in. bind attaches an already inflated
 * view of that layout using the default component.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class NullNumberValidateBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonAccept;

    @NonNull
    public final TextView textMessage;

    public NullNumberValidateBinding(Object data, View root, int localFieldCount, @NonNull Button buttonAccept, @NonNull ImageView imageIcon, @NonNull LinearLayout layoutRoot, @NonNull TextView textMessage, @NonNull TextView textSubTitle) {
        super(data, root, localFieldCount);
        this.buttonAccept = buttonAccept;
        // imageIcon, layoutRoot and textSubTitle are not stored, so callers can reach only these
        // two views.
        this.textMessage = textMessage;
    }

    public static NullNumberValidateBinding bind(@NonNull View view) {
        return (NullNumberValidateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ba_validate_null_number);
    }
}
