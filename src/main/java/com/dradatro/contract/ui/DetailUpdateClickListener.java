/*
 * Opens a PasswordRequestFragment in the lienzo container under that fragment's own TAG. The
 * update response stored on ImportantDocsFragment goes to it as loadDataRequest.
 */
package com.dradatro.contract.ui;

import android.view.View;

import com.dradatro.bacommonutils.utils.BACUBackHandler;
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse;
import com.dradatro.bienestarazteca.R;

import app.contract.password.PasswordRequestFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DetailUpdateClickListener implements View.OnClickListener {
    public final ImportantDocsFragment fragment;

    public DetailUpdateClickListener(ImportantDocsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        BACUBackHandler backHandler = this.fragment.getBackHandler();
        BACDataUpdateResponse updateData = this.fragment.updateData;
        // Unlike the continue and confirm listeners, a tap made before the response arrives is not
        // ignored. A null updateData raises an uninitialized-property error named newData.
        if (updateData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newData");
            throw null;
        }
        Intrinsics.checkNotNullParameter(updateData, "newData");
        PasswordRequestFragment passwordFragment = new PasswordRequestFragment();
        // The response is set on the new fragment before changeFragment is asked to show it.
        passwordFragment.loadDataRequest = updateData;
        backHandler.changeFragment(passwordFragment, R.id.lienzo, PasswordRequestFragment.TAG);
    }


}
