package app.ui.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * The welcome step's views (view_new_user_final), as URNewAccountDoneFragment reads them.
 */
public abstract class SuccessBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageLabel;
    @NonNull
    public final Button continueButton;

    public SuccessBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView messageLabel,
            Button continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.messageLabel = messageLabel;
        this.continueButton = continueButton;
    }

    @NonNull
    public static SuccessBaseBinding bind(@NonNull View view) {
        return (SuccessBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_new_user_final);
    }
}
