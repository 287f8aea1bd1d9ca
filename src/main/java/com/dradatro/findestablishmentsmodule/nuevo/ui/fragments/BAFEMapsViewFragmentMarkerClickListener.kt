/*
 * Runs when a map marker is tapped. It shows the single-item bottom sheet in its collapsed state
 * and finds the created marker whose id matches the tapped one. It then fills the sheet from that
 * marker's data and points its close, go and share buttons at new listeners that hold that marker
 * model.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.os.RemoteException
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RuntimeRemoteException

import com.dradatro.bienestarazteca.R
import com.dradatro.findestablishmentsmodule.nuevo.io.enums.BAFEMarkerType
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BAFEMapsViewFragmentMarkerClickListener(val fragment: BAFEMapsViewFragment): GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(markerPressed: Marker): Boolean {
        fragment.binding.bottomSheet.visibility = View.VISIBLE
        fragment.binding.itemContainer.visibility = View.VISIBLE
        // The sheet is shown and collapsed before the search, so it opens even if no created
        // marker matches.
        fragment.bottomSheetDialog.setState(BottomSheetBehavior.STATE_COLLAPSED)
        // The loop never breaks, so every entry is compared. If two entries share an id, the last
        // one's text and listeners win.
        fragment.createdMarkers.forEach {
            // remote failures while reading marker ids are rethrown unchecked
            val pressedId = try {
                markerPressed.id
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            val markerId = try {
                // A created marker with a null marker throws NullPointerException here and ends
                // the whole handler.
                it.marker!!.id
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            if (pressedId == markerId) {
                fragment.binding.item.tvNameLocation.text = it.responseFinal!!.tienda
                fragment.binding.item.tvDirection.text = it.responseFinal!!.direccion

                // idTienda is a string and is compared against the enum ids turned into strings.
                // Either of the two listed types gets the secondary color, and every other id gets
                // the intense blue.
                if (it.responseFinal!!.idTienda == BAFEMarkerType.BANCO_AZTECA.idTienda.toString() || it.responseFinal!!.idTienda == BAFEMarkerType.ELEKTRA.idTienda.toString()) {
                    fragment.binding.item.cardViewPoint.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(),
                        R.color.sds_color_secondary_2_v2
                    ))
                } else {
                    fragment.binding.item.cardViewPoint.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(),
                        R.color.v2_blue_intense
                    ))
                }

                // Listeners are replaced on every matching tap, so the buttons always act on the
                // most recently tapped marker.
                fragment.binding.item.btnCollapseClick.setOnClickListener(BAFEMapsViewFragmentMarkerSheetCloseListener(this, markerPressed))
                fragment.binding.item.btnLyHowGo.setOnClickListener(BAFEMapsViewFragmentGoPositionListener(it, this, markerPressed))
                fragment.binding.item.btnLyShare.setOnClickListener(BAFEMapsViewFragmentSharePositionListener(it, this, markerPressed))
            }
        }

        // Returning false leaves the Maps default tap behaviour in place, so the camera moves to
        // the marker and its info window can open.
        return false
    }
}
