package com.dradatro.findestablishmentsmodule.nuevo.io.model

import app.maps.overlay.DelegateHandle
import com.dradatro.findestablishmentsmodule.nuevo.io.model.response.ResponseFinal

/**
 * Pairs a map marker handle with the ResponseFinal it shows.
 */
data class BAFEMarkersCreatedModel (
    val marker : DelegateHandle,
    val responseFinal: ResponseFinal
)
