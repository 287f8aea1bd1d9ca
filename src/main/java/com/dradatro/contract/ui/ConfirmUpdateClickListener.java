/*
 * Once ImportantDocsFragment holds an update response, this tap listener moves the fragment to
 * step 2, opens a ContractUpdateFragment given that response and enables Continue. It takes the
 * same steps as ContinueUpdateClickListener and the success branch of AgreeUpdateClickListener,
 * but checks no agreement.
 */
package com.dradatro.contract.ui;

import android.view.View;

import com.dradatro.bacommonutils.utils.BACUBackHandler;
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse;
import com.dradatro.bienestarazteca.R;

import app.ui.binding3.TermsBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmUpdateClickListener implements View.OnClickListener {
    public final ImportantDocsFragment fragment;

    public ConfirmUpdateClickListener(ImportantDocsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {


        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The back handler is fetched before the null check, so it is obtained even for taps that
        // are then ignored.
        BACUBackHandler backHandler = this.fragment.getBackHandler();
        BACDataUpdateResponse updateData = this.fragment.updateData;
        // Ignores the tap until a successful update response has been stored.
        if (updateData == null) {
            return;
        }
        // step is set to 2 before navigation.
        this.fragment.step = 2;
        Intrinsics.checkNotNullParameter(updateData, "dataUpdate");
        ContractUpdateFragment contractUpdateFragment = new ContractUpdateFragment();
        contractUpdateFragment.updateData = updateData;
        backHandler.changeFragment(contractUpdateFragment, R.id.lienzo, "CONTRACT_UPDATE");
        // If the binding is not yet set, the uninitialized-property error is thrown after the
        // fragment change was requested, so the navigation still stands.
        TermsBaseBinding binding = this.fragment.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.continueButton.setEnabled(true);
    }

}
