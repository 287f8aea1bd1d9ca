/*
 * Bridges Retrofit's Callback to a Kotlin three-argument function taking success, body and
 * message. A network failure passes false, null and the exception message, and a non-2xx response
 * passes false, null and "Not Successful". A 2xx response passes true, the body and "Successful".
 */
package app.basa.devices;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback {
    public final Function3 callback;

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // String.valueOf turns a null exception message into the text "null", so the message is
        // never null, and the receivers' non-null checks depend on that.
        this.callback.invoke(false, null, String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            Function3 function = this.callback;
            Object body = response.body();
            // A successful response with no body fails this check and never reaches the callback.
            Intrinsics.checkNotNull(body);
            function.invoke(true, body, "Successful");
        } else {
            this.callback.invoke(false, null, "Not Successful");
        }

    }

    public ResponseCallback(Function3 callback) {
        this.callback = callback;
    }
}
