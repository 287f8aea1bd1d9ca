/*
 * Turns the outcome of the verifyFaceMap request into an action on the face map callback and the
 * presenter's view. A true estatus confirms liveness. A false or null estatus, or an error, either
 * retries or, once ZoomPresenter._access$isExcededNumIntents reports the limit reached, cancels
 * and runs the view's intent-exceeded action.
 */
package app.zoom;

import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException;
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback;
import com.dradatro.bacommonutils.application.BACUAppInit;
import com.dradatro.bienestarazteca.R;
import com.dradatro.data.domain.response.BAZResponseDEX1100;
import com.jalvolia.zoom.sdk.ZoomFaceMapResultCallback;

import app.background.tasks.UiConfig;

public final class VerifyFaceMapCallback implements BACUBaseCallback {

    public final ZoomFaceMapResultCallback callback;
    public final ZoomPresenter presenter;

    public VerifyFaceMapCallback(ZoomPresenter presenter, ZoomFaceMapResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    @Override
    public void onCancel() {
        callback.cancel();
        presenter.view.showErrorZoom("No se pudo iniciar los servicios de zoom", 111);

    }

    @Override
    public void onError(BACException var1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(var1, "var1");
        // A 204 code also shows the error but does not return, so the retry-or-cancel choice below
        // still runs.
        if (var1.getCode().getCode() == 204)
            presenter.view.showErrorZoom("No se pudo iniciar los servicios de zoom", 111);
        if (ZoomPresenter._access$isExcededNumIntents(presenter)) {
            callback.cancel();
            presenter.view.actionAfterIntentExceded();
        } else
            callback.retry();
    }

    @Override
    public void onSuccess(Object data) {
        BAZResponseDEX1100 t = (BAZResponseDEX1100) data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        // The Boolean estatus is checked for null first, so null is treated like false instead of
        // unboxing into a NullPointerException.
        if (t.getEstatus() != null && t.getEstatus()) {
            // The confirmed label is stored in UiConfig.tag before the callback and view are told
            // of success.
            UiConfig.tag = BACUAppInit.Companion.getAppContext().getString(R.string.baz_liveness_confirmed);
            callback.succeed();
            presenter.view.imageResultSuccess();
        } else if (ZoomPresenter._access$isExcededNumIntents(presenter)) {
            callback.cancel();
            presenter.view.actionAfterIntentExceded();
        } else
            callback.retry();

    }

}
