/*
 * Routes a click on the share button to the fragment's sharePosition, using the marker model
 * captured when the button was wired.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.view.View

import com.google.android.gms.maps.model.Marker

import com.dradatro.findestablishmentsmodule.nuevo.io.model.BAFEMarkersCreatedModel

class BAFEMapsViewFragmentSharePositionListener(private val position: BAFEMarkersCreatedModel, private val listener: BAFEMapsViewFragmentMarkerClickListener, private val markerPressed: Marker): View.OnClickListener {
    override fun onClick(v: View) {
        // The nullable responseFinal is forwarded without a check.
        listener.fragment.sharePosition( position.responseFinal)
    }
}
