/*
 * Opens a full-screen in-app browser activity for a given URL. Callers use newOpenWebView, which
 * starts the activity from the application context and passes the URL as the "url" extra. onCreate
 * then configures the WebView, keeps every link inside it and loads that extra, while the floating
 * button closes the activity.
 */
package com.dradatro.bacommonutils.utils

import android.annotation.SuppressLint
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.dradatro.babiometricauth.R
import com.dradatro.bacommonutils.application.BACUAppInit
import com.google.android.material.floatingactionbutton.FloatingActionButton

class BACUWebView: AppCompatActivity() {
    private lateinit var webView: WebView
    private lateinit var btnClose : FloatingActionButton

    companion object {
        /**
         * No Activity is needed here. FLAG_ACTIVITY_NEW_TASK is required because the start comes
         * from the application context, which has no task of its own.
         */
        fun newOpenWebView(url: String) {
            val appContext = BACUAppInit.getAppContext()
            appContext.startActivity(Intent(appContext, BACUWebView::class.java).addFlags(
                FLAG_ACTIVITY_NEW_TASK).putExtra("url", url))
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ba_web_view)
        webView = findViewById(R.id.webView)
        btnClose = findViewById(com.dradatro.bienestarazteca.R.id.fab)

        btnClose.setOnClickListener { finish() }

        webView.settings.apply {
            javaScriptEnabled = true
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            setAppCachePath(cacheDir.path)
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            textZoom = 100
            blockNetworkImage = false
            loadsImagesAutomatically = true
            // The safe browsing setting exists only from API 26 (O), so older devices skip it.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                safeBrowsingEnabled = true
            }

            useWideViewPort = true
            loadWithOverviewMode = true

            javaScriptCanOpenWindowsAutomatically = true

            mediaPlaybackRequiresUserGesture = false


            domStorageEnabled = true

            setSupportMultipleWindows(false)
            loadWithOverviewMode = true

            allowContentAccess = true
            setGeolocationEnabled(true)
            // File URLs may load, but scripts in them cannot reach other file URLs or other
            // origins.
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            allowFileAccess = true
        }
        webView.apply {
            fitsSystemWindows = false
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            webViewClient = object : WebViewClient() {
                // Every navigation is loaded back into this same WebView and true is returned, so
                // links do not leave for an external browser app.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    view?.apply {
                        loadUrl(url)
                    }
                    return true
                }
            }
        }
        // A missing extra leaves the WebView blank, since nothing is loaded.
        val url = intent.getStringExtra("url")
        url?.apply {
            webView.loadUrl(this)
        }

    }
}
