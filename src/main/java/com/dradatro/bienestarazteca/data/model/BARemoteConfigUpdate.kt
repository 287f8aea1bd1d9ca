/*
 * Wraps one Boolean, FORCE_UPDATE_ANDROID, which has no default and must always be passed.
 */
package com.dradatro.bienestarazteca.data.model

data class BARemoteConfigUpdate(
    val FORCE_UPDATE_ANDROID:Boolean,
)
