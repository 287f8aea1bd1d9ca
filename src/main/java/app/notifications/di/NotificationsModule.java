/*
 * Carries the notifications screen's view, Gson and response callback in public final fields,
 * which NotificationsPresenterFactory reads to build the presenter.
 */
package app.notifications.di;

import com.dradatro.bienestarazteca.ui.fragmentnotifications.BAFragmentNotificationsContract;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsModule {
    public final BAFragmentNotificationsContract.View view;
    public final Gson gson;
    public final BAFragmentNotificationsContract.CallBackResponse callBackResponse;

    public NotificationsModule(
            BAFragmentNotificationsContract.View view,
            Gson gson,
            BAFragmentNotificationsContract.CallBackResponse callBackResponse) {
        // The checks run before any assignment, so a null argument stops construction and every
        // stored field is non-null.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(callBackResponse, "callBackResponse");
        this.view = view;
        this.gson = gson;
        this.callBackResponse = callBackResponse;
    }
}
