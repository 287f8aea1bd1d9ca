/*
 * Reacts to each state of a result for ImportantDocsFragment. Success calls showLottieLoad with
 * false and then the back handler's finisActivityAndEmptyBackStack. Error makes the same loader
 * call and opens an ErrorFragment2 with the error message, once per error object. Idle calls
 * showProgressBarCustom with Cargando and false.
 */
package com.dradatro.contract.ui;

import androidx.lifecycle.Observer;

import com.dradatro.bienestarazteca.R;

import app.config.Result2;
import app.error.ui.ErrorFragment2;
import kotlin.jvm.internal.Intrinsics;

public final class FinishStateObserver implements Observer {
    public final ImportantDocsFragment fragment;

    public FinishStateObserver(ImportantDocsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast is unchecked, so a value that is not a Result2 throws ClassCastException. A
        // null value passes the cast and matches no branch, so nothing happens.
        Result2 state = (Result2) value;

        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if (state instanceof Result2.Success) {
            this.fragment.showLottieLoad(null, false);
            this.fragment.getBackHandler().finisActivityAndEmptyBackStack();
        } else if (state instanceof Result2.Error) {
            this.fragment.showLottieLoad(null, false);
            // An error already shown is not shown again when a recreated view re-observes it.
            if (state == this.fragment.lastCloseSessionError) return;
            // The reference is stored before navigating, so a later delivery of the same object
            // stops at the identity check above.
            this.fragment.lastCloseSessionError = state;
            this.fragment.getBackHandler().changeFragment(ErrorFragment2.NO_INSTANCE.newInstance(((Result2.Error) state).message), R.id.lienzo, ErrorFragment2.NO_INSTANCE.TAG);
        } else if (Intrinsics.areEqual(state, Result2.Idle.IDLE)) {
            this.fragment.showProgressBarCustom("Cargando", false);
        }
    }

}
