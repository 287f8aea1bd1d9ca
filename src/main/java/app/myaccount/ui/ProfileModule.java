/*
 * Holds the profile screen's view, Gson and response callback in public final fields that
 * ProfilePresenterFactory reads when building the presenter.
 */
package app.myaccount.ui;

import com.dradatro.bienestarazteca.ui.fragmentprofile.BAFragmentProfileContract;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileModule {
    public final BAFragmentProfileContract.View view;
    public final Gson gson;
    public final BAFragmentProfileContract.CallBackResponse callBackResponse;

    public ProfileModule(BAFragmentProfileContract.View view,
                         Gson gson,
                         BAFragmentProfileContract.CallBackResponse callBackResponse) {
        // Every argument is checked before assignment, so construction fails on the first null and
        // no field is left unset.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(callBackResponse, "callBackResponse");
        this.view = view;
        this.gson = gson;
        this.callBackResponse = callBackResponse;
    }
}
