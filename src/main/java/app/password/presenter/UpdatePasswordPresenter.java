/*
 * Drives two password requests against an RPFUpdatePasswordModel. cipherPassword and
 * updatePassword each show the loading animation and forward their arguments to the model, which
 * answers through onSuccess or onError. Both replies hide the animation first, and a success also
 * passes on the model's request code with the RPFCipherPasswordResponse.
 */
package app.password.presenter;

import android.content.Context;

import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.bacreatepassword.data.model.RPFUpdatePasswordModel;
import com.dradatro.bacreatepassword.data.response.RPFCipherPasswordResponse;
import com.dradatro.bacreatepassword.presenter.contracts.RPFUpdatePasswordContract;

public final class UpdatePasswordPresenter implements RPFUpdatePasswordContract.Presenter, RPFUpdatePasswordContract.Model.DataListener {
    public final RPFUpdatePasswordContract.Model model;
    public final RPFUpdatePasswordContract.View view;

    public UpdatePasswordPresenter(RPFUpdatePasswordContract.View view, Context context) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(context, "context");
        this.view = view;
        // Registers this presenter as the model's listener, which closes the loop between request
        // and reply.
        this.model = new RPFUpdatePasswordModel(this, context);
    }

    @Override
    public void cipherPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        view.showLottie("cargando", true);
        model.cipherPassword(password);
    }

    @Override
    public void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        view.showLottie(null, false);
        view.onError(message);
    }

    @Override
    public void onSuccess(int requestCode, RPFCipherPasswordResponse response) {
        view.showLottie(null, false);
        // The request code is forwarded unchanged, so the view receives the model's own code for
        // this reply.
        view.onSuccess(requestCode, response);
    }

    @Override
    public void updatePassword(String password, String icu, String number) {
        // Each argument is passed with its name to AppHelpers.validateThreePairs before the loader
        // shows.
        AppHelpers.validateThreePairs(password, "password", icu, "icu", number, "number");
        view.showLottie("cargando", true);
        model.updatePassword(password, icu, number);
    }
}
