/*
 * A list type for BAGCCard items in which every override only delegates to ArrayList, so it
 * behaves like a plain ArrayList.
 */
package com.dradatro.bagiftcardsmodule.model.data.response

import java.util.ArrayList

/**
 * Lookups such as contains, indexOf and remove match cards by data-class equality, comparing
 * nombre and the nested gift card lists.
 */
class BAGCResponseCards: ArrayList<BAGCCard>() {

    override fun contains(element: BAGCCard): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: BAGCCard): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BAGCCard): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): BAGCCard {
        return super.removeAt(index)
    }

    override fun remove(element: BAGCCard): Boolean {
        return super.remove(element)
    }
}
