/*
 * Feeds the search field's text into the fragment adapter's filter after each edit; the two
 * earlier callbacks do nothing.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.text.Editable
import android.text.TextWatcher

import app.ui.binding.MainScreenBinding

class BAFEMapsViewFragmentSearchTextWatcher(private val binding: MainScreenBinding, val fragment: BAFEMapsViewFragment): TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }
    /**
     * A null editable is treated as an empty query. If the adapter or its filter is null, the safe
     * calls skip filtering, and Filter runs the work off the main thread.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            fragment.adapter?.filter?.filter(s.toString())
        }else {
            fragment.adapter?.filter?.filter("")
        }
    }
}
