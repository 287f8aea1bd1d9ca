/*
 * Shows the second HTML card in a WebView, using the same Remote Config lookup as the first-card
 * fragment but with its own decoded key parts. The key is a base string plus a variant read from
 * preferences. When the view is set up, the fragment fetches and activates config, parses the JSON
 * under that key into a BASlideCardMessage, and loads the message at index 1. mBinding is only
 * read inside the fetch callback, so binding must already exist when the callback runs.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.common.utils.databinding.FragmentMontsBeforeSPublicityBinding
import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.publicity2.BASlideCardMessage
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import protection.prefs.PreferencesAccess
import protection.strings.StringDecoder
import protection.web.BaseWebViewClient

class MontsBeforeSPublicity : BACUBaseFragment() {

    /**
     * Evaluated at construction: the variant comes from PreferencesAccess.getString with the
     * decoded default as its fallback, or is the default itself when Singleton has no prefs.
     */
    val buildVariant: String = StringDecoder.decode("20326").let { fallback ->
        Singleton.instance.prefs?.let { PreferencesAccess.getString(it, StringDecoder.decode("20327"), fallback) } ?: fallback
    }
    /**
     * The variant suffix separates keys per build variant, e.g. base K and variant V read KV.
     */
    val ADULT_CARD_MESSAGES_KEY = StringDecoder.decode("20328") + buildVariant
    private lateinit var mBinding: FragmentMontsBeforeSPublicityBinding
    private lateinit var remoteConfig : FirebaseRemoteConfig

    override fun getLayout(): Int {
        return R.layout.fragment_monts_before_s_publicity
    }

    override fun initBinding(view: View) {
        mBinding = FragmentMontsBeforeSPublicityBinding.bind(view)
    }

    override fun initView(view: View) {
        val configSettings = remoteConfigSettings {
            // With a 2-second minimum fetch interval, cached values are reused only for very quick
            // reopenings.
            minimumFetchIntervalInSeconds = 2
        }
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // On an unsuccessful task the callback does nothing, so the WebView keeps whatever the
        // layout gave it.
        remoteConfig.fetchAndActivate().addOnCompleteListener{ task ->
            if(task.isSuccessful){
                val messages = remoteConfig.getString(ADULT_CARD_MESSAGES_KEY)
                val type = object : TypeToken<BASlideCardMessage>() {}.type
                // Empty config text makes Gson return null, which the check below skips, but
                // invalid JSON throws from here.
                val cardMessage: BASlideCardMessage? = Gson().fromJson<BASlideCardMessage>(messages, type)
                if(messages.isNotEmpty() && cardMessage != null){
                    mBinding.webview.webChromeClient = object : WebChromeClient(){}
                    mBinding.webview.settings.javaScriptEnabled = true
                    // Returning false keeps link navigation inside this WebView.
                    mBinding.webview.webViewClient = object : BaseWebViewClient(){
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            return false
                        }
                    }
                    // Index 1 requires the messages list to hold at least two entries, or the
                    // lookup throws.
                    val data = cardMessage.messages[1]
                    mBinding.webview.settings.javaScriptEnabled
                    // The inline HTML is loaded with no base URL, and the decoded strings set its
                    // MIME type and encoding.
                    mBinding.webview.loadDataWithBaseURL(null, data, StringDecoder.decode("20323"), StringDecoder.decode("20324"), null)
                    // Color.parseColor throws IllegalArgumentException if the decoded colour is
                    // not in a format it recognises.
                    mBinding.webview.setBackgroundColor(Color.parseColor(StringDecoder.decode("20325")))
                }
            }
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }
}
