/*
 * Component contract exposing the confirm-buy presenter and injecting its fragment.
 */
package com.dradatro.babuymodule.ui.confirmbuy

interface BAConfirmBuyComponent {
    val presenter: BAConfirmBuyContract.Presenter
    fun inject(fragment: BAConfirmBuyFragment)
}
