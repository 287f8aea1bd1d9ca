/*
 * Injects BAZoomActivity's fields and exposes the presenter it supplies.
 */
package com.dradatro.bazoomfacetec.ui

interface BAZoomComponent {
    fun inject(activity: BAZoomActivity)
    val presenter: BAZoomContract.Presenter
}
