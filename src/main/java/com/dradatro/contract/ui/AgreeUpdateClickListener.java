/*
 * Handles a tap on the terms agreement control of ImportantDocsFragment. When the fragment reports
 * agreement with everything and an update response is stored, it moves to step 2, opens a
 * ContractUpdateFragment carrying that response in the lienzo container and enables Continue.
 * Otherwise it resets the checkbox and the button.
 */
package com.dradatro.contract.ui;

import android.view.View;

import com.dradatro.bacommonutils.utils.BACUBackHandler;
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse;
import com.dradatro.bienestarazteca.R;

import app.ui.binding3.TermsBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AgreeUpdateClickListener implements View.OnClickListener {
    public final ImportantDocsFragment fragment;

    public AgreeUpdateClickListener(ImportantDocsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {


        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // updateData is set only by a successful update response. Until then the box is left
        // unchecked and Continue disabled.
        BACDataUpdateResponse updateData = this.fragment.updateData;
        // Both conditions must hold. Agreement without a stored response, or a response without
        // agreement, takes the reset path below.
        if (this.fragment.isAgreeWithEverything() && updateData != null) {
            this.fragment.step = 2;
            BACUBackHandler backHandler = this.fragment.getBackHandler();
            Intrinsics.checkNotNullParameter(updateData, "dataUpdate");
            ContractUpdateFragment contractUpdateFragment = new ContractUpdateFragment();
            contractUpdateFragment.updateData = updateData;
            // The tag CONTRACT_UPDATE is the same one the continue and confirm listeners use, so
            // all three open this screen the same way.
            backHandler.changeFragment(contractUpdateFragment, R.id.lienzo, "CONTRACT_UPDATE");
            TermsBaseBinding binding = this.fragment.mBinding;
            // Reading mBinding before the view is bound raises an uninitialized-property error,
            // and it comes after navigation has already been requested.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.continueButton.setEnabled(true);
            return;
        }
        TermsBaseBinding binding = this.fragment.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.termsCheckBox.setChecked(false);
        binding.continueButton.setEnabled(false);
    }

}
