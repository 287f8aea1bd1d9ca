/*
 * Gson model for a JSON object whose "domains" array holds strings.
 */
package com.dradatro.baregistermodule.utils

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
internal data class BAURDomainsList(@SerializedName("domains")val domainsList:List<String>)
