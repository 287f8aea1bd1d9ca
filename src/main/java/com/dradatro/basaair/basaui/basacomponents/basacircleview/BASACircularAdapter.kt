/*
 * Abstract base for circular-view adapters; its one optional listener is how item changes and show
 * or hide requests reach the view.
 */
package com.dradatro.basaair.basaui.basacomponents.basacircleview

abstract class BASACircularAdapter {

    var itemChangeListener : BASACircularItemChangeListener? = null

    abstract fun hideItem(index: Int)

    interface BASACircularItemChangeListener {
        fun onCircularItemChange()
        fun onShowItem(pos: Int)
        fun onHideItem(pos: Int)
    }
}
