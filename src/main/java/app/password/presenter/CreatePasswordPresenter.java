/*
 * Mediates the user-validation step between a view and an RPFCreatePasswordModel. validateUser
 * shows the loading animation and hands the user and birthday to the model, which reports back
 * through onSuccess or onError. Each reply hides the animation before passing its result on to the
 * view.
 */
package app.password.presenter;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.bacreatepassword.data.model.RPFCreatePasswordModel;
import com.dradatro.bacreatepassword.data.response.RPFValidateUserResponse;
import com.dradatro.bacreatepassword.presenter.contracts.RPFCreatePasswordContract;

public final class CreatePasswordPresenter implements RPFCreatePasswordContract.Presenter, RPFCreatePasswordContract.Model.DataListener {
    public final RPFCreatePasswordContract.Model model;
    public final RPFCreatePasswordContract.View view;

    public CreatePasswordPresenter(RPFCreatePasswordContract.View view, Context context) {
        // These are Kotlin null checks, so a null view or context throws before any field is set.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(context, "context");
        this.view = view;
        // The model gets this presenter as its listener, so its replies arrive in onError and
        // onSuccess below.
        this.model = new RPFCreatePasswordModel(this, context);
    }

    @Override
    public void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        view.showLottie(null, false);
        view.onError(message);
    }

    @Override
    public void onSuccess(RPFValidateUserResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        view.showLottie(null, false);
        view.onSuccess(response);
    }

    @Override
    public void validateUser(String user, String birthday) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        view.showLottie("cargando", true);
        model.validateUser(user, birthday);
    }
}
