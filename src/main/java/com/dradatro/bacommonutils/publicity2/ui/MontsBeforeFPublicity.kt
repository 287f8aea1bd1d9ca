/*
 * Shows one HTML card in a WebView, with the card read from Firebase Remote Config. The config key
 * is a base string followed by a variant taken from preferences. When the view is set up, the
 * fragment fetches and activates config, parses the JSON under that key with Gson into a
 * BASlideCardMessage, and loads its first message as inline page data. The completion callback
 * uses mBinding, so initBinding must have run before it fires.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.common.utils.databinding.FragmentMontsBeforeFPublicityBinding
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

class MontsBeforeFPublicity : BACUBaseFragment() {
    
    /**
     * Resolved once, when the fragment is constructed: the decoded default is passed as the
     * fallback to PreferencesAccess.getString, and it is used directly when Singleton has no
     * prefs.
     */
    val buildVariant: String = StringDecoder.decode("20305").let { fallback ->
        Singleton.instance.prefs?.let { PreferencesAccess.getString(it, StringDecoder.decode("20306"), fallback) } ?: fallback
    }

    /**
     * Appending the variant gives each build variant its own key, e.g. base key K and variant V
     * read KV.
     */
    val ADULT_CARD_MESSAGES_KEY = StringDecoder.decode("20307") + buildVariant

    private lateinit var mBinding: FragmentMontsBeforeFPublicityBinding
    private lateinit var remoteConfig : FirebaseRemoteConfig



    override fun getLayout(): Int {
        return R.layout.fragment_monts_before_f_publicity
    }

    override fun initBinding(view: View) {
        mBinding = FragmentMontsBeforeFPublicityBinding.bind(view)
    }

    override fun initView(view: View) {
        val configSettings = remoteConfigSettings {
            // A 2-second minimum fetch interval means almost every open of this fragment asks for
            // fresh values.
            minimumFetchIntervalInSeconds = 2
        }
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The listener runs asynchronously, and if the fetch fails nothing is loaded into the
        // WebView.
        remoteConfig.fetchAndActivate().addOnCompleteListener{ task ->
            if(task.isSuccessful){
                // A key that is missing from the config yields an empty string.
                val messages = remoteConfig.getString(ADULT_CARD_MESSAGES_KEY)
                val type = object : TypeToken<BASlideCardMessage>() {}.type
                // Gson returns null for empty input, so an absent key shows nothing, while
                // malformed JSON throws inside this callback.
                val cardMessage: BASlideCardMessage? = Gson().fromJson<BASlideCardMessage>(messages, type)
                if(messages.isNotEmpty() && cardMessage != null){
                    mBinding.webview.webChromeClient = object : WebChromeClient(){}
                    mBinding.webview.settings.javaScriptEnabled = true
                    // Returning false lets the WebView load links tapped inside the card itself.
                    mBinding.webview.webViewClient = object : BaseWebViewClient(){
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            return false
                        }
                    }
                    // This fragment shows index 0, so the messages list needs at least one entry
                    // or this lookup throws.
                    val data = cardMessage.messages[0]
                    mBinding.webview.settings.javaScriptEnabled
                    // The base and history URLs are null, and the decoded strings are passed as
                    // the MIME type and encoding of the inline HTML.
                    mBinding.webview.loadDataWithBaseURL(null, data, StringDecoder.decode("20302"), StringDecoder.decode("20303"), null)
                    // The decoded colour must be in a form Color.parseColor accepts, or it throws
                    // IllegalArgumentException.
                    mBinding.webview.setBackgroundColor(Color.parseColor(StringDecoder.decode("20304")))
                }
            }
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

}
