/*
 * Base for the congratulations binding. Its constructor takes eight child views in a fixed order
 * but stores none, forwarding only the component, root and field count to ViewDataBinding. bind
 * attaches to an already inflated fragment_ur_check_photo view with the default component and
 * casts the result to this type.
 */
package app.ui.binding6;

import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CongratulationsBindingBase extends ViewDataBinding {

    public static final int sDefault = 0;
    public CongratulationsBindingBase(Object bindingComponent, View root, int localFieldCount,
        TextView backTake, Button continueButton, ImageView fabCheck, ImageView imageView5,
        TextView message, LinearLayout internalLayout, LinearLayout topLayout, TextView footer) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static CongratulationsBindingBase bind(@NonNull View view) {
        return (CongratulationsBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_check_photo);
    }
}
