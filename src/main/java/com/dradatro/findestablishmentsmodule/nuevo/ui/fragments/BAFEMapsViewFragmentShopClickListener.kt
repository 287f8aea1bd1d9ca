/*
 * Toggles the fragment's shop flag only while the list is idle, updates the shop button to the new
 * flag, then calls truthTable, which sees the value after the flip.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.MainScreenBinding

import com.dradatro.findestablishmentsmodule.nuevo.io.enums.BAFEType

class BAFEMapsViewFragmentShopClickListener(private val binding: MainScreenBinding, val fragment: BAFEMapsViewFragment): View.OnClickListener  {
    override fun onClick(view: View?) {
        // While the list is dragging or settling, the click only logs a message and shopFlag stays
        // unchanged.
        if (binding.listRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.shopFlag = !fragment.shopFlag
            fragment.buttonEnabled(fragment.shopFlag, BAFEType.COMERCIOS.valor)

            fragment.truthTable()
        }else {
            println("la pantalla esta en scroll")
        }
    }
}
