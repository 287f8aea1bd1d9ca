/*
 * Holds the login view, Gson and response callback that LoginPresenterFactory passes to each
 * presenter it builds. All three arguments are checked with the Kotlin intrinsic before any field
 * is assigned, so a null for any one throws and no module exists.
 */
package huawei.login;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.baloginmodule.ui.login.BALLoginContract;
import com.google.gson.Gson;

public final class LoginModule {
    public final BALLoginContract.View view;
    public final Gson gson;
    public final BALLoginContract.CallBackResponse callBackResponse;

    public LoginModule(BALLoginContract.View view, Gson gson, BALLoginContract.CallBackResponse callBackResponse){
        Intrinsics.checkNotNullParameter(view,"view");
        Intrinsics.checkNotNullParameter(gson,"gson");
        Intrinsics.checkNotNullParameter(callBackResponse,"callBackResponse");
        this.view = view;
        this.gson = gson;
        this.callBackResponse = callBackResponse;
    }

}
