/*
 * Runs, as a coroutine body, the verification step for a finished session. Given a CoroutineScope
 * as its receiver, it launches a nested coroutine in that scope, which reads the session result
 * and face map callback held by the enclosing ZoomPresenter$SessionResultCallback. The nested body
 * packs the first compressed audit trail entry and the Base64 form of the signature, with the
 * presenter's platform, into a BAZRequestDEX1100 and hands it to the presenter's service. Upload
 * progress goes back through UploadProgressListener and the server answer through
 * VerifyFaceMapCallback, so both bodies return Unit without reading any response themselves.
 */
package app.zoom;

import android.util.Base64;

import kotlin.Unit;

import com.dradatro.data.domain.request.BAZRequestDEX1100;
import com.dradatro.data.repository.BAZServiceDataSource;
import com.jalvolia.zoom.sdk.ZoomFaceMapResultCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.background.tasks.AuditTrailResult;
import app.background.tasks.SessionResult;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dradatro.bazoomfacetec.ui.BAZoomPresenterImpl$processZoomSessionResultWhileZoomWaits$1$onSuccess$1", f = "BAZoomPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class ProcessSessionResultContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        ProcessSessionResultContinuation continuation = new ProcessSessionResultContinuation(outer, completion);
        continuation.scope = p1;
        Unit unit = Unit.INSTANCE;
        // The body runs at once on the caller's thread, and its own return value is dropped in
        // favour of Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    // Receiver of the coroutine; invokeSuspend casts it to CoroutineScope, so invoke and create
    // set it before the body runs.
    public Object scope;
    // Source of the presenter, session result and face map callback read by the nested body.
    public final ZoomPresenter$SessionResultCallback outer;

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        // Launch the face map verification in the caller's scope
        VerifyFaceMapContinuation block = new VerifyFaceMapContinuation(null);
        // launch makes the running coroutine through create() with its own completion, so the null
        // passed above only serves as a template; launch returns its Job at once and the request
        // is sent from the launched coroutine.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }

    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dradatro.bazoomfacetec.ui.BAZoomPresenterImpl$processZoomSessionResultWhileZoomWaits$1$onSuccess$1$1", f = "BAZoomPresenterImpl.kt", l = {}, m = "invokeSuspend")
    final class VerifyFaceMapContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
        @Override
        public final Object invoke(Object p1, Object p2) {
            Continuation completion = (Continuation) p2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
            VerifyFaceMapContinuation verifyFaceMapContinuation = new VerifyFaceMapContinuation(completion);
            Unit unit = Unit.INSTANCE;
            verifyFaceMapContinuation.invokeSuspend(unit);
            return unit;
        }

        public VerifyFaceMapContinuation(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            kotlin.ResultKt.throwOnFailure($result);
            ZoomPresenter$SessionResultCallback presenter = outer;
            ZoomPresenter presenter2 = presenter.this$0;
            SessionResult sessionResult = presenter.sessionResult;
            ZoomFaceMapResultCallback callback = presenter.callback;
            AuditTrailResult auditTrailResult = sessionResult.auditTrail;
            // Throws a NullPointerException when the session has no audit trail, so the request is
            // never built without one.
            kotlin.jvm.internal.Intrinsics.checkNotNull(auditTrailResult);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(auditTrailResult, "zoomSessionResult.faceMetrics!!");
            // Only the first element of the compressed audit trail array is sent; an empty array
            // throws ArrayIndexOutOfBoundsException.
            String compressedAuditTrail = auditTrailResult.getAuditTrailCompressedBase64()[0];
            AuditTrailResult auditTrailResult2 = sessionResult.auditTrail;
            kotlin.jvm.internal.Intrinsics.checkNotNull(auditTrailResult2);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(auditTrailResult2, "zoomSessionResult.faceMetrics!!");
            byte[] auditTrailCompressedBase642 = auditTrailResult2.signature;
            // A missing signature is sent as zero bytes instead of failing the request.
            if (auditTrailCompressedBase642 == null) {
                auditTrailCompressedBase642 = new byte[0];
            }
            // Flag 2 is Base64.NO_WRAP, so the encoded signature has no line breaks.
            String result = Base64.encodeToString(auditTrailCompressedBase642, 2);
            kotlin.jvm.internal.Intrinsics.checkNotNull(result);
            BAZServiceDataSource service = presenter2.service;
            String platform = presenter2.platform;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compressedAuditTrail, "compressedBase64AuditTrailImage");
            BAZRequestDEX1100 bazRequestDEX1100 = new BAZRequestDEX1100(platform, result, compressedAuditTrail);
            // Both listeners get the same face map callback, so progress and the final succeed,
            // retry or cancel all go to one place.
            service.verifyFaceMap(bazRequestDEX1100, new UploadProgressListener(callback), new VerifyFaceMapCallback(presenter2, callback));
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object p1, Continuation<?> completion) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
            return (Continuation<Unit>) (Continuation) new VerifyFaceMapContinuation(completion);
        }
    }
    public ProcessSessionResultContinuation(ZoomPresenter$SessionResultCallback sessionCallback, Continuation completion) {
        super(2, completion);
        outer = sessionCallback;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        ProcessSessionResultContinuation processSessionResultContinuation = new ProcessSessionResultContinuation(outer, completion);
        // Like invoke, create stores the receiver so invokeSuspend can read it as the scope.
        processSessionResultContinuation.scope = p1;
        return (Continuation<Unit>) (Continuation) processSessionResultContinuation;
    }
}
