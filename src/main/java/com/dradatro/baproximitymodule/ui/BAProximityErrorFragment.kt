/*
 * Bundle keys under which the error fragment stores its message and fragment name.
 */
package com.dradatro.baproximitymodule.ui

const val MESSAGE = "MESSAGE"
const val FRAGMENT = "FRAGMENT"
