/*
 * Wraps one ZoomLicenseKeyIdentifier, defaulting to a fresh instance whose string is empty.
 */
package com.dradatro.bienestarazteca.data.model.authorization.licensekeys

import androidx.annotation.Keep

@Keep
data class LicenseKeys(
    val Zoom: ZoomLicenseKeyIdentifier = ZoomLicenseKeyIdentifier()
)
