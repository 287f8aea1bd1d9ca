/*
 * Has the same fields as BasicData but lists user before password, which changes positional
 * arguments and component order.
 */
package com.dradatro.bienestarazteca.data.model.authorization.basicauth

data class ZoomData(
    val ZoomUser: String="",
    val ZoomPassword: String=""
)
