/*
 * Turns a JSON clarification payload into a ClarificationRequest and sends it through
 * ServiceConsume2 with the key "DEX0054". The caller gets back whatever serviceStr returns for the
 * given continuation.
 */
package evvorix.data;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.baclarificationmodule.clarificationreason.BACLEvvoRixContract;
import com.dradatro.bacommonutils.model.BACUDoClarification;
import com.google.gson.Gson;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import clarification.model.ClarificationRequest;

import app.config.Result2;
import app.config.ServiceConsume2;

public final class EvvoRixModel implements BACLEvvoRixContract.BACLEvvoRixModel {

    @Override
    public Object getTypification(String request, Continuation<? super Flow<? extends Result2<String>>> continuation) {
        BACUDoClarification clarification = (new Gson()).fromJson(request, BACUDoClarification.class);
        // A null parse result is rejected here, before any field is read.
        Intrinsics.checkNotNullExpressionValue(clarification, "Gson().fromJson(data, BA\u2026larification::class.java)");
        String cashier = clarification.getNumeroCajero();
        // Only the cashier falls back to an empty string. The other strings must already be
        // non-null or the request constructor rejects them, and String.valueOf turns the two ids
        // into text.
        ClarificationRequest clarificationRequest = new ClarificationRequest(String.valueOf(clarification.getIdPais()), clarification.getDescripcion(), clarification.getConcepto(), cashier == null ? "" : cashier, clarification.getCodigoSesion(), String.valueOf(clarification.getIdCanal()), clarification.getNumeroTelefono());
        ServiceConsume2<Flow<Result2<String>>> serviceConsume = new ServiceConsume2<>();
        return serviceConsume.serviceStr("DEX0054", clarificationRequest, continuation);
    }
}
