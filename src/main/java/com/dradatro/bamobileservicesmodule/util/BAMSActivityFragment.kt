/*
 * Nested contract that lets an activity be asked to check a permission, given as an integer code.
 */
package com.dradatro.bamobileservicesmodule.util

interface BAMSActivityFragment {
    interface Activity {
        fun checkPermission(permission: Int)
    }
}
