/*
 * A WebChromeClient subclass that overrides nothing, keeping platform defaults.
 */
package com.dradatro.contract.ui

import android.webkit.WebChromeClient

class ContractChromeClient : WebChromeClient()
