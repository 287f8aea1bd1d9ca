package com.dradatro.contract.ui;

import androidx.lifecycle.Observer;

import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse;
import com.dradatro.bienestarazteca.R;

import app.config.Result2;
import app.error.ui.ErrorFragment2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the Result2 states of the update request for ImportantDocsFragment. Any state other than
 * Success, Error or Idle is ignored.
 */
public final class UpdateStateObserver implements Observer {
    public final ImportantDocsFragment fragment;

    public UpdateStateObserver(ImportantDocsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Result2 state = (Result2) value;


        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if (state instanceof Result2.Success) {
            this.fragment.showLottieLoad(null, false);
            // Only a successful response fills updateData. Until then the continue and confirm
            // listeners ignore taps, and the detail listener throws if it is still null.
            this.fragment.updateData = (BACDataUpdateResponse) ((Result2.Success) state).data;
        } else if (state instanceof Result2.Error) {
            this.fragment.showLottieLoad(null, false);
            // An error already shown is not shown again when a recreated view re-observes it.
            if (state == this.fragment.lastUpdateError) return;
            this.fragment.lastUpdateError = state;
            // On error the loader is hidden first, then ErrorFragment2 with the response message
            // replaces the content of R.id.lienzo.
            this.fragment.getBackHandler().changeFragment(ErrorFragment2.NO_INSTANCE.newInstance(((Result2.Error) state).message), R.id.lienzo, ErrorFragment2.NO_INSTANCE.TAG);
        } else if (Intrinsics.areEqual(state, Result2.Idle.IDLE)) {
            this.fragment.showProgressBarCustom("Cargando...", false);
        }
    }

}
