/*
 * Builds up to two initials from the first characters of non-empty names, uppercased and passed
 * through AppHelpers.replaceText with an alphanumeric-and-space pattern.
 */
package com.dradatro.bamobileservices.util

import app.util.AppHelpers
import java.util.Locale

fun getInitials(vararg names: String?): String{
    var iniciales = ""
    names.forEach {
        if (iniciales.length < 2) {
            if (!it.isNullOrEmpty()) iniciales = AppHelpers.replaceText("[^A-Za-z0-9 ]", iniciales + it.substring(0, 1).uppercase(Locale.getDefault()), "")
        }
    }
    return iniciales
}
