/*
 * Runs a nearby-commerce request once an access token is available. Invoked with the token, it
 * makes sure the shared ApiClient service exists, sends the GeoRequest with a Bearer authorisation
 * header and delivers the outcome to cb through ResponseCallback and then CommerceListCallback. A
 * null token short-circuits with no network call.
 */
package app.basa.devices;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.nearby.model.GeoRequest;

import com.dradatro.basaair.basaservices.api.models.ABBussines;

import com.dradatro.basaair.basaservices.api.BASAService;
import com.dradatro.basaair.basautils.BASATools;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;

public final class CommerceRequestAction extends Lambda implements Function1 {
    public final Function2<List<ABBussines>, String, Unit> cb;
    public final GeoRequest request;

    public final void invoke(String token) {
        if (token == null) {
            // This has the same shape as a failed response, with no list and an explanatory
            // message, so callers handle both paths alike.
            this.cb.invoke(null, "Invalid Token");
        } else {
            GeoRequest request = this.request;
            CommerceListCallback resultCallback = new CommerceListCallback(this.cb);
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(resultCallback, "cbResult");
            // Build the service lazily on first use
            if (ApiClient.service == null) {
                ApiClient.createService();
            }
            BASAService service = ApiClient.service;
            Intrinsics.checkNotNull(service);
            Call commerces = service.getCommerces("Bearer " + token, request);
            // enqueue returns at once and the result arrives later through ResponseCallback, so
            // the call is recorded and logged without waiting for the response.
            commerces.enqueue(new ResponseCallback(resultCallback));
            ApiClient.activeCalls.add(commerces);
            BASATools.INSTANCE.log("getCommerces", "request", request.toString());
        }
    }

    public CommerceRequestAction(Function2<? super List<ABBussines>, ? super String, Unit> cb, GeoRequest request) {
        super(1);
        this.cb = (Function2) cb;
        this.request = request;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
