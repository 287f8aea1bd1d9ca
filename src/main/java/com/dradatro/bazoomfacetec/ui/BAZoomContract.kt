/*
 * Pairs a Presenter, which the activity calls to fetch a license, start a session and clear files,
 * with a View whose callbacks receive a license, a session token with its FaceMap processor, error
 * messages and the end-of-attempt actions.
 */
package com.dradatro.bazoomfacetec.ui

import android.content.Context
import com.jalvolia.zoom.sdk.ZoomFaceMapProcessor

interface BAZoomContract {

    interface Presenter {

        fun getLicenseForZoomSession(
            context : Context
        )

        fun getTokenForZoomSession(context : Context)

        fun initZoomSession(context: Context)

        fun  emptyFiles(
        )

    }

    interface View {

        fun zoomSDKInitializer(license: String)

        fun showErrorZoom(message : String, code : Int)

        fun createAndLaunchZoomSession(token: String, zoomFaceMapProcessor: ZoomFaceMapProcessor)

        fun imageResultSuccess()

        fun actionAfterIntentExceded()

        fun actionAfterIntentInitZoom()

    }

}
