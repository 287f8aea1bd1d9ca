/*
 * Shows a remotely configured HTML snippet in this fragment's WebView. When the fragment object is
 * built, a variant name read from preferences is appended to a fixed prefix to form a Remote
 * Config key. initView then fetches and activates Remote Config, parses that key's JSON into a
 * BASlideCardMessage, and loads its fifth message as HTML. The binding is set in initBinding and
 * read only inside the fetch callback, so initBinding must run before that callback fires or the
 * lateinit access throws. Nothing is shown when the fetch fails, the key has no value or the parse
 * gives null.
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

import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.publicity2.BASlideCardMessage
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import protection.web.BaseWebViewClient

import app.ui.common.databinding.FragmentTranferOfAgeSPublicityBinding

class TranferOfAgeSPublicity: BACUBaseFragment(){

    private lateinit var mBinding: FragmentTranferOfAgeSPublicityBinding
    private lateinit var remoteConfig: FirebaseRemoteConfig

    // Falls back to the default variant when there are no preferences or no stored value
    val buildVariant: String = StringDecoder.decode("20395").let { defaultVariant ->
        Singleton.instance.prefs?.let {
            // Runs once, when the fragment object is constructed, so a variant written to
            // preferences later only applies to a new fragment instance.
            PreferencesAccess.getString(it, StringDecoder.decode("20396"), defaultVariant)
        } ?: defaultVariant
    }
    /**
     * Property initializers run in declaration order, so buildVariant is already set here, and
     * each variant reads its own Remote Config key.
     */
    val ADULT_CARD_MESSAGES_KEY: String = StringDecoder.decode("20397") + buildVariant

    override fun getLayout(): Int = R.layout.fragment_tranfer_of_age_s_publicity

    override fun initBinding(view: View) {
        mBinding = FragmentTranferOfAgeSPublicityBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        val configSettings: FirebaseRemoteConfigSettings = remoteConfigSettings {
            // Lets a real network fetch happen as often as every 2 seconds instead of serving
            // cached values.
            minimumFetchIntervalInSeconds = 2
        }

        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The Boolean result only says whether new values were activated; the callback checks
        // success alone, so values that were already active are still used.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(object : OnCompleteListener<Boolean?> {
                override fun onComplete(task: Task<Boolean?>) {
                    if (task.isSuccessful) {
                        // Remote Config returns an empty string when the key has no value.
                        val welcomeMessage = remoteConfig.getString(ADULT_CARD_MESSAGES_KEY)
                        // Gson yields null for an empty string and throws on malformed JSON.
                        val adultModelGson: BASlideCardMessage? = Gson().fromJson(welcomeMessage,
                            object : TypeToken<BASlideCardMessage>() {}.type)

                        if (welcomeMessage.isNotEmpty() && adultModelGson != null) {
                            mBinding.webview.webChromeClient = object : WebChromeClient() {}
                            mBinding.webview.settings.javaScriptEnabled = true
                            mBinding.webview.webViewClient = object :
                                BaseWebViewClient() {
                                override fun shouldOverrideUrlLoading(
                                    view: WebView?,
                                    request: WebResourceRequest?,
                                ): Boolean {
                                    // Returning false keeps link navigation inside this WebView
                                    // rather than handing the URL to another app.
                                    return false
                                }
                            }

                            // Index 4 is the fifth entry, so the parsed message list needs at
                            // least five items.
                            val urlData: String = adultModelGson.messages[4]

                            mBinding.webview.settings.javaScriptEnabled
                            // With a null base URL the content loads as about:blank, so relative
                            // links in the HTML have no site to resolve against.
                            mBinding.webview.loadDataWithBaseURL(
                                null,
                                urlData,
                                StringDecoder.decode("20412"),
                                StringDecoder.decode("20413"),
                                null
                            );

                            // Color.parseColor throws IllegalArgumentException if the decoded
                            // string is not a valid color.
                            mBinding.webview.setBackgroundColor(Color.parseColor(StringDecoder.decode("20414")))
                        }
                    }
                }
            })
    }

}
