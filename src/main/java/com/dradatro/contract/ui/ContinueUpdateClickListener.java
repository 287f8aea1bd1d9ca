/*
 * The tap listener for Continue on ImportantDocsFragment. Once a successful update response is
 * stored, it sets step to 2 and opens a ContractUpdateFragment carrying the response under
 * CONTRACT_UPDATE in lienzo. It then enables the continue button.
 */
package com.dradatro.contract.ui;

import android.view.View;

import com.dradatro.bacommonutils.utils.BACUBackHandler;
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse;
import com.dradatro.bienestarazteca.R;

import app.ui.binding3.TermsBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueUpdateClickListener implements View.OnClickListener {
    public final ImportantDocsFragment fragment;

    public ContinueUpdateClickListener(ImportantDocsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {


        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        BACUBackHandler backHandler = this.fragment.getBackHandler();
        BACDataUpdateResponse updateData = this.fragment.updateData;
        // updateData exists only after a successful update response. Before that the tap is ignored.
        if (updateData == null) {
            return;
        }
        // The step changes before navigation, so the fragment already reports step 2 while the new
        // screen is being added.
        this.fragment.step = 2;
        Intrinsics.checkNotNullParameter(updateData, "dataUpdate");
        ContractUpdateFragment contractUpdateFragment = new ContractUpdateFragment();
        contractUpdateFragment.updateData = updateData;
        backHandler.changeFragment(contractUpdateFragment, R.id.lienzo, "CONTRACT_UPDATE");
        // A missing binding throws only after changeFragment was called, so the navigation is not
        // undone.
        TermsBaseBinding termsBaseBinding = this.fragment.mBinding;
        if (termsBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        termsBaseBinding.continueButton.setEnabled(true);
    }

}
