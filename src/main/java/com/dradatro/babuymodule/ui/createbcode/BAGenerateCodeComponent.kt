/*
 * Component contract exposing the code-generation presenter and injecting its fragment.
 */
package com.dradatro.babuymodule.ui.createbcode

interface BAGenerateCodeComponent {
    val presenter: BAGenerateCodeContract.Presenter
    fun inject(fragment: BAGenerateCodeFragment)
}
