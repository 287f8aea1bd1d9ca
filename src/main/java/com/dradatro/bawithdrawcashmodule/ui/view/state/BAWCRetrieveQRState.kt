/*
 * Keeps one process-wide, mutable state object for the QR retrieval screen: the private
 * constructor runs only through Holder, and instance lazily returns that same object.
 */
package com.dradatro.bawithdrawcashmodule.ui.view.state

import com.dradatro.bawithdrawcashmodule.model.data.BAWCDataTransaction2

class BAWCRetrieveQRState private constructor() {
    object Holder { val instance = BAWCRetrieveQRState() }

    companion object { val instance: BAWCRetrieveQRState by lazy { Holder.instance } }

    var trackData: BAWCDataTransaction2? = null
    var counterData: Int = 30
    var visibilityData: Boolean = false
    var isMakingQR: Boolean = false
    var isBigQRVisible = false
    var qrs: Int = 0
    var qRData = ""
    var folioPDD: String? = null
}
