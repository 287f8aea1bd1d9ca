/*
 * Gson model that maps a JSON "domains" array to a string list.
 */
package com.dradatro.baupdatedatausermodule.commons

import com.google.gson.annotations.SerializedName

data class BAUDomainsList(
    @SerializedName("domains")
    val domainsList: List<String>,
)
