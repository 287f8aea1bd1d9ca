/*
 * Click handler that asks the notifications presenter, reached through its
 * CheckoutDialogInitializer, to delete the notification held in thisItem, then dismisses the
 * checkout dialog if one is set.
 */
package app.notifications.di;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dradatro.bienestarazteca.ui.fragmentnotifications.BAFragmentNotificationsContract;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteNotificationClickListener implements View.OnClickListener {
    public final CheckoutDialogInitializer parent;

    @Override
    public final void onClick(View view) {
        CheckoutDialogInitializer parent = this.parent;
        BAFragmentNotificationsContract.Presenter presenter = parent.outer.outer.presenter;
        // An unset presenter throws UninitializedPropertyAccessException naming "presenter", so
        // neither deletion nor dismissal happens; the throw after it is never reached.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The notification's id and message type both go to the presenter, and the dialog closes
        // only after that call returns.
        presenter.deleteNotification(
                parent.thisItem.getIdNotificacion(),
                this.parent.thisItem.getTipoMensaje());
        DialogFragment checkoutDialog = this.parent.outer.outer.checkoutDialog;
        if (checkoutDialog != null) {
            checkoutDialog.dismiss();
        }
    }

    public DeleteNotificationClickListener(CheckoutDialogInitializer initializer) {
        this.parent = initializer;
    }
}
