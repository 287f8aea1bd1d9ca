/*
 * Holds a Google Maps Marker together with its ResponseFinal, so the marker can be traced back to
 * its data.
 */
package com.dradatro.findestablishmentsmodule.nuevo.io.model

import com.google.android.gms.maps.model.Marker
import com.dradatro.findestablishmentsmodule.nuevo.io.model.response.ResponseFinal

data class BAFEMarkersCreatedModel (
    val marker : Marker,
    val responseFinal: ResponseFinal
)
