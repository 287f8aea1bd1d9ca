/*
 * Holds the user names stored per device, written to Firestore and parsed by Gson.
 */
package com.dradatro.bienestarazteca.ui.home

data class UserData(
    val users: List<String>
)
