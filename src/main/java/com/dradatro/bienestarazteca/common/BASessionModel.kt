/*
 * Session state holder; every field has a default, so no-argument construction works.
 */
package com.dradatro.bienestarazteca.common

data class BASessionModel(
    val last_session: String = "",
    val started: Boolean = false,
    val uid_device: String = "",
    val token_session: String = "",
)
