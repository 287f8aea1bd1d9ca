/*
 * Switches the bottom sheet into list mode: it shows the filter toolbar, expands the sheet and
 * shows the recycler list. It hides the single-marker item container that the marker tap shows.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.view.View

import app.ui.binding.MainScreenBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BAFEMapsViewFragmentShowSheetListener(private val binding: MainScreenBinding, private val fragment: BAFEMapsViewFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.binding.toolbarFilter.visibility = View.VISIBLE
        binding.bottomSheet.visibility = View.VISIBLE
        fragment.bottomSheetDialog.setState(BottomSheetBehavior.STATE_EXPANDED)

        // Hiding the item container here keeps a previously tapped marker's details from showing
        // above the list.
        fragment.binding.itemContainer.visibility = View.GONE
        fragment.binding.listRecyclerView.visibility = View.VISIBLE
        fragment.toolbarVisibility(false)
    }
}
