/*
 * Carries one string identifier; equality and copying follow data-class rules.
 */
package com.dradatro.bagiftcardsmodule.model.data.response

data class BAGCResponseGetCode(
    val idWaby: String
)
