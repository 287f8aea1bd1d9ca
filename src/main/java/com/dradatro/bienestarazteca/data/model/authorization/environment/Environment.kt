/*
 * Groups four string values; @Keep stops code shrinking from removing or renaming the class or its
 * properties.
 */
package com.dradatro.bienestarazteca.data.model.authorization.environment

import androidx.annotation.Keep

@Keep
data class Environment(
    val ZoomServerBaseURL : String = "",
    val BaseUrl : String = "",
    val BaseUrlDispatcher : String = "",
    val ZoomJalvoliaGetToken : String = ""
)
