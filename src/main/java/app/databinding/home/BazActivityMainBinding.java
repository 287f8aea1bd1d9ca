package app.databinding.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * The face-scan screen's binding (baz_activity_main), as BAZoomActivity reads it: only its root.
 */
public abstract class BazActivityMainBinding extends ViewDataBinding {

    public BazActivityMainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static BazActivityMainBinding bind(@NonNull View view) {
        return (BazActivityMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.baz_activity_main);
    }
}
