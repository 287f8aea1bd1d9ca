/*
 * Request wrapper that holds one non-null String, contrasenia.
 */
package com.dradatro.barecoveryaccountmodule.data.requests

data class RAFValidaPasswordRequest(
   val contrasenia: String
)
