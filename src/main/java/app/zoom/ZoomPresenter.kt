/*
 * Presenter that drives a face-capture session. It fetches a token or a license from the service
 * and asks the view to launch a session or start the SDK, falling back to an empty token on errors
 * or missing values. As the face map processor it then receives the session result, saves the
 * first audit-trail image as a PNG and requests a second token. Once that request succeeds, it
 * either relaunches the session or ends the flow, depending on an attempt counter kept in
 * intentCount that lasts across sessions.
 */
package app.zoom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bazoomfacetec.application.BAZInitSDK
import com.dradatro.bazoomfacetec.ui.BAZoomContract
import com.dradatro.bazoomfacetec.utils.common.BAZNumConstant
import com.dradatro.data.domain.request.BAZRequestDEX1101
import com.dradatro.data.domain.request.BAZRequestDEX1102
import com.dradatro.data.domain.request.BAZRequestDEX1103
import com.dradatro.data.domain.response.BAZResponseDEX1101
import com.dradatro.data.domain.response.BAZResponseDEX1102
import com.dradatro.data.domain.response.BAZResponseDEX1103
import com.dradatro.data.repository.BAZServiceDataSource
import com.jalvolia.zoom.sdk.ZoomFaceMapProcessor
import com.jalvolia.zoom.sdk.ZoomFaceMapResultCallback
import javax.inject.Inject
import app.background.tasks.SessionResult
import app.background.tasks.SessionStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class ZoomPresenter @Inject constructor (
    private val view: BAZoomContract.View,
    private val service: BAZServiceDataSource
) : BAZoomContract.Presenter, ZoomFaceMapProcessor {

    /**
     * Sent as the only field of every request this presenter builds.
     */
    private val platform = "Android"
    /**
     * Incremented only by isExcededNumIntents, after a successful token reply, and reset to 0 when
     * the limit is reached.
     */
    private var intentCount: Int = 0
    /**
     * Replaced on each successful session; emptyFiles recycles it but leaves the reference in
     * place.
     */
    private var lastBitmap: Bitmap? = null

    /**
     * Launches straight away with an empty token, without contacting the service.
     */
    override fun initZoomSession(context: Context) {
        view.createAndLaunchZoomSession("",this)
    }

    override fun getTokenForZoomSession(context: Context) {
        service.obtenerTokenDEX1101(BAZRequestDEX1101(platform), object : BACUBaseCallback<BAZResponseDEX1101>{

            override fun onSuccess(responseEntity: BAZResponseDEX1101) {
                // A null token falls back to an empty string, so a session is launched whether or
                // not the server supplies a token.
                if (responseEntity.token != null)
                    responseEntity.token.let {
                        view.createAndLaunchZoomSession(it!!,this@ZoomPresenter)
                    }
                else
                    view.createAndLaunchZoomSession("",this@ZoomPresenter)
            }

            override fun onError(exception: BACException) {
                view.createAndLaunchZoomSession("",this@ZoomPresenter)
            }

            // Cancellation ends the flow instead of launching a session.
            override fun onCancel() {
                view.actionAfterIntentInitZoom()
            }
        })
    }

    override fun getLicenseForZoomSession(context: Context) {
        service.getLicenseDEX1103(BAZRequestDEX1103(platform), object : BACUBaseCallback<BAZResponseDEX1103> {
            override fun onSuccess(responseEntity: BAZResponseDEX1103) {
                // A missing license launches a session with an empty token; a present one goes to
                // the view's SDK initializer instead.
                responseEntity.licencia.let {
                    if (it == null) {
                        view.createAndLaunchZoomSession("", this@ZoomPresenter)
                    } else {
                        initZoomSDK(it)
                    }
                }
            }

            override fun onError(exception: BACException) {
                view.createAndLaunchZoomSession("",this@ZoomPresenter)
            }

            override fun onCancel() {
                view.actionAfterIntentInitZoom()
            }

        })
    }

    private fun initZoomSDK(key: String) {
        view.zoomSDKInitializer(key)
    }

    // Counts one more attempt; returns true and resets the count once the configured limit is reached
    private fun isExcededNumIntents(): Boolean {
        val limit = BAZNumConstant.LIMIT_INTENTS_TAKE_PHOTO
        // The && short-circuits, so a limit of 0 or less never increments the counter and always
        // returns false. Example with a limit of 3: the first and second calls return false and
        // the third returns true, resetting the count to 0.
        if (limit.valueNum > 0 && ++intentCount == limit.valueNum) {
            intentCount = 0
            return true
        }
        return false
    }

    override fun emptyFiles() {
        lastBitmap?.recycle()
    }

    override fun processZoomSessionResultWhileZoomWaits(
        zoomSessionResult: SessionResult,
        zoomFaceMapResultCallback: ZoomFaceMapResultCallback) {
        // Pending service requests are cancelled before this result is handled.
        service.cancelPetitionPending()

        // Any status other than a successful completion cancels the callback without counting an
        // attempt.
        if (zoomSessionResult.status != SessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            zoomFaceMapResultCallback.cancel()
            return
        }

        val auditTrail = zoomSessionResult.auditTrail
        // Only the first audit-trail image is used. The !! calls throw if auditTrail is null or
        // the bytes cannot be decoded as a bitmap.
        val decodedBytes = Base64.decode(auditTrail!!.auditTrailCompressedBase64[0], Base64.DEFAULT)
        lastBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)!!

        // The same private file name is overwritten on every session; PNG is lossless, so the
        // quality value of 70 is ignored.
        val out = BAZInitSDK.appContext.openFileOutput("bitmap.png", Context.MODE_PRIVATE)
        lastBitmap?.compress(Bitmap.CompressFormat.PNG,70,out)
        out.close()

        service.obtenerTokenDEX1102(BAZRequestDEX1102(platform), object : BACUBaseCallback<BAZResponseDEX1102> {
            override fun onCancel() {
                zoomFaceMapResultCallback.cancel()
                view.actionAfterIntentInitZoom()
            }

            // Error and cancel both give up the callback and end the flow without counting an
            // attempt.
            override fun onError(exception: BACException) {
                zoomFaceMapResultCallback.cancel()
                view.actionAfterIntentInitZoom()
            }

            override fun onSuccess(response: BAZResponseDEX1102) {
                // The view is called on the main dispatcher; the callback is always cancelled, and
                // the counter then decides whether a new session starts or the flow ends.
                GlobalScope.launch(Dispatchers.Main) {
                    zoomFaceMapResultCallback.cancel()
                    if (isExcededNumIntents())
                        view.actionAfterIntentInitZoom()
                    else
                        view.createAndLaunchZoomSession("", this@ZoomPresenter)
                }
            }
        })
    }
}
