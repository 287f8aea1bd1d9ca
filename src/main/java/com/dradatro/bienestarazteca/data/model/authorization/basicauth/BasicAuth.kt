/*
 * Pairs a BasicData and a ZoomData, and builds each with its own defaults when omitted.
 */
package com.dradatro.bienestarazteca.data.model.authorization.basicauth

data class BasicAuth(
    val App: BasicData = BasicData(),
    val Zoom: ZoomData = ZoomData()
)
