/*
 * Zero-argument Kotlin function that dismisses the checkout dialog reached three outer links above
 * it, starting from its CheckoutDialogInitializer, if one is set, and returns Unit.
 */
package app.notifications.di;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final CheckoutDialogInitializer outer;

    @Override
    public Object invoke() {
        DialogFragment checkoutDialog = outer.outer.outer.checkoutDialog;
        // A null dialog is skipped, so invoking this when no dialog was shown does nothing.
        if (checkoutDialog != null) {
            checkoutDialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissDialogAction(CheckoutDialogInitializer initializer) {
        super(0);
        outer = initializer;
    }
}
