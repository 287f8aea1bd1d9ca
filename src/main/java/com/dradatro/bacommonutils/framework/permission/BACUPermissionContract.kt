/*
 * Declares a callback-style permission contract whose two request methods have empty default
 * bodies, so an implementer overrides only the single- or multi-permission variant it needs.
 */
package com.dradatro.bacommonutils.framework.permission

import android.content.Context

class BACUPermissionContract {
    interface PermissionRequest {
        fun requestPermission(permission: String, hostActivity: Context, requestCode: Int, granted: () -> Unit, denied: (deniedPermissions: Array<String>) -> Unit) {}
        fun requestPermissions(permission: Array<String>, hostContext: Context, requestCode: Int, granted: () -> Unit, denied: (deniedPermissions: Array<String>) -> Unit) {}
    }
}
