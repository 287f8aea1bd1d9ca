/*
 * Groups four string values; each defaults to empty, so construction needs no arguments.
 */
package com.dradatro.bienestarazteca.data.model.authorization.encrypt

import androidx.annotation.Keep

@Keep
data class Encrypt(
    val ApiKey: String = "",
    val PrivateKeyRSA: String = "",
    val PublicFaceMapEncryptionKey: String = "",
    val PublicKeyRSA: String = ""
)
