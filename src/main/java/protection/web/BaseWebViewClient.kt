package protection.web

import android.webkit.WebViewClient

/**
 * Base of the app's web view clients.
 */
open class BaseWebViewClient : WebViewClient()
