/*
 * Holds a single string, empty by default, used as the Zoom property of LicenseKeys.
 */
package com.dradatro.bienestarazteca.data.model.authorization.licensekeys

import androidx.annotation.Keep

@Keep
data class ZoomLicenseKeyIdentifier(
  val ZoomLicenseKeyIdentifier: String = ""
)
