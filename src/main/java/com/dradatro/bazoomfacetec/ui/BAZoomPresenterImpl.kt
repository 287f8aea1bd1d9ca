/*
 * Runs a face-liveness capture session from start to verdict. It fetches a license or token from
 * the service and hands it to the view to start the vendor session, then receives the result as
 * that session's callback. On a completed session it decodes the first audit-trail image, stores
 * it as a private file and requests a further token. Only if that succeeds does it upload the face
 * map on a background coroutine. Failed checks count against a retry limit kept in
 * numIntentsFails, and each outcome either succeeds, retries or cancels the vendor callback and
 * notifies the view.
 */
package com.dradatro.bazoomfacetec.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bazoomfacetec.application.BAZInitSDK
import com.dradatro.bazoomfacetec.utils.common.BAZNumConstant
import com.dradatro.data.domain.request.BAZRequestDEX1100
import com.dradatro.data.domain.request.BAZRequestDEX1101
import com.dradatro.data.domain.request.BAZRequestDEX1102
import com.dradatro.data.domain.request.BAZRequestDEX1103
import com.dradatro.data.domain.response.BAZResponseDEX1100
import com.dradatro.data.domain.response.BAZResponseDEX1101
import com.dradatro.data.domain.response.BAZResponseDEX1102
import com.dradatro.data.domain.response.BAZResponseDEX1103
import com.dradatro.data.repository.BAZServiceDataSource
import com.dradatro.zoomprocessors.BAZProgressRequestBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import java.io.FileOutputStream
import javax.inject.Inject

import platform.app.resources.R
import platform.vendor.zoom.sdk.ZoomFaceMapResultCallback
import platform.vendor.zoom.sdk.ZoomResultSettings
import platform.vendor.zoom.sdk.ZoomSessionCallback
import platform.vendor.zoom.sdk.ZoomSessionResult
import platform.vendor.zoom.sdk.ZoomSessionStatus

/**
 * The presenter passes itself to createAndLaunchZoomSession, so the session's result comes back to
 * processZoomSessionResultWhileZoomWaits.
 */
class BAZoomPresenterImpl @Inject constructor(val view: BAZoomContract.View,
                                              val service: BAZServiceDataSource):
                BAZoomContract.Presenter,
                ZoomSessionCallback {

    /**
     * Set from the audit-trail image; saveImgeLocal writes it and emptyFiles recycles it.
     */
    private var imageBitMap : Bitmap?=null
    /**
     * Failed verifications since the last reset; isExcededNumIntents increments it and sets it
     * back to 0 when the limit is hit.
     */
    var numIntentsFails: Int = 0
    private val PLATAFORMA : String = "Android"
    /**
     * Assigned from either the license response or the token response.
     */
    private var token: String = ""
    private var license: String = ""

    override fun initZoomSession(context: Context) {
        view.createAndLaunchZoomSession(StringDecoder.decode("37839"), this)
    }

    override fun getLicenseForZoomSession(context: Context) {
        service.getLicenseDEX1103(BAZRequestDEX1103(PLATAFORMA), object : BACUBaseCallback<BAZResponseDEX1103> {
            override fun onSuccess(response: BAZResponseDEX1103) {
                Log.e(StringDecoder.decode("37810"),"$response")
                // A null licence still launches the session, using a fixed decoded string in place
                // of a fetched value.
                if(response.licencia==null){
                    Log.e(StringDecoder.decode("37811"),"$response")
                    view.createAndLaunchZoomSession(StringDecoder.decode("37812"), this@BAZoomPresenterImpl)
                }else{
                    // A present licence goes to zoomSDKInitializer rather than launching the
                    // session directly.
                    token=response.licencia!!
                    view.zoomSDKInitializer(response.licencia!!)
                }
            }
            override fun onError(exception: BACException) {
                Log.e(StringDecoder.decode("37807"),"$exception")
                view.createAndLaunchZoomSession(StringDecoder.decode("37808"), this@BAZoomPresenterImpl)
            }
            // Cancellation returns control to the view without launching anything.
            override fun onCancel() {
                view.actionAfterIntentInitZoom()
            }
        })
    }

    override fun getTokenForZoomSession(context: Context) {
        service.obtenerTokenDEX1101(BAZRequestDEX1101(PLATAFORMA), object : BACUBaseCallback<BAZResponseDEX1101> {
            override fun onSuccess(response: BAZResponseDEX1101) {
                Log.e(StringDecoder.decode("37817"),"$response")
                // Same fallback as the license call: a missing token still launches the session
                // with a fixed decoded string.
                if(response.token==null){
                    Log.e(StringDecoder.decode("37818"),"$response")
                    view.createAndLaunchZoomSession(StringDecoder.decode("37819"), this@BAZoomPresenterImpl)
                }else{
                    token=response.token!!
                    view.createAndLaunchZoomSession(response.token!!, this@BAZoomPresenterImpl)
                }
            }
            override fun onError(exception: BACException) {
                Log.e(StringDecoder.decode("37814"),"$exception")
                view.createAndLaunchZoomSession(StringDecoder.decode("37815"), this@BAZoomPresenterImpl)
            }
            override fun onCancel() {
                view.actionAfterIntentInitZoom()
            }
        })
    }

    override fun emptyFiles() {
        imageBitMap?.recycle()
    }

    override fun processZoomSessionResultWhileZoomWaits(zoomSessionResult: ZoomSessionResult,
                                                        zoomFaceMapResultCallback: ZoomFaceMapResultCallback) {
        // Any pending service request is cancelled before the result is handled.
        service.cancelPetitionPending()

        // Every status other than a successful completion cancels the vendor callback, and nothing
        // is decoded or uploaded.
        if (zoomSessionResult.status != ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY){
            zoomFaceMapResultCallback.cancel()
            return
        }

        // Only the first audit-trail entry is used. The !! throws if faceMetrics is null or the
        // bytes are not a decodable image. The assignment must come before saveImgeLocal, which
        // reads the field.
        imageBitMap = decodeBase64(zoomSessionResult.faceMetrics!!.auditTrailCompressedBase64[0])!!
        saveImgeLocal()

        // The DEX1102 response body is not read; a successful call only gates the upload.
        service.obtenerTokenDEX1102(BAZRequestDEX1102(PLATAFORMA), object : BACUBaseCallback<BAZResponseDEX1102> {
            override fun onSuccess(response: BAZResponseDEX1102) {

                //Run global async with default dispatcher
                GlobalScope.launch (Dispatchers.Default){
                    //Run Async
                    val outcome = async {
                        validImageLiveFace(zoomSessionResult,zoomFaceMapResultCallback)
                    }
                    outcome.start()
                }

            }
            // Errors and cancellations here end the attempt without counting against the retry
            // limit.
            override fun onError(exception: BACException) {
                zoomFaceMapResultCallback.cancel()
                view.actionAfterIntentInitZoom()
            }
            override fun onCancel() {
                zoomFaceMapResultCallback.cancel()
                view.actionAfterIntentInitZoom()
            }
        })



    }

    /**
     * The parameters are nullable but asserted non-null. The request carries the face map plus the
     * same first audit-trail image.
     */
    internal fun validImageLiveFace(zoomSessionResult: ZoomSessionResult?, zoomFaceMapResultCallback: ZoomFaceMapResultCallback?){
        service.verifyFaceMap(BAZRequestDEX1100(PLATAFORMA, zoomSessionResult!!.faceMetrics!!.faceMapBase64!!, zoomSessionResult!!.faceMetrics!!.auditTrailCompressedBase64[0]),
                object : BAZProgressRequestBody.Listener {
                    override fun onUploadProgressChanged(bytesWritten: Long, totalBytes: Long) {
                        // Progress is a fraction, for example 512 of 2048 bytes gives 0.25. A
                        // totalBytes of 0 yields NaN or infinity from float division.
                        zoomFaceMapResultCallback!!.uploadProgress(bytesWritten.toFloat() / totalBytes.toFloat())
                    }
                }, object : BACUBaseCallback<BAZResponseDEX1100> {
            override fun onSuccess(response: BAZResponseDEX1100) {

                val success = response.estatus
                if (success) {
                    // The global success message is set before succeed() so the vendor result
                    // screen can show it.
                    ZoomResultSettings.overrideResultScreenSuccessMessage = BACUAppInit.getAppContext().getString(R.string.baz_liveness_confirmed)
                    zoomFaceMapResultCallback!!.succeed()
                    view.imageResultSuccess()
                } else {
                    // Each negative verdict counts as one attempt: below the limit the user
                    // retries, and at the limit the session is cancelled.
                    if(isExcededNumIntents()){
                        zoomFaceMapResultCallback!!.cancel()
                        view.actionAfterIntentExceded()
                    }else{
                        zoomFaceMapResultCallback!!.retry()
                    }
                }
            }
            override fun onError(exception: BACException) {
                // A 204 code shows an error with code 111 and is still counted as a failed attempt
                // below.
                if (exception.code.code == 204) view.showErrorZoom(StringDecoder.decode("37827"), 111)
                if(isExcededNumIntents()){
                    zoomFaceMapResultCallback!!.cancel()
                    view.actionAfterIntentExceded()
                }else{
                    zoomFaceMapResultCallback!!.retry()
                }
            }
            // Cancellation shows an error but is not counted against the limit.
            override fun onCancel() {
                zoomFaceMapResultCallback!!.cancel()
                view.showErrorZoom(StringDecoder.decode("37825"), 111)
            }
        })
    }

    private fun saveImgeLocal() {
        // MODE_PRIVATE replaces any earlier file of that name. The use block closes the stream
        // even if compress throws. PNG is lossless, so the quality value 70 does not change the
        // output.
        val fo: FileOutputStream = BAZInitSDK.appContext.openFileOutput(StringDecoder.decode("37831"), Context.MODE_PRIVATE)
        fo.use {
            imageBitMap?.compress(Bitmap.CompressFormat.PNG, 70, it)
        }
    }

    /**
     * Flag 0 is Base64.DEFAULT. Malformed base64 throws IllegalArgumentException, and bytes that
     * are not an image make decodeByteArray return null.
     */
    fun decodeBase64(input: String): Bitmap? {
        val decodedBytes = Base64.decode(input, 0)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }

    /**
     * With a limit of 3, the first two failures return false and the third returns true and resets
     * the count to 0. With a limit of 0 or less, the && short-circuits, so the counter never
     * increments and the result is always false, meaning retries never stop.
     */
    private fun isExcededNumIntents() : Boolean =
            if((BAZNumConstant.LIMIT_INTENTS_TAKE_PHOTO.valueNum > 0)
                    && (++numIntentsFails == BAZNumConstant.LIMIT_INTENTS_TAKE_PHOTO.valueNum)){
                numIntentsFails = 0
                true
            } else{
                false
            }

}
