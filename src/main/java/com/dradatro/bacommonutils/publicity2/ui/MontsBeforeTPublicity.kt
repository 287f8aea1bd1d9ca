/*
 * Shows an HTML card taken from Firebase Remote Config in a web view. On view init the fragment
 * fetches and activates Remote Config, reads the JSON stored under a key built from the saved
 * build variant, parses it into a BASlideCardMessage and loads its third message as HTML.
 * buildVariant and ADULT_CARD_MESSAGES_KEY are computed when the fragment is constructed, so a
 * changed preference only affects new instances. Nothing is shown if the fetch fails or the key
 * holds no card.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import protection.strings.StringDecoder
import protection.prefs.PreferencesAccess
import protection.web.BaseWebViewClient
import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.publicity2.BASlideCardMessage
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.common.ui.databinding.FragmentMontsBeforeTPublicityBinding

class MontsBeforeTPublicity: BACUBaseFragment() {

    private lateinit var mBinding: FragmentMontsBeforeTPublicityBinding

    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Reads a preference under a decoded key. Both a missing preference and a null prefs object
     * fall back to the same decoded default.
     */
    val buildVariant = Singleton.instance.prefs?.let { PreferencesAccess.getString(it, StringDecoder.decode("20348"), StringDecoder.decode("20347")) } ?: StringDecoder.decode("20347")
    /**
     * Adding the variant gives each variant its own Remote Config entry. For example, prefix plus
     * variant "x" is read instead of prefix plus "y".
     */
    val ADULT_CARD_MESSAGES_KEY = StringDecoder.decode("20349")+buildVariant

    override fun getLayout(): Int {
        return R.layout.fragment_monts_before_t_publicity
    }

    override fun initBinding(view: View) { mBinding = FragmentMontsBeforeTPublicityBinding.bind(view) }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initView(view: View) {
        // A two-second minimum interval lets almost every view init reach the server instead of
        // reusing the cached values.
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 2 }
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Remote Config returns an empty string for a key it does not know, which the
                // check below catches.
                val stringJsonCard = remoteConfig.getString(ADULT_CARD_MESSAGES_KEY)
                val listCardItems: BASlideCardMessage? = Gson().fromJson(
                    stringJsonCard,
                    object : TypeToken<BASlideCardMessage>() {}.type
                )
                // Gson returns null for empty input, so this skips the card when the key is unset
                // or its JSON decodes to null.
                if (stringJsonCard.isNotEmpty() && listCardItems != null){

                    mBinding.webview.webChromeClient = object : WebChromeClient(){}
                    mBinding.webview.settings.javaScriptEnabled = true
                    // Returning false lets the web view follow clicked links itself rather than
                    // handing them to another app.
                    mBinding.webview.webViewClient = object : BaseWebViewClient(){
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean { return false }
                    }

                    // The messages list must hold at least three entries. Index 2 picks this
                    // screen's card from the shared object.
                    val html = listCardItems.messages[2]
                    mBinding.webview.settings.javaScriptEnabled
                    // With a null base URL the HTML has no origin. The decoded arguments fill the
                    // MIME type and encoding slots.
                    mBinding.webview.loadDataWithBaseURL(null, html, StringDecoder.decode("20344"), StringDecoder.decode("20345"), null)

                    // Color.parseColor throws if the decoded string is not a colour format it
                    // accepts.
                    mBinding.webview.setBackgroundColor(Color.parseColor(StringDecoder.decode("20346")))

                }
            }
        }
    }
}
