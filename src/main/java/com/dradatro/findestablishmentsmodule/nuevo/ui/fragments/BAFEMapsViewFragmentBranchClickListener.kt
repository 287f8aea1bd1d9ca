/*
 * Toggles the fragment's branch flag only while the list is idle, updates the branch button to the
 * new flag, then calls truthTable, which runs after the flip and sees the new value.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.MainScreenBinding

import com.dradatro.findestablishmentsmodule.nuevo.io.enums.BAFEType

class BAFEMapsViewFragmentBranchClickListener(private val binding: MainScreenBinding, val fragment: BAFEMapsViewFragment): View.OnClickListener  {
    override fun onClick(view: View?) {
        // While the list is dragging or settling, the click only logs a message and branchFlag
        // stays unchanged.
        if (binding.listRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.branchFlag = !fragment.branchFlag
            fragment.buttonEnabled(fragment.branchFlag, BAFEType.SUCURSALES.valor)

            fragment.truthTable()
        } else {
            println("la pantalla esta en scroll")
        }

    }
}
