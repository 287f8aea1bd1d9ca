package lpt2.NUL.f.contract.ui;

import android.view.View;

import com.dradatro.bacommonutils.utils.BACUBackHandler;
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse;
import com.dradatro.bienestarazteca.R;

import app.ui.binding3.TermsBaseBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigates only when every term is accepted. Otherwise it just disables the continue button.
 */
public final class AgreeUpdateClickListener implements View.OnClickListener {
    public final ImportantDocsFragment fragment;

    public AgreeUpdateClickListener(ImportantDocsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {


        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // step becomes 2 before the agreement check, so it changes even when the user has not
        // agreed to everything.
        this.fragment.step = 2;
        if (this.fragment.isAgreeWithEverything()) {
            BACUBackHandler backHandler = this.fragment.getBackHandler();
            BACDataUpdateResponse updateData = this.fragment.updateData;
            // updateData is set only by a successful update response. Tapping before that throws
            // an uninitialized-property exception.
            if (updateData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newData");
                throw null;
            }
            Intrinsics.checkNotNullParameter(updateData, "dataUpdate");
            ContractUpdateFragment contractUpdateFragment = new ContractUpdateFragment();
            contractUpdateFragment.updateData = updateData;
            backHandler.changeFragment(contractUpdateFragment, R.id.lienzo, "CONTRACT_UPDATE");
            TermsBaseBinding binding = this.fragment.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // After navigating the button stays enabled. The disabled state follows only a failed
            // agreement check.
            binding.continueButton.setEnabled(true);
            return;
        }
        TermsBaseBinding binding = this.fragment.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.continueButton.setEnabled(false);
    }

}
