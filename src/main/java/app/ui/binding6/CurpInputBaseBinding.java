package app.ui.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

/**
 * The CURP step's views (fragment_ur_insert_curp), as URInsertCurpFragment reads them.
 */
public abstract class CurpInputBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ProgressV2 progressIndicator;
    @NonNull
    public final EditText curpInput;
    @NonNull
    public final Button continueButton;

    public CurpInputBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backIcon,
            ProgressV2 progressIndicator,
            EditText curpInput,
            Button continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.progressIndicator = progressIndicator;
        this.curpInput = curpInput;
        this.continueButton = continueButton;
    }

    @NonNull
    public static CurpInputBaseBinding bind(@NonNull View view) {
        return (CurpInputBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_insert_curp);
    }
}
