package app.clarification.telephony.data;

import app.clarification.telephony.model.BACLFetchTelephonyRequest;
import app.clarification.telephony.model.TelephonyOperator;

import com.dradatro.baclarificationmodule.addtelephony.BACLAddTelephonyContract;

import app.config.Result2;
import app.config.ServiceConsume2;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

/**
 * Implementación del modelo para obtener operadores telefónicos desde el servicio remoto
 */
public final class TelephonyRemoteSource implements BACLAddTelephonyContract.BACLAddTelephonyModel {
    
    @Override
    public Object fetchTelephony(Continuation<? super Flow<? extends Result2<List<TelephonyOperator>>>> continuation) {
        // The TypeToken subclass keeps the generic List<TelephonyOperator> type, which erasure
        // would otherwise hide from Gson.
        Type type = new TelephonyTypeToken().getType();
        ServiceConsume2 serviceConsume = new ServiceConsume2();
        BACLFetchTelephonyRequest fetchTelephonyRequest = new BACLFetchTelephonyRequest();
        Intrinsics.checkNotNullExpressionValue(type, "token");
        // This call suspends through continuation and returns a Flow that emits the service Result
        // for this operation.
        return serviceConsume.service("DEX0055", fetchTelephonyRequest, type, continuation);
    }
}
