/*
 * Declares a presenter accessor and an inject entry point for BABuyFragment.
 */
package com.dradatro.babuymodule.ui.stores

interface BABuyComponent {
    val presenter: BABuyContract.Presenter

    fun inject(fragment: BABuyFragment)
}
