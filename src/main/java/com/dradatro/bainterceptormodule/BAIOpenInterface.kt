/*
 * Declares one no-argument callback, openHome, for implementers to supply.
 */
package com.dradatro.bainterceptormodule

interface BAIOpenInterface {
    fun openHome()
}
