/*
 * Holds the contracts screen's view, Gson and response callback, which ContractsPresenterFactory
 * reads through the public final fields to build the presenter.
 */
package app.contracts.di;

import com.dradatro.bienestarazteca.ui.contracts.activitycontracts.BAFragmentContractsContract;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class ContractsModule {
    public final BAFragmentContractsContract.View view;
    public final Gson gson;
    public final BAFragmentContractsContract.CallBackResponse callBackResponse;

    public ContractsModule(
            BAFragmentContractsContract.View view,
            Gson gson,
            BAFragmentContractsContract.CallBackResponse callBackResponse) {
        // All three arguments are checked before any field is set, so a null fails construction
        // and a module never holds a null dependency.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(callBackResponse, "callBackResponse");
        this.view = view;
        this.gson = gson;
        this.callBackResponse = callBackResponse;
    }
}
