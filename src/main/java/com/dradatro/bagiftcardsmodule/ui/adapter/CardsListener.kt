/*
 * Callback through which the card adapter reports which card was tapped and at what position.
 */
package com.dradatro.bagiftcardsmodule.ui.adapter

import com.dradatro.bagiftcardsmodule.model.data.response.BAGCCard

interface CardsListener {

    fun onCardSelected(position: Int, item: BAGCCard)
}
