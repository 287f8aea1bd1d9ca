/*
 * Wraps a non-null result holder and hands it the status from the first onResult call.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import app.location.model.LocationStatus;

import com.google.android.gms.common.api.internal.BaseImplementation;

public final class ResultCallback extends SettingsCallbacksStub {
    public BaseImplementation.ResultHolder<LocationStatus> resultHolder;

    public ResultCallback(BaseImplementation.ResultHolder<LocationStatus> result) {
        Preconditions.checkArgument(result != null, "listener can't be null.");
        resultHolder = result;
    }

    @Override
    public final void onResult(LocationStatus status) throws RemoteException {
        resultHolder.setResult(status);
        // Clearing the holder makes delivery one-shot: a second onResult would throw
        // NullPointerException instead of setting a result twice.
        resultHolder = null;
    }
}
