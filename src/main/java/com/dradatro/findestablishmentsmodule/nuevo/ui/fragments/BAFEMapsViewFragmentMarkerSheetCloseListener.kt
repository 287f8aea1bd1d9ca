/*
 * Hides the marker details bottom sheet when its close button is pressed.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.view.View

import com.google.android.gms.maps.model.Marker

class BAFEMapsViewFragmentMarkerSheetCloseListener(private val listener: BAFEMapsViewFragmentMarkerClickListener, private val markerPressed: Marker): View.OnClickListener {
    override fun onClick(v: View) {
        // Only the sheet's visibility changes; its behaviour state and item container stay as they
        // are.
        listener.fragment.binding.bottomSheet.visibility = View.GONE
    }
}
