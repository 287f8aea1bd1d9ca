package app.ui.binding6;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * The contract and terms screen's binding (fragment_ur_contract_and_terms); URContractAndTermsFragment reads no view of it.
 */
public abstract class FragmentUrContractAndTermsBinding extends ViewDataBinding {

    public FragmentUrContractAndTermsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentUrContractAndTermsBinding bind(@NonNull View view) {
        return (FragmentUrContractAndTermsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_contract_and_terms);
    }
}
