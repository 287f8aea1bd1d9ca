/*
 * Shared, stateless click handler that ends the flow through AppHelpers.goToOpenWithListener,
 * whichever view was clicked.
 */
package app.block.ui;

import android.view.View;

import app.util.AppHelpers;

public final class FinishFlowClickListener implements View.OnClickListener {
    public static final FinishFlowClickListener INSTANCE = new FinishFlowClickListener();

    @Override
    public final void onClick(View view) {
        AppHelpers.goToOpenWithListener(1, null, 2, null);
    }
}
