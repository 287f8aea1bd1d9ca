/*
 * Groups four configuration sections into one value, each typed by its own class from a sibling
 * package.
 */
package com.dradatro.bienestarazteca.data.model.authorization

import com.dradatro.bienestarazteca.data.model.authorization.basicauth.BasicAuth
import com.dradatro.bienestarazteca.data.model.authorization.encrypt.Encrypt
import com.dradatro.bienestarazteca.data.model.authorization.environment.Environment
import com.dradatro.bienestarazteca.data.model.authorization.licensekeys.LicenseKeys

/**
 * None of the four properties has a default, so every one must be given when a ConfigData is
 * built.
 */
data class ConfigData(
    val BasicAuth: BasicAuth,
    val Encrypt: Encrypt,
    val Environment: Environment,
    val LicenseKeys: LicenseKeys
)
