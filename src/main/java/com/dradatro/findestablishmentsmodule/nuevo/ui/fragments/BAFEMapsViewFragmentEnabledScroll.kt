/*
 * A LinearLayoutManager whose vertical scrolling is fixed when it is built; to change it, install
 * a new instance.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class BAFEMapsViewFragmentEnabledScroll(val fragment: BAFEMapsViewFragment, val scrollEnabled: Boolean, val context: Context): LinearLayoutManager(context){
    /**
     * Returning false stops the RecyclerView from scrolling vertically at all.
     */
    override fun canScrollVertically(): Boolean {
        return scrollEnabled
    }
}
