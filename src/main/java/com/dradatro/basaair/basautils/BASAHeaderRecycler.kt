/*
 * Declares the callback contract a list uses to ask whether a position is a header and to get that
 * header's view.
 */
package com.dradatro.basaair.basautils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BASAHeaderRecycler {

    interface SectionCallback {
        fun isHeader(position: Int): Boolean
        fun getHeaderLayoutView(list: RecyclerView?, position: Int): View
    }
}
