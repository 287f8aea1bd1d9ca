/*
 * Holds a list of user strings in one data class.
 */
package com.dradatro.baloginmodule.data.remote

data class UserData(
    val users: List<String>
)
