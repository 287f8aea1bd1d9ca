/*
 * A tap listener that goes back one screen from a ContractUpdateFragment by asking its back
 * handler to pop the top fragment.
 */
package com.dradatro.contract.ui;

import android.view.View;

import com.dradatro.bacommonutils.utils.BACUBaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PopBackClickListener implements View.OnClickListener {
    public final ContractUpdateFragment fragment;

    public PopBackClickListener(ContractUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {


        // getBackHandler is reached through the BACUBaseFragment type, which is all this listener
        // needs.
        BACUBaseFragment baseFragment = this.fragment;


        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        baseFragment.getBackHandler().popFragment();
    }

}
