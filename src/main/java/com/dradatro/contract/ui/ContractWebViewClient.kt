/*
 * A WebViewClient that returns false for every URL, so the WebView loads links itself.
 */
package com.dradatro.contract.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ContractWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean = false

}
