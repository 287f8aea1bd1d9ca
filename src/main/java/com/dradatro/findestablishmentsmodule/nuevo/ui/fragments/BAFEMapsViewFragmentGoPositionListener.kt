/*
 * Routes a click on the "how to go" button to the fragment's goPosition, using the marker model
 * captured when the button was wired.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.view.View

import com.google.android.gms.maps.model.Marker

import com.dradatro.findestablishmentsmodule.nuevo.io.model.BAFEMarkersCreatedModel

class BAFEMapsViewFragmentGoPositionListener(private val position: BAFEMarkersCreatedModel, private val listener: BAFEMapsViewFragmentMarkerClickListener, private val markerPressed: Marker): View.OnClickListener {
    override fun onClick(v: View) {
        // responseFinal is nullable and is passed on unchecked.
        listener.fragment.goPosition( position.responseFinal)
    }
}
