package app.ui.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * The password indications step's views (fragment_ur_create_password_step_2), as URCreatePasswordIndicationsFragment reads them.
 */
public abstract class FragmentUrCreatePasswordStep2Binding extends ViewDataBinding {
    @NonNull
    public final TextView lblPersonalDataTitle;
    @NonNull
    public final Button continueButton;

    public FragmentUrCreatePasswordStep2Binding(Object bindingComponent, View root, int localFieldCount,
            TextView lblPersonalDataTitle,
            Button continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.lblPersonalDataTitle = lblPersonalDataTitle;
        this.continueButton = continueButton;
    }

    @NonNull
    public static FragmentUrCreatePasswordStep2Binding bind(@NonNull View view) {
        return (FragmentUrCreatePasswordStep2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_create_password_step_2);
    }
}
