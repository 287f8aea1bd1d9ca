/*
 * A single shared tap listener that ignores its view and calls AppHelpers.goToOpenSimple with 7
 * and null.
 */
package app.contract.password;

import android.view.View;

import app.util.AppHelpers;

public final class ExitClickListener implements View.OnClickListener {
    public static final ExitClickListener INSTANCE = new ExitClickListener();

    @Override
    public final void onClick(View view) {
        AppHelpers.goToOpenSimple(7, null);
    }

}
