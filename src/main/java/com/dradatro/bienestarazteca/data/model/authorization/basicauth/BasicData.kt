/*
 * Holds a user and password string pair; both parameters are optional.
 */
package com.dradatro.bienestarazteca.data.model.authorization.basicauth

data class BasicData(
    val BasicPassword: String = "",
    val BasicUser: String = ""
)
