/*
 * Reads the running app's version name from the package manager, using the context held by
 * BACUAppInit. If the lookup fails, it prints the stack trace and returns a decoded fallback
 * string instead.
 */
package com.dradatro.bacommonutils.utils.erroridentification

import android.content.pm.PackageManager

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit

open class BACUGetNameVersionApp {
    /**
     * The companion extends the outer class, so callers use
     * BACUGetNameVersionApp.getNameVersionApp() with no instance.
     */
    companion object : BACUGetNameVersionApp() {
        fun getNameVersionApp(): String {
            return try {
                BACUAppInit.getAppContext().packageManager.getPackageInfo(
                    BACUAppInit.getAppContext().packageName,
                    0
                ).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                StringDecoder.decode("21345")
            }
        }
    }
}
