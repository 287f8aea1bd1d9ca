/*
 * Declares a presenter accessor and an inject entry point for BAQrScannerFragment.
 */
package com.dradatro.babuymodule.ui.scannerqr

interface BAQrScannerComponent {
    val presenter: BAQrScannerContract.Presenter

    fun inject(fragment: BAQrScannerFragment)
}
