/*
 * Declares a nested contract for activities that provide permission checking.
 */
package com.dradatro.bagiftcardsmodule.util

interface BAGCActivityFragment {

    interface Activity {
        fun checkPermission()
    }
}
